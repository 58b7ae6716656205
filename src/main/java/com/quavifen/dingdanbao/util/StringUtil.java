package com.quavifen.dingdanbao.util;

import android.text.TextUtils;

/**
 * String fallbacks for display.
 */
public class StringUtil {

    /** Returns s, or "" for null. */
    public static String isFullDef(String s) {
        return s == null ? "" : s;
    }

    /** Returns s, or def when s is null or empty. */
    public static String isFullDef(String s, String def) {
        return TextUtils.isEmpty(s) ? def : s;
    }
}
