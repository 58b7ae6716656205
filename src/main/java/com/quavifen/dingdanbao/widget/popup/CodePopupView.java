package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.quavifen.dingdanbao.R;

/**
 * 我的推荐码弹框：显示 url 处的二维码图片和关闭按钮。type 0 为推荐码（目前只有这一种）。
 */
public class CodePopupView extends CenterPopupView {
    private String mUrl;

    public CodePopupView(Context context, int type, String url) {
        super(context);
        mUrl = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivCode = findViewById(R.id.iv_code);
        Glide.with(getContext()).load(mUrl).into(ivCode);
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
