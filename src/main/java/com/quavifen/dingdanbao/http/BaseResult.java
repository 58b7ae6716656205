/*
 * The envelope Gson fills from every API reply; isOk treats only code 1 as success.
 */
package com.quavifen.dingdanbao.http;

/**
 * 接口统一返回：code 1 成功，0 失败，-1 未登录。
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 1;
    }
}
