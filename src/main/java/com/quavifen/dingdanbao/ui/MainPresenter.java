/*
 * Issues the user-related API calls and shares their results. User info is stored in the shared
 * UserComm.userInfo and announced over RxBus, while toService and bindBox report back to the
 * attached view. Every call runs on io and calls back on the main thread through BaseObserver, and
 * a failure only shows a toast. Callbacks check mView because the view may be detached while a
 * request runs.
 */
package com.quavifen.dingdanbao.ui;

import android.text.TextUtils;

import com.quavifen.dingdanbao.base.BasePresenter;
import com.quavifen.dingdanbao.bean.UserInfo;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.BaseObserver;
import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.ToastUtil;
import com.quavifen.dingdanbao.util.rxbus.RxBus;

/**
 * 用户信息、个推别名、申请服务商、绑定音箱。
 */
public class MainPresenter extends BasePresenter<MainContract.View> {

    /** 刷新 UserComm.userInfo，然后依次发出事件 5（首页）和 6（我的） */
    public void getUserInfo() {
        // The events are posted only after userInfo has been replaced, so subscribers read the new
        // info.
        loadUserInfo(() -> {
            RxBus.getDefault().post(new RefreshEvent<>(5, null));
            RxBus.getDefault().post(new RefreshEvent<>(6, null));
        });
    }

    /** 取用户信息存入 UserComm.userInfo，然后执行 then */
    private void loadUserInfo(Runnable then) {
        ApiRetrofit.api().getUserInfo().compose(BaseObserver.io())
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo data) {
                        // A successful reply without data keeps the old info and skips then, so no
                        // refresh events are sent.
                        if (data == null) {
                            return;
                        }
                        UserComm.userInfo = data;
                        then.run();
                    }
                });
    }

    /** 把个推 clientId 绑到当前用户 */
    public void bindAlias(String clientId) {
        ApiRetrofit.api().bindAlias(clientId).compose(BaseObserver.io())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        LogUtils.logd("bindAlias ok: " + clientId);
                    }
                });
    }

    /** 申请成为服务商，成功后带着新的用户信息回调 toServiceSuccess */
    public void toService() {
        ApiRetrofit.api().toService().compose(BaseObserver.io())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtil.showShort("申请成功");
                        // 主页按新身份重建，先取回新的用户信息
                        loadUserInfo(() -> {
                            // mView is null after detachView, for example when the screen closed
                            // during the request.
                            if (mView != null) {
                                mView.toServiceSuccess();
                            }
                        });
                    }
                });
    }

    /** 绑定音箱，code 为空则解绑；成功后刷新用户信息 */
    public void bindBox(String code) {
        ApiRetrofit.api().bindBox(code).compose(BaseObserver.io())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // A null or empty code was an unbind request, so the toast says so.
                        ToastUtil.showShort(TextUtils.isEmpty(code) ? "解绑成功" : "绑定成功");
                        if (mView != null) {
                            mView.onSuccess();
                        }
                        // Reloads the info and sends events 5 and 6, so listening pages show the
                        // new binding state.
                        getUserInfo();
                    }
                });
    }
}
