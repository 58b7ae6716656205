/*
 * A PlainActivity screen that only supplies the title 我的任务 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity.task;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 代理商的任务
 */
public class MydailiteskActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "我的任务";
    }
}
