/*
 * Overrides only getPlainTitle, returning the fixed title 个体入驻 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 个体工商户入驻
 */
public class StoreJionGtActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "个体入驻";
    }
}
