// Stand-in for the iFlytek speech SDK's SpeechConstant; not the real library.
package com.iflytek.cloud;

/** Parameter names: SPEED, PITCH, VOLUME 0-100 (50 normal), STREAM_TYPE an AudioManager stream. */
public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
}
