/*
 * A PlainActivity screen that only supplies the title 修改密码 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 修改密码
 */
public class ChangePwdActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "修改密码";
    }
}
