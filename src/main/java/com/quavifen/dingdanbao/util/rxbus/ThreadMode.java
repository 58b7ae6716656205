package com.quavifen.dingdanbao.util.rxbus;

/**
 * Thread a subscriber method runs on.
 */
public enum ThreadMode {
    /** The posting thread. */
    CURRENT_THREAD,
    /** The main thread: at once when posted there, else queued to the main looper. */
    MAIN,
    /** A new thread for each delivery. */
    NEW_THREAD
}
