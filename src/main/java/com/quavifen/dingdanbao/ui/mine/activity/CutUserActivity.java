/*
 * A PlainActivity screen that only supplies the title 切换身份 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 切换身份
 */
public class CutUserActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "切换身份";
    }
}
