// Stand-in for the iFlytek speech SDK's ErrorCode; not the real library.
package com.iflytek.cloud;

/** Result codes; the two error values are this stand-in's own. */
public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 1;
    public static final int ERROR_ENGINE_CALL_FAIL = 2;
}
