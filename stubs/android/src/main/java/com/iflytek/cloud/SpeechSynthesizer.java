// Stand-in for the iFlytek speech SDK's SpeechSynthesizer; not the real library. Speaks through Android's TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Speaks one text at a time with the system engine. Callbacks come on the main thread;
 * isSpeaking is true from startSpeaking until the utterance completes, fails or is stopped.
 */
public class SpeechSynthesizer {
    private static final int INIT_PENDING = -1;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final TextToSpeech mTts;
    private int mInitCode = INIT_PENDING;
    private SynthesizerListener mListener;
    private String mPendingText;
    private String mUtteranceId;
    private int mCount;
    private boolean mSpeaking;

    private SpeechSynthesizer(Context context, InitListener listener) {
        mTts = new TextToSpeech(context.getApplicationContext(), status -> mMain.post(() -> onInit(status, listener)));
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                mMain.post(() -> {
                    if (id.equals(mUtteranceId) && mListener != null) {
                        mListener.onSpeakBegin();
                    }
                });
            }

            @Override
            public void onDone(String id) {
                mMain.post(() -> finish(id, null));
            }

            @Override
            public void onError(String id) {
                mMain.post(() -> finish(id, new SpeechError(ErrorCode.ERROR_ENGINE_CALL_FAIL, "语音合成失败")));
            }
        });
    }

    /** A new synthesizer; listener hears when the engine is ready. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    /** Speaks text, replacing any utterance in progress; waits for the engine if it is still starting. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        mListener = listener;
        mSpeaking = true;
        mUtteranceId = String.valueOf(++mCount);
        if (mInitCode == INIT_PENDING) {
            mPendingText = text;
            return ErrorCode.SUCCESS;
        }
        return speak(text);
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }

    public void stopSpeaking() {
        mPendingText = null;
        mUtteranceId = null;
        mSpeaking = false;
        mTts.stop();
    }

    public boolean destroy() {
        stopSpeaking();
        mListener = null;
        mTts.shutdown();
        return true;
    }

    private void onInit(int status, InitListener listener) {
        mInitCode = status == TextToSpeech.SUCCESS ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL;
        if (mInitCode == ErrorCode.SUCCESS) {
            mTts.setLanguage(Locale.CHINA);
        }
        if (listener != null) {
            listener.onInit(mInitCode);
        }
        if (mPendingText != null) {
            String text = mPendingText;
            mPendingText = null;
            speak(text);
        }
    }

    private int speak(String text) {
        final String id = mUtteranceId;
        int code = mInitCode;
        if (code == ErrorCode.SUCCESS) {
            Bundle params = new Bundle();
            params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, param(SpeechConstant.STREAM_TYPE, AudioManager.STREAM_MUSIC));
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, param(SpeechConstant.VOLUME, 100) / 100f);
            // 50 is normal; every 50 up or down doubles or halves
            mTts.setSpeechRate((float) Math.pow(2, (param(SpeechConstant.SPEED, 50) - 50) / 50.0));
            mTts.setPitch((float) Math.pow(2, (param(SpeechConstant.PITCH, 50) - 50) / 50.0));
            if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, params, id) == TextToSpeech.SUCCESS) {
                return ErrorCode.SUCCESS;
            }
            code = ErrorCode.ERROR_ENGINE_CALL_FAIL;
        }
        final SpeechError error = new SpeechError(code, "语音合成失败");
        mMain.post(() -> finish(id, error));
        return code;
    }

    private void finish(String id, SpeechError error) {
        if (id == null || !id.equals(mUtteranceId)) {
            return;
        }
        mUtteranceId = null;
        mSpeaking = false;
        if (mListener != null) {
            mListener.onCompleted(error);
        }
    }

    private int param(String key, int def) {
        try {
            return Integer.parseInt(mParams.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
