package com.quavifen.dingdanbao.util.json;

import com.google.gson.Gson;
import com.quavifen.dingdanbao.util.LogUtils;

/**
 * One shared Gson.
 */
public class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson mGson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    /** Parses json into cls; null when it is not valid JSON for it. */
    public <T> T jsonToObj(String json, Class<T> cls) {
        try {
            return mGson.fromJson(json, cls);
        } catch (RuntimeException e) {
            LogUtils.loge("jsonToObj: " + e);
            return null;
        }
    }
}
