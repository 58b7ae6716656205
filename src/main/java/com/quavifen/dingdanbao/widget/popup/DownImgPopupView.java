/*
 * Reuses the CodePopupView layout and image loading, then gives it the title 收款码. Its close button
 * becomes a save button that passes the image URL to the callback.
 */
package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * 收款码弹框：显示 url 处的图片，保存按钮回调 saveQrCode(url) 后关闭。
 */
public class DownImgPopupView extends CodePopupView {
    private final CallBack mCallBack;

    public DownImgPopupView(Context context, String url, CallBack callBack) {
        super(context, 0, url);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        // super.onCreate loads the image and sets a dismiss listener on tv_close. The listener set
        // below replaces that one, because a view keeps only one click listener.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_code_title)).setText("收款码");
        TextView tvSave = findViewById(R.id.tv_close);
        tvSave.setText("保存");
        // The callback runs first, with the popup still showing, and the popup is dismissed
        // afterwards.
        tvSave.setOnClickListener(v -> {
            mCallBack.saveQrCode(mUrl);
            dismiss();
        });
    }

    public interface CallBack {
        void saveQrCode(String url);
    }
}
