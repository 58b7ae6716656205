/*
 * Overrides only getPlainTitle, returning the fixed title 企业入驻 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 企业入驻
 */
public class StoreJionQyActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "企业入驻";
    }
}
