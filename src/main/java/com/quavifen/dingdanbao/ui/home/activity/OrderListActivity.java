/*
 * Overrides only getPlainTitle, returning the fixed title 订单 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 订单
 */
public class OrderListActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "订单";
    }
}
