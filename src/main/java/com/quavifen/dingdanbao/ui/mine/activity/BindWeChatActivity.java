/*
 * A PlainActivity screen that only supplies the title 绑定微信 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 绑定微信
 */
public class BindWeChatActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "绑定微信";
    }
}
