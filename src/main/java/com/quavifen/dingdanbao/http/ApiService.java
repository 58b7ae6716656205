/*
 * Declares the backend's POST endpoints as Retrofit calls that return RxJava Observables of
 * BaseResult. The form methods send their parameters as url-encoded fields, and the others send no
 * body. ApiRetrofit's client adds the token header.
 */
package com.quavifen.dingdanbao.http;

import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.TaskRecordBean;
import com.quavifen.dingdanbao.bean.UserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 后台接口（相对 BaseUrl.HOST）。
 */
public interface ApiService {
    /** 登录，data 为 {"token": ...} */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResult<Map<String, String>>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Takes no parameters; the server knows the user from the token header.
     */
    @POST("api/user/info")
    Observable<BaseResult<UserInfo>> getUserInfo();

    @FormUrlEncoded
    @POST("api/user/bindAlias")
    Observable<BaseResult<Object>> bindAlias(@Field("clientid") String clientId);

    /**
     * Takes no parameters; it applies to the user named by the token header.
     */
    @POST("api/user/toService")
    Observable<BaseResult<Object>> toService();

    /** code 为空表示解绑 */
    @FormUrlEncoded
    @POST("api/user/bindBox")
    Observable<BaseResult<Object>> bindBox(@Field("code") String code);

    /**
     * page and limit are sent as given; the server decides the paging.
     */
    @FormUrlEncoded
    @POST("api/task/mytask")
    Observable<BaseResult<MyrenwuBean>> myTask(@Field("page") int page, @Field("limit") int limit);

    /**
     * Lists the income records of the task taskId, one page at a time.
     */
    @FormUrlEncoded
    @POST("api/task/records")
    Observable<BaseResult<List<TaskRecordBean>>> taskRecords(@Field("taskid") String taskId, @Field("page") int page, @Field("limit") int limit);
}
