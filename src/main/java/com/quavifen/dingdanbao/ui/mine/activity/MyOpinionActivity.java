/*
 * A PlainActivity screen that only supplies the title 我的反馈 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 我的反馈
 */
public class MyOpinionActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "我的反馈";
    }
}
