/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * The settings FlowManager.init starts from.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public class FlowConfig {
    public final Context context;

    FlowConfig(Builder builder) {
        this.context = builder.context.getApplicationContext();
    }

    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
