package com.quavifen.dingdanbao.constants;

import com.quavifen.dingdanbao.bean.UserInfo;

/**
 * Session state shared by all screens.
 */
public class UserComm {
    /** The logged-in user's info as last loaded; null when logged out. */
    public static UserInfo userInfo;
}
