/*
 * Overrides only getPlainTitle, returning the fixed title 消息 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 消息
 */
public class MsgActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "消息";
    }
}
