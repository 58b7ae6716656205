/*
 * A PlainActivity screen that only supplies the title 帮助 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 帮助
 */
public class HelpActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "帮助";
    }
}
