// Stand-in for XPopup's BottomPopupView; not the real library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup along the bottom edge of the screen. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
