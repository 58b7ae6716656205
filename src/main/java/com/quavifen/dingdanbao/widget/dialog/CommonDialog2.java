/*
 * A CommonDialog with the title set to 提示 (which also makes it visible), the left button in orange
 * and the right one in grey. The caller sets the button labels through the chained leftContent and
 * rightContent.
 */
package com.quavifen.dingdanbao.widget.dialog;

import android.content.Context;

/**
 * 通用提示框："提示"标题、内容，左右两个按钮的文字由调用方设置。
 */
public class CommonDialog2 extends CommonDialog {

    public CommonDialog2(Context context) {
        super(context);
        title("提示");
        mTvLeft.setTextColor(0xFFFC6A21);
        mTvRight.setTextColor(0xFF666666);
    }

    public CommonDialog2 leftContent(String text) {
        mTvLeft.setText(text);
        return this;
    }

    public CommonDialog2 rightContent(String text) {
        mTvRight.setText(text);
        return this;
    }

    /** The left button calls onLeft, the right one onRight. */
    public interface OnCallBack extends CommonDialog.OnCallBack {
        void onLeft();

        void onRight();

        /**
         * These defaults forward the base callbacks, so an implementation writes only onLeft and
         * onRight. CommonDialog.onClick calls onCancel for the left button, which reaches onLeft,
         * and onConfirm for the right one, which reaches onRight.
         */
        @Override
        default void onCancel() {
            onLeft();
        }

        @Override
        default void onConfirm() {
            onRight();
        }
    }
}
