/*
 * Adds nothing to PlainFragment beyond a no-argument factory and the fixed title G商城 returned from
 * getPlainTitle.
 */
package com.quavifen.dingdanbao.ui.g_mall;

import androidx.fragment.app.Fragment;

import com.quavifen.dingdanbao.base.PlainFragment;

/**
 * G商城
 */
public class GMallFragment extends PlainFragment {

    public static Fragment newInstance() {
        return new GMallFragment();
    }

    @Override
    protected String getPlainTitle() {
        return "G商城";
    }
}
