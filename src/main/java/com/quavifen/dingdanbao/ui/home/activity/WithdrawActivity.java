/*
 * Overrides only getPlainTitle, returning the fixed title 提现 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 提现
 */
public class WithdrawActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "提现";
    }
}
