/*
 * Wraps Android's TextToSpeech as a process-wide singleton that speaks text queued one after
 * another. init builds a new engine; its status callback later sets the language and records
 * readiness in isInit. speakText speaks only once isInit is true, and otherwise starts a fresh
 * init unless one is already waiting, so the first calls may return false. destroy shuts the
 * engine down and clears both flags.
 */
package com.bribenex.library.basic.util.media;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.bribenex.library.context.AppContext;

import java.util.Locale;

/**
 * 文字转语音播报的单例封装
 */
public class TTSManager {

    private TextToSpeech mSpeech;
    private Locale locale;
    /**
     * isInit is true only after the engine reported success and the chosen language has data and
     * is supported; isPending is true from an init call until its status callback runs.
     */
    private boolean isInit;
    private boolean isPending;
    private TTSManager() {
    }

    public static TTSManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Locale locale, final InitCallback initCallback) {
        // Shuts down any previous engine first, so only one instance holds resources at a time.
        destroy();
        this.locale = locale;
        isPending = true;
        mSpeech = new TextToSpeech(AppContext.get(), status -> {
            isPending = false;
            if (status == TextToSpeech.SUCCESS) {
                // A null locale falls back to the device default.
                int result = mSpeech.setLanguage(locale == null ? Locale.getDefault() : locale);
                if ((result == TextToSpeech.LANG_MISSING_DATA)
                        || (result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                    isInit = false;
                } else {
                    isInit = true;
                }
                if (initCallback != null) {
                    initCallback.notifySettingLocaleTTSAvailable(isInit);
                }
                // Progress events are wired only when the engine started successfully; after a
                // failed status no onStart, onDone or onError reaches the callback.
                mSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        if (initCallback != null) {
                            initCallback.onStart(utteranceId);
                        }
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        if (initCallback != null) {
                            initCallback.onDone(utteranceId);
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        if (initCallback != null) {
                            initCallback.onError(utteranceId);
                        }
                    }
                });
            }
        });
    }

    /**
     * 未初始化成功时会重新初始化并返回false
     */
    public boolean speakText(String text) {
        // While not ready and no init is pending, this starts a fresh init with the stored locale
        // and no callback; while not ready, this call speaks nothing.
        if (!isInit) {
            if (!isPending) {
                init(locale, null);
            }
            return false;
        }
        // QUEUE_ADD appends to text already playing instead of cutting it off.
        return ((mSpeech != null) && (mSpeech.speak(text, TextToSpeech.QUEUE_ADD, null)) == TextToSpeech.SUCCESS);
    }

    public boolean isSpeaking() {
        if (mSpeech == null) {
            return false;
        }
        return mSpeech.isSpeaking();
    }

    public boolean isAvailable() {
        return isInit;
    }

    public void stop() {
        if (mSpeech != null && mSpeech.isSpeaking()) {
            mSpeech.stop();
        }
    }

    public void destroy() {
        // With no engine yet created the flags are left unchanged.
        if (mSpeech != null) {
            mSpeech.stop();
            mSpeech.shutdown();
            isInit = false;
            isPending = false;
        }
    }

    private static final class InstanceHolder {
        static final TTSManager instance = new TTSManager();
    }

    /**
     * Subclasses must report language availability; the progress hooks default to doing nothing.
     */
    public static abstract class InitCallback extends UtteranceProgressListener {
        public abstract void notifySettingLocaleTTSAvailable(boolean available);

        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
        }

        @Override
        public void onError(String utteranceId) {
        }
    }
}
