/*
 * A centred XPopup that, once created, loads the image at mUrl into iv_code with Glide and closes
 * when tv_close is tapped.
 */
package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.quavifen.dingdanbao.R;

/**
 * 我的推荐码弹框：显示 url 处的二维码图片和关闭按钮。type 0 为推荐码（目前只有这一种）。
 */
public class CodePopupView extends CenterPopupView {
    /**
     * Package-private and final so DownImgPopupView can hand the same URL to its save callback.
     */
    final String mUrl;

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
        Glide.with(getContext()).load(mUrl).into((ImageView) findViewById(R.id.iv_code));
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
