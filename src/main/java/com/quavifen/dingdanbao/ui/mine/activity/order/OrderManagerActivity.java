/*
 * A PlainActivity whose title depends on the "position" extra: getBundleExtras stores the index
 * and getPlainTitle looks it up in TITLES.
 */
package com.quavifen.dingdanbao.ui.mine.activity.order;

import android.os.Bundle;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 订单管理；"position"：0 全部，1 待付款，2 待发货，3 待收货，4 已完成
 */
public class OrderManagerActivity extends PlainActivity {
    private static final String[] TITLES = {"全部订单", "待付款", "待发货", "待收货", "已完成"};
    private int mPosition;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mPosition = extras.getInt("position");
    }

    @Override
    protected String getPlainTitle() {
        // The position must be 0 to 4, e.g. 2 gives 待发货; a missing extra reads as 0, which gives
        // 全部订单.
        return TITLES[mPosition];
    }
}
