package com.example.gn;

import app.json.ActivityStack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.Stack;

public final class APP$ActivityStackTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(ActivityStack.getInstance());
        if (ActivityStack.stack == null) {
            ActivityStack.stack = new Stack<>();
        }

        ActivityStack.stack.add(activity);
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Objects.requireNonNull(ActivityStack.getInstance());
        if (ActivityStack.stack == null) {
            ActivityStack.stack = new Stack<>();
        }

        ActivityStack.stack.remove(activity);
        Log.d("TAG", "onActivityDestroyed: ");
    }
}
