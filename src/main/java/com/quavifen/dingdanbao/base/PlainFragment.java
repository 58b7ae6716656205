package com.quavifen.dingdanbao.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * A tab page with no content of its own yet: the plain layout showing the page's name.
 */
public abstract class PlainFragment extends BaseFragment {

    /** The name shown on the page. */
    protected abstract String getPlainTitle();

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plain;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_plain_title)).setText(getPlainTitle());
    }
}
