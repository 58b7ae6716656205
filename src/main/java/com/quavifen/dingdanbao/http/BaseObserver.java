/*
 * Base observer for API calls. io() moves the request to the io scheduler and the callbacks to the
 * main thread. onNext then splits each BaseResult into success or failure. Subclasses implement
 * onSuccess and may override onFail.
 */
package com.quavifen.dingdanbao.http;

import android.text.TextUtils;

import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求回调：code 1 交给 onSuccess；失败的应答或请求提示其信息后调用 onFail。
 */
public abstract class BaseObserver<T> implements Observer<BaseResult<T>> {

    /** 在 io 线程请求，在主线程回调 */
    public static <R> ObservableTransformer<R, R> io() {
        // Applied with compose before subscribe, as in
        // api().getUserInfo().compose(BaseObserver.io()), so toasts and view updates in the
        // callbacks run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        // Any code other than 1, including -1, toasts the reply's message. onSuccess may receive
        // null data.
        if (result.isOk()) {
            onSuccess(result.getData());
        } else {
            ToastUtil.showShort(TextUtils.isEmpty(result.getMsg()) ? "请求失败" : result.getMsg());
            onFail();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network failures and replies that cannot be parsed end here.
        LogUtils.loge("request failed: " + e);
        ToastUtil.showShort("网络连接失败，请稍后重试");
        onFail();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T data);

    /** 失败后收起加载状态等 */
    protected void onFail() {
    }
}
