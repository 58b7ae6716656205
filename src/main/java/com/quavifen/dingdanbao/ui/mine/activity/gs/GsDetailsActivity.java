/*
 * A PlainActivity screen that only supplies the title 钱包 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity.gs;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 钱包
 */
public class GsDetailsActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "钱包";
    }
}
