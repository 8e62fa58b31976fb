/*
 * Stand-in for the iFlytek text-to-speech synthesizer (com.iflytek.cloud, not served by any
 * registry). No speech engine runs here: it records each text it is asked to say and calls the
 * listener on the main thread in the order a real synthesis would (begin, buffer, progress,
 * completed), or reports an error when the SDK was not set up with SpeechUtility.createUtility.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {
    /** The SDK's code for "not initialised". */
    public static final int ERROR_NOT_INIT = 21001;
    private static SpeechSynthesizer synthesizer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> spokenTexts = new ArrayList<>();
    private boolean speaking;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            handler.post(() -> listener.onCompleted(new SpeechError(ERROR_NOT_INIT, "SDK not initialised")));
            return ERROR_NOT_INIT;
        }
        spokenTexts.add(text);
        speaking = true;
        int end = text.length();
        // Here no audio plays and all callbacks run in one posted batch with progress already at
        // 100, while the SDK reports progress in steps as it plays.
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, end, null);
            listener.onSpeakProgress(100, 0, end);
            speaking = false;
            listener.onCompleted(null);
        });
        return 0;
    }

    public void stopSpeaking() {
        speaking = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public List<String> getSpokenTexts() {
        return spokenTexts;
    }
}
