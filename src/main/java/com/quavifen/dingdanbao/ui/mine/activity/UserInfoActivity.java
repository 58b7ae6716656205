/*
 * A PlainActivity screen that only supplies the title 完善信息 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 完善信息
 */
public class UserInfoActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "完善信息";
    }
}
