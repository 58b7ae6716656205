/*
 * A PlainActivity screen that only supplies the title 绑定支付宝 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 绑定支付宝
 */
public class BindAlipayActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "绑定支付宝";
    }
}
