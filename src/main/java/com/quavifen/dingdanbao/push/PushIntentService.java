package com.quavifen.dingdanbao.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.rxbus.RxBus;

/**
 * Push SDK callbacks: a new client id posts RefreshEvent 8 (MainActivity binds it, bindAlias).
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.logd("push clientid: " + clientid);
        RxBus.getDefault().post(new RefreshEvent<>(8, null));
    }
}
