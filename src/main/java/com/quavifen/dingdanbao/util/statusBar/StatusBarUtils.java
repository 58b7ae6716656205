package com.quavifen.dingdanbao.util.statusBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar helpers for screens drawn under a transparent status bar.
 */
public class StatusBarUtils {

    /** Moves view's content below the status bar (top padding, and a fixed height, grow by it). */
    public static void setPaddingSmart(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int h = ImmersionBar.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Dark (true) or light (false) status bar icons and text. */
    public static void darkMode(Activity activity, boolean dark) {
        if (activity != null) {
            ImmersionBar.with(activity).statusBarDarkFont(dark).init();
        }
    }
}
