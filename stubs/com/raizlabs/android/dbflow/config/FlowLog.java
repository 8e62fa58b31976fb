/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * Log output at or above a minimum level.
 */
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {
    public enum Level { V, D, I, W, E, WTF }

    private static Level minimumLevel = Level.E;

    public static void setMinimumLoggingLevel(Level level) {
        minimumLevel = level;
    }

    public static void log(Level level, String message) {
        if (level.ordinal() >= minimumLevel.ordinal()) {
            Log.println(Math.min(Log.ASSERT, Log.VERBOSE + level.ordinal()), "FlowLog", message);
        }
    }
}
