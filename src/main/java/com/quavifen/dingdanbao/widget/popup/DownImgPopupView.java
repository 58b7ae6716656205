package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.quavifen.dingdanbao.R;

/**
 * 收款码弹框：显示 url 处的图片，保存按钮回调 saveQrCode(url) 后关闭。
 */
public class DownImgPopupView extends CenterPopupView {
    private String mUrl;
    private CallBack mCallBack;

    public DownImgPopupView(Context context, String url, CallBack callBack) {
        super(context);
        mUrl = url;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_down_img;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivCode = findViewById(R.id.iv_code);
        Glide.with(getContext()).load(mUrl).into(ivCode);
        findViewById(R.id.tv_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.saveQrCode(mUrl);
                dismiss();
            }
        });
    }

    public interface CallBack {
        void saveQrCode(String url);
    }
}
