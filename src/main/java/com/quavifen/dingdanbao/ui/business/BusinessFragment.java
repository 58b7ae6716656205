/*
 * Adds nothing to PlainFragment beyond a no-argument factory and the fixed title 商家 returned from
 * getPlainTitle.
 */
package com.quavifen.dingdanbao.ui.business;

import androidx.fragment.app.Fragment;

import com.quavifen.dingdanbao.base.PlainFragment;

/**
 * 商家
 */
public class BusinessFragment extends PlainFragment {

    public static Fragment newInstance() {
        return new BusinessFragment();
    }

    @Override
    protected String getPlainTitle() {
        return "商家";
    }
}
