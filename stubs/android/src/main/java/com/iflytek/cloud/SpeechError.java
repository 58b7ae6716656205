// Stand-in for the iFlytek speech SDK's SpeechError; not the real library.
package com.iflytek.cloud;

/**
 * Why an utterance failed.
 */
public class SpeechError extends Exception {
    private final int mErrorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
