/*
 * A PlainActivity screen that only supplies the title 切换账号 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 切换账号
 */
public class ChangeAccountActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "切换账号";
    }
}
