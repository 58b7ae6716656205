/*
 * A PlainActivity screen that only supplies the title 修改银行账号 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 修改银行账号
 */
public class ChangeBankActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "修改银行账号";
    }
}
