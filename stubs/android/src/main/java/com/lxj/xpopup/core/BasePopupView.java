// Stand-in for XPopup's BasePopupView; not the real library.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A popup in a full-screen dialog over a dimmed background; a tap on the dim or Back closes it. */
public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder: resize the window for the soft keyboard. */
    public boolean mMoveUpToKeyboard = true;
    private final int mGravity;
    private Dialog mDialog;

    BasePopupView(Context context, int gravity) {
        super(context);
        mGravity = gravity;
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and before it first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) content.getLayoutParams()).gravity = mGravity;
                content.setClickable(true);
                addView(content);
            }
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> dismiss());
            onCreate();
            mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setContentView(this);
            mDialog.getWindow().setSoftInputMode(mMoveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
