// Stand-in for the iFlytek speech SDK's SpeechError; not the real library.
package com.iflytek.cloud;

/** Why an utterance failed. */
public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }
}
