/*
 * A single callback that the login presenter fires once the user info has loaded.
 */
package com.quavifen.dingdanbao.ui.user;

/**
 * 登录。
 */
public interface LoginContract {
    interface View {
        /** 已登录且用户信息已载入 */
        void loginSuccess();
    }
}
