/*
 * Overrides only getPlainTitle, returning the fixed title 充值 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 充值
 */
public class RechargeActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "充值";
    }
}
