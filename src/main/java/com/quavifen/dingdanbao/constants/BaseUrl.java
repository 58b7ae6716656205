/*
 * Builds every server URL from one host, which is read once when the class loads.
 */
package com.quavifen.dingdanbao.constants;

/**
 * 服务器地址。取系统属性 dingdanbao.host，默认本机的桩服务。
 */
public class BaseUrl {
    /** 服务器根地址，以 / 结尾 */
    public static final String HOST = System.getProperty("dingdanbao.host", "http://localhost:8086/").replaceFirst("/?$", "/");
    public static final String version_update = HOST + "api/version";
    public static final String privacy_url = HOST + "privacy";
    /** 收款提醒 websocket */
    public static final String WS_URL = HOST.replaceFirst("^http", "ws") + "ws";
}
