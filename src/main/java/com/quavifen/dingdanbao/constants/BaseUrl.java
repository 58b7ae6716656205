package com.quavifen.dingdanbao.constants;

/**
 * 服务器地址与接口路径。地址取系统属性 dingdanbao.host，默认本机的桩服务。
 */
public class BaseUrl {
    /** 服务器根地址，以 / 结尾 */
    public static final String HOST = withSlash(System.getProperty("dingdanbao.host", "http://localhost:8086/"));
    /** 版本信息 */
    public static final String version_update = HOST + "api/version";
    /** 隐私政策页 */
    public static final String privacy_url = HOST + "privacy";
    /** 收款提醒 websocket */
    public static final String WS_URL = HOST.replaceFirst("^http", "ws") + "ws";

    public static final String LOGIN = "api/user/login";
    public static final String USER_INFO = "api/user/info";
    public static final String BIND_ALIAS = "api/user/bindAlias";
    public static final String TO_SERVICE = "api/user/toService";
    public static final String BIND_BOX = "api/user/bindBox";
    public static final String MY_TASK = "api/task/mytask";
    public static final String TASK_RECORDS = "api/task/records";

    private static String withSlash(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
