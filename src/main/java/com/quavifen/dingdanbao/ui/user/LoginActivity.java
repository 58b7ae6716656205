/*
 * The login screen. bindView wires the two inputs and the button, and login() checks that neither
 * field is empty before passing both to LoginPresenter. loginSuccess opens MainActivity and closes
 * this screen.
 */
package com.quavifen.dingdanbao.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.util.ToastUtil;

/**
 * 登录（启动页）
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private EditText mEtMobile;
    private EditText mEtPassword;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view so that the presenter can call
        // loginSuccess back.
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        hideTitle();
        mEtMobile = findViewById(R.id.et_mobile);
        mEtPassword = findViewById(R.id.et_password);
        // The handler reads the fields only at click time, so it always sees the current input.
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        String mobile = mEtMobile.getText().toString().trim();
        // The mobile number is trimmed, but the password is sent exactly as typed, so spaces in it
        // count.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        mPresenter.login(mobile, password);
    }

    @Override
    public void loginSuccess() {
        startActivity(MainActivity.class);
        // Finishing removes this screen from the back stack, so pressing Back in MainActivity does
        // not return to login.
        finish();
    }
}
