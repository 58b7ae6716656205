package com.quavifen.dingdanbao.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quavifen.dingdanbao.App;

/**
 * Short toasts from any thread (shown on the main thread).
 */
public class ToastUtil {

    public static void showShort(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShort(msg));
        }
    }
}
