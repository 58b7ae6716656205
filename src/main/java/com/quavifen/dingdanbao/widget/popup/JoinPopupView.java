/*
 * A centred XPopup with two buttons: cancel only dismisses, while commit calls onCommit and then
 * dismisses.
 */
package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.quavifen.dingdanbao.R;

/**
 * 商家入驻须知：取消关闭弹框，提交回调 onCommit 后关闭。
 */
public class JoinPopupView extends CenterPopupView {
    private final CallBack mCallBack;

    public JoinPopupView(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_join;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // onCommit runs while the popup is still showing. Any screen it opens is started before
        // the dismiss.
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            mCallBack.onCommit();
            dismiss();
        });
    }

    public interface CallBack {
        void onCommit();
    }
}
