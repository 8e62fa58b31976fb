/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): the SDK's
 * one-time set-up with the app id. No speech engine is rebuilt here; see SpeechSynthesizer.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public String getParams() {
        return params;
    }
}
