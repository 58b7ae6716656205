/*
 * Overrides only getPlainTitle, returning the fixed title 员工管理 to PlainActivity.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import com.quavifen.dingdanbao.base.PlainActivity;

/**
 * 员工管理
 */
public class StaffActivity extends PlainActivity {

    @Override
    protected String getPlainTitle() {
        return "员工管理";
    }
}
