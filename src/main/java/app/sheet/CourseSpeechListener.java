/*
 * Connects a course screen to the iFlytek speech synthesizer as its listener. Every callback, from
 * speaking, pausing, resuming, progress and buffering through completion and generic events, has
 * an empty body. Speech therefore plays without this class changing any state or reporting errors
 * to the activity.
 */
package app.sheet;

import android.os.Bundle;

import com.example.gn.ui.CourseItemActivity;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

public final class CourseSpeechListener implements SynthesizerListener {
    public final CourseItemActivity activity;

    public CourseSpeechListener(CourseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpeakBegin() {

    }

    @Override
    public final void onSpeakPaused() {

    }

    @Override
    public final void onSpeakResumed() {

    }

    @Override
    public final void onSpeakProgress(int percent, int beginPos, int endPos) {

    }

    @Override
    public final void onCompleted(SpeechError e) {

    }

    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }

    @Override
    public final void onBufferProgress(int progress, int beginPos, int endPos, String info) {

    }
}
