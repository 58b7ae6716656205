/*
 * Builds every screen in one fixed order: immersive status bar, the shared base layout with its
 * title bar, the subclass layout inflated into the content frame, ButterKnife binding, extras,
 * presenter, RxBus registration, and last bindView. Subclasses supply the layout id and fill the
 * abstract hooks. The title text, the right text colour and the bar's visibility change through
 * the helper methods. onDestroy undoes the binding, the bus registration and the presenter's link
 * to the view.
 */
package com.quavifen.dingdanbao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.statusBar.StatusBarUtils;

/**
 * Base of the screens: a title bar over the layout, ButterKnife, a presenter, RxBus.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private Unbinder mUnbinder;
    private View mTitleBar;
    private TextView mTvTitle;
    private TextView mTvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        setContentView(R.layout.activity_base);
        mTitleBar = findViewById(R.id.rl_base_title);
        StatusBarUtils.setPaddingSmart(this, mTitleBar);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        // The back arrow finishes directly and does not go through onBackPressedSupport.
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // A layout id of 0 leaves the content frame empty.
        if (getLayoutId() != 0) {
            ViewGroup content = findViewById(R.id.fl_base_content);
            LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        }
        // Binding comes after the inflate so that ButterKnife can find the subclass's views in the
        // window.
        mUnbinder = ButterKnife.bind(this);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // Subclasses always get a non-null Bundle.
        getBundleExtras(extras != null ? extras : new Bundle());
        // Made by reflection from the type argument in the subclass's BaseActivity declaration; a
        // raw subclass such as PlainActivity gets null, so createPresenter must cope with that.
        mPresenter = BasePresenter.create(this, BaseActivity.class);
        createPresenter();
        RxBus.getDefault().register(this);
        bindView();
    }

    /** Reads the extras the screen was started with (an empty Bundle when none). */
    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getLayoutId();

    /** Hooks up mPresenter (made from the type argument), e.g. mPresenter.setView(this). */
    protected abstract void createPresenter();

    /** Fills the bound views; runs last in onCreate. */
    protected abstract void bindView();

    public boolean isCanSwipeBack() {
        return true;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void hideTitle() {
        mTitleBar.setVisibility(View.GONE);
    }

    public void setRightTextColor(int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        startActivity(bundle == null ? intent : intent.putExtras(bundle));
    }

    /** RxBus events; subclasses override it with {@code @Subscribe}. */
    public void eventBus(RefreshEvent event) {
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through onBackPressedSupport, so subclasses override that one
        // hook.
        onBackPressedSupport();
    }

    /** Back key handling; by default the usual back (finish). */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the Unbinder makes unbind run at most once; a generated binding throws when it
        // is unbound twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        RxBus.getDefault().unRegister(this);
        // Null for screens whose class names no presenter type.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
