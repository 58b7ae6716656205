/*
 * Lazily builds one Retrofit ApiService with 15-second timeouts, Gson parsing and RxJava2
 * Observables, and shares it through getInstance and api. The constructor reads the saved token
 * once, and every request through that instance carries it as a "token" header. After a login or
 * logout, apiRetrofit must be set to null so that the next call builds a client with the current
 * token.
 */
package com.quavifen.dingdanbao.http;

import android.text.TextUtils;

import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.util.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。创建时读取已保存的 token 作为请求头；置空 apiRetrofit 后下次重新创建。
 */
public class ApiRetrofit {
    /**
     * Public and mutable so that it can be reset to null; getInstance then rebuilds it.
     */
    public static ApiRetrofit apiRetrofit;
    private final ApiService mApiService;

    private ApiRetrofit() {
        // Captured once; later changes to the saved token are not seen by this client.
        final String token = (String) SpUtils.getParam("token", "");
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // An empty token, as after outLogin, sends no header at all.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mApiService = new Retrofit.Builder()
                .baseUrl(BaseUrl.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized so that two first callers on different threads cannot build two instances.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    /** 当前实例的接口 */
    public static ApiService api() {
        return getInstance().mApiService;
    }
}
