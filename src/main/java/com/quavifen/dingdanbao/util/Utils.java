package com.quavifen.dingdanbao.util;

import android.content.Context;

import com.quavifen.dingdanbao.App;

import java.util.Collection;

/**
 * Small helpers.
 */
public class Utils {

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** Exits the app by finishing every open activity (isBackground is kept for callers). */
    public static void appExit(Context context, boolean isBackground) {
        App.getInstance().finishAll();
    }
}
