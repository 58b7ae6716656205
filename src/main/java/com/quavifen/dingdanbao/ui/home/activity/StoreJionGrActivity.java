/*
 * Overrides only getPlainTitle, returning the fixed title 个人入驻 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 个人商家入驻
 */
public class StoreJionGrActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "个人入驻";
    }
}
