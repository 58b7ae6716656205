/*
 * A PlainActivity screen that only supplies the title 我的银行卡 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 我的银行卡
 */
public class MyBankActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "我的银行卡";
    }
}
