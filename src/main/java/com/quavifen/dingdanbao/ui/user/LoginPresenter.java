/*
 * Logs in with two requests that must run in order. First, login stores the returned token and
 * clears the cached ApiRetrofit.apiRetrofit. Then loadUserInfo fetches the profile through api(),
 * saves it in UserComm.userInfo and notifies the view. The profile request starts only inside the
 * login success callback, so it always runs after the token is saved.
 */
package com.quavifen.dingdanbao.ui.user;

import com.quavifen.dingdanbao.base.BasePresenter;
import com.quavifen.dingdanbao.bean.UserInfo;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.BaseObserver;
import com.quavifen.dingdanbao.util.SpUtils;

import java.util.Map;

/**
 * 登录：保存 token，重建带 token 的 Retrofit，再载入用户信息。
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> {

    public void login(String mobile, String password) {
        ApiRetrofit.api().login(mobile, password).compose(BaseObserver.io())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> data) {
                        // A null body still writes an empty token instead of skipping the write.
                        SpUtils.setParam("token", data == null ? "" : data.get("token"));
                        // The cache is cleared before loadUserInfo calls api() again.
                        ApiRetrofit.apiRetrofit = null;
                        loadUserInfo();
                    }
                });
    }

    private void loadUserInfo() {
        ApiRetrofit.api().getUserInfo().compose(BaseObserver.io())
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo data) {
                        UserComm.userInfo = data;
                        // UserComm.userInfo is set even when data is null or the view is gone;
                        // only the view callback is guarded.
                        if (mView != null && data != null) {
                            mView.loginSuccess();
                        }
                    }
                });
    }
}
