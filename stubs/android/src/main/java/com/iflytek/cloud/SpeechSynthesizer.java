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

/** Speaks one text at a time with the system engine; callbacks come on the main thread. */
public class SpeechSynthesizer {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final TextToSpeech mTts;
    private int mInitCode = -1;
    private SynthesizerListener mListener;
    private String mPendingText;
    private String mUtteranceId;
    private int mCount;

    private SpeechSynthesizer(Context context, InitListener listener) {
        mTts = new TextToSpeech(context.getApplicationContext(), status -> mMain.post(() -> onInit(status, listener)));
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                finish(id, null);
            }

            @Override
            public void onError(String id) {
                finish(id, new SpeechError("语音合成失败"));
            }
        });
    }

    /**
     * Always returns a synthesizer that speaks through the system TextToSpeech engine, unlike the
     * SDK, which returns null until SpeechUtility has been created.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    /**
     * Any key is stored, but only STREAM_TYPE, VOLUME, SPEED and PITCH are ever read, as whole
     * numbers; VOICE_NAME has no effect here, unlike the SDK, where it chooses the speaker.
     */
    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    /** Speaks text, replacing any utterance in progress; waits for the engine if it is still starting. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        mListener = listener;
        mUtteranceId = String.valueOf(++mCount);
        if (mInitCode == -1) {
            mPendingText = text;
            return ErrorCode.SUCCESS;
        }
        return speak(text);
    }

    /** True from startSpeaking until the utterance completes, fails or is stopped. */
    public boolean isSpeaking() {
        return mUtteranceId != null;
    }

    public void stopSpeaking() {
        mPendingText = null;
        mUtteranceId = null;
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
        String text = mPendingText;
        mPendingText = null;
        if (text != null) {
            speak(text);
        }
    }

    private int speak(String text) {
        String id = mUtteranceId;
        if (mInitCode == ErrorCode.SUCCESS) {
            Bundle params = new Bundle();
            params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, param(SpeechConstant.STREAM_TYPE, AudioManager.STREAM_MUSIC));
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, param(SpeechConstant.VOLUME, 100) / 100f);
            // 50 is normal; every 50 up or down doubles or halves
            mTts.setSpeechRate((float) Math.pow(2, (param(SpeechConstant.SPEED, 50) - 50) / 50.0));
            mTts.setPitch((float) Math.pow(2, (param(SpeechConstant.PITCH, 50) - 50) / 50.0));
            if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, params, id) == TextToSpeech.SUCCESS) {
                return ErrorCode.SUCCESS;
            }
        }
        finish(id, new SpeechError("语音合成失败"));
        return ErrorCode.ERROR_ENGINE_CALL_FAIL;
    }

    /** Ends utterance id, if still current, and tells the listener (on the main thread). */
    private void finish(String id, SpeechError error) {
        mMain.post(() -> {
            if (id != null && id.equals(mUtteranceId)) {
                mUtteranceId = null;
                if (mListener != null) {
                    mListener.onCompleted(error);
                }
            }
        });
    }

    private int param(String key, int def) {
        try {
            return Integer.parseInt(mParams.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
