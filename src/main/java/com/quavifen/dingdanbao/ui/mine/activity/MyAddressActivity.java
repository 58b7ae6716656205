/*
 * A PlainActivity screen that only supplies the title 我的地址 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 我的地址
 */
public class MyAddressActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "我的地址";
    }
}
