package com.quavifen.dingdanbao.base;

import android.os.Bundle;

import com.quavifen.dingdanbao.R;

/**
 * A screen that callers only open: the shared plain layout under its title.
 */
public abstract class PlainActivity extends BaseActivity {

    /** The title bar text. */
    protected abstract String getPlainTitle();

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        setTitle(getPlainTitle());
    }
}
