/*
 * Keeps one shared stack of activities behind a lazily created singleton; finishAll closes every
 * live activity in it and then empties it.
 */
package app.json;

import android.app.Activity;

import java.util.Stack;

@SuppressWarnings("all")
public final class ActivityStack {


    public static ActivityStack instance = null;

    public static Stack<Activity> stack = null;

    public ActivityStack() {
        // The stack is static, so it is created only once, however many instances are built.
        if (stack == null) {
            stack = new Stack<>();
        }
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public final void finishAll() {
        if (stack == null) {
            return;
        }
        // Walks from the most recently pushed entry down, skipping null entries and activities
        // that are already finishing.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i) != null) {
                Activity activity = stack.get(i);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        stack.clear();
    }
}
