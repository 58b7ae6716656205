package com.quavifen.dingdanbao.constants;

/**
 * RxBus event: {@code what} tells subscribers what to refresh, {@code data} an optional payload.
 */
public class RefreshEvent<T> {
    public int what;
    public T data;

    public RefreshEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
