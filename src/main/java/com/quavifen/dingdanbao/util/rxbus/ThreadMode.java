package com.quavifen.dingdanbao.util.rxbus;

/**
 * Thread a subscriber runs on: the posting one, the main one (at once when posted there), a new one.
 */
public enum ThreadMode {
    CURRENT_THREAD,
    MAIN,
    NEW_THREAD
}
