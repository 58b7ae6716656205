/*
 * Appends a role suffix to the GTT明细 title from the string extra "type"; any other value, or a
 * missing extra, leaves the bare title. Example: "2" gives GTT明细（服务商）.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import android.os.Bundle;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * GTT明细；"type"："1" 代理商，"2" 服务商，"3" 商家
 */
public class GTTActivity extends PlainActivity {
    private String mType;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mType = extras.getString("type");
    }

    @Override
    protected String getPlainTitle() {
        return "GTT明细" + ("1".equals(mType) ? "（代理商）" : "2".equals(mType) ? "（服务商）" : "3".equals(mType) ? "（商家）" : "");
    }
}
