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

    /** Status bar height in px (0 when the system does not tell). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves view's content below the status bar: adds its height to the top padding, and to the
     * view's height when that is fixed.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int h = getStatusBarHeight(context);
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
