/*
 * Writes debug and error lines to Logcat under one tag. String.valueOf turns a null message into
 * "null" instead of passing null to Log.
 */
package com.quavifen.dingdanbao.util;

import android.util.Log;

/**
 * Logcat output under one tag.
 */
public class LogUtils {
    private static final String TAG = "dingdanbao";

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
