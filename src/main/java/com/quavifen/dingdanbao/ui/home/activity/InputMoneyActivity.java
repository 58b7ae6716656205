/*
 * Picks the title from the int extra "type": 1 gives 扫码收款, and anything else, including a missing
 * extra read as 0, gives 收钱.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import android.os.Bundle;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 输入金额；"type"：1 扫码收款，2 收钱
 */
public class InputMoneyActivity extends PlainActivity {
    private int mType;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mType = extras.getInt("type");
    }

    @Override
    protected String getPlainTitle() {
        return mType == 1 ? "扫码收款" : "收钱";
    }
}
