/*
 * Callbacks that MainPresenter makes on its attached view.
 */
package com.quavifen.dingdanbao.ui;

/**
 * 主页、我的、扫码共用的契约。
 */
public interface MainContract {
    interface View {
        /** 已成为服务商 */
        void toServiceSuccess();

        /** 音箱绑定或解绑成功 */
        void onSuccess();
    }
}
