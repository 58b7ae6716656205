/*
 * A PlainActivity screen that only supplies the title CTT明细 to its base class.
 */
package com.quavifen.dingdanbao.ui.mine.activity.ctt;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * CTT明细
 */
public class CTTDetailsActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "CTT明细";
    }
}
