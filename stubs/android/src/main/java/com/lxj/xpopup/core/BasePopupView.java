// Stand-in for XPopup's BasePopupView; not the real library.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup shown in a full-screen dialog over a dimmed background: the subclass's layout is
 * inflated into this view once, onCreate runs, then it shows. A tap on the dimmed part or Back
 * closes it.
 */
public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder: resize the window for the soft keyboard. */
    public boolean mMoveUpToKeyboard = true;
    private final int mGravity;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        this(context, Gravity.CENTER);
    }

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
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            View content = getChildAt(0);
            if (content != null) {
                LayoutParams lp = (LayoutParams) content.getLayoutParams();
                lp.gravity = mGravity;
                if (mGravity == Gravity.CENTER && lp.width == LayoutParams.MATCH_PARENT) {
                    lp.leftMargin = lp.rightMargin = getResources().getDisplayMetrics().widthPixels / 10;
                }
                content.setClickable(true);
            }
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> dismiss());
            onCreate();
            mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(mMoveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
