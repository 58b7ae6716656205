/*
 * A two-button confirmation dialog built from dialog_common, with a transparent window background
 * so the layout's own shape shows. title and content return the dialog so calls can be chained.
 * onClick routes both buttons: with no callback either button only dismisses. With a callback, the
 * right button calls onConfirm and the left one onCancel, and closing the dialog is left to the
 * callback.
 */
package com.quavifen.dingdanbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * 通用确认框：标题（未设置时隐藏）、内容、取消 / 确定 两个按钮。
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvContent;
    /**
     * Package-private so CommonDialog2 can recolour and relabel the two buttons.
     */
    TextView mTvLeft;
    TextView mTvRight;
    private OnCallBack mCallBack;

    public CommonDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvContent = findViewById(R.id.tv_dialog_content);
        mTvLeft = findViewById(R.id.tv_dialog_cancel);
        mTvRight = findViewById(R.id.tv_dialog_confirm);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When a callback is set, this method never dismisses the dialog itself.
        if (mCallBack == null) {
            dismiss();
        } else if (v == mTvRight) {
            mCallBack.onConfirm();
        } else {
            mCallBack.onCancel();
        }
    }

    public CommonDialog title(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog content(String content) {
        mTvContent.setText(content);
        return this;
    }

    public void setOnCallBack(OnCallBack callBack) {
        mCallBack = callBack;
    }

    public interface OnCallBack {
        void onCancel();

        void onConfirm();
    }
}
