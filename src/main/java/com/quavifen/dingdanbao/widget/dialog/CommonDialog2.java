package com.quavifen.dingdanbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * 通用提示框："提示"标题、内容，左右两个按钮的文字由调用方设置。
 */
public class CommonDialog2 extends Dialog implements View.OnClickListener {
    private TextView mTvContent;
    private TextView mTvLeft;
    private TextView mTvRight;
    private OnCallBack mCallBack;

    public CommonDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common2);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mTvContent = findViewById(R.id.tv_dialog_content);
        mTvLeft = findViewById(R.id.tv_dialog_left);
        mTvRight = findViewById(R.id.tv_dialog_right);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mCallBack == null) {
            dismiss();
        } else if (v == mTvLeft) {
            mCallBack.onLeft();
        } else {
            mCallBack.onRight();
        }
    }

    public CommonDialog2 content(String content) {
        mTvContent.setText(content);
        return this;
    }

    public CommonDialog2 leftContent(String text) {
        mTvLeft.setText(text);
        return this;
    }

    public CommonDialog2 rightContent(String text) {
        mTvRight.setText(text);
        return this;
    }

    public void setOnCallBack(OnCallBack callBack) {
        mCallBack = callBack;
    }

    public interface OnCallBack {
        void onLeft();

        void onRight();
    }
}
