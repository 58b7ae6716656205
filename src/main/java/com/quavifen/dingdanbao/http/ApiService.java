package com.quavifen.dingdanbao.http;

import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.TaskRecordBean;
import com.quavifen.dingdanbao.bean.UserInfo;
import com.quavifen.dingdanbao.constants.BaseUrl;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 后台接口。
 */
public interface ApiService {
    /** 登录，data 为 {"token": ...} */
    @FormUrlEncoded
    @POST(BaseUrl.LOGIN)
    Observable<BaseResult<Map<String, String>>> login(@Field("mobile") String mobile, @Field("password") String password);

    @POST(BaseUrl.USER_INFO)
    Observable<BaseResult<UserInfo>> getUserInfo();

    @FormUrlEncoded
    @POST(BaseUrl.BIND_ALIAS)
    Observable<BaseResult<Object>> bindAlias(@Field("clientid") String clientId);

    @POST(BaseUrl.TO_SERVICE)
    Observable<BaseResult<Object>> toService();

    /** code 为空表示解绑 */
    @FormUrlEncoded
    @POST(BaseUrl.BIND_BOX)
    Observable<BaseResult<Object>> bindBox(@Field("code") String code);

    @FormUrlEncoded
    @POST(BaseUrl.MY_TASK)
    Observable<BaseResult<MyrenwuBean>> myTask(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST(BaseUrl.TASK_RECORDS)
    Observable<BaseResult<List<TaskRecordBean>>> taskRecords(@Field("taskid") String taskId, @Field("page") int page, @Field("limit") int limit);
}
