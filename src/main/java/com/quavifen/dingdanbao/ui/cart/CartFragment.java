/*
 * Adds nothing to PlainFragment beyond a no-argument factory and the fixed title 购物车 returned from
 * getPlainTitle.
 */
package com.quavifen.dingdanbao.ui.cart;

import androidx.fragment.app.Fragment;

import com.quavifen.dingdanbao.base.PlainFragment;

/**
 * 购物车
 */
public class CartFragment extends PlainFragment {

    public static Fragment newInstance() {
        return new CartFragment();
    }

    @Override
    protected String getPlainTitle() {
        return "购物车";
    }
}
