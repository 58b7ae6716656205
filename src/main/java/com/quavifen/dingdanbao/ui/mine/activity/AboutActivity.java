/*
 * A PlainActivity screen that only supplies the title 关于 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 关于
 */
public class AboutActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "关于";
    }
}
