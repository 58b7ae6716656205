/*
 * Overrides only getPlainTitle, returning the fixed title 店铺管理 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 店铺管理
 */
public class ShopManageActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "店铺管理";
    }
}
