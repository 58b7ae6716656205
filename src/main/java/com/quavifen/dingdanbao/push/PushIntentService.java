package com.quavifen.dingdanbao.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.rxbus.RxBus;

/**
 * Receives the push SDK's callbacks. A new client id posts RefreshEvent 8, on which MainActivity
 * binds it to the user (bindAlias).
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.logd("push clientid: " + clientid);
        RxBus.getDefault().post(new RefreshEvent<>(8, null));
    }
}
