// Stand-in for the iFlytek speech SDK's InitListener; not the real library.
package com.iflytek.cloud;

/** Told once the synthesizer is ready (ErrorCode.SUCCESS) or failed to start. */
public interface InitListener {
    void onInit(int code);
}
