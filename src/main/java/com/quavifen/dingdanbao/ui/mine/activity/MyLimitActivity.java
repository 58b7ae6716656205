/*
 * A PlainActivity screen that only supplies the title 授权管理 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 授权管理
 */
public class MyLimitActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "授权管理";
    }
}
