/*
 * A PlainActivity screen that only supplies the title 设置 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 设置
 */
public class SettingActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "设置";
    }
}
