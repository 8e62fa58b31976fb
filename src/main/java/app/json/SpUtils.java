/*
 * Wraps one SharedPreferences file behind a lazily created singleton that holds the application
 * context. Each put and get first looks the file up in the cache map by its fixed name, loading
 * and storing it on first use, then reads or writes a single key. Writes use commit, so each put
 * blocks until the value is saved, and reads return a fallback when the key is absent.
 */
package app.json;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressWarnings("all")
public final class SpUtils {

    /**
     * Maps a preferences file name to its loaded instance; every method uses the same name, so the
     * map never holds more than one entry.
     */
    public HashMap<String, SharedPreferences> cache = new HashMap();
    public Context context;

    public static SpUtils instance = null;

    public SpUtils(Context context) {
        // Only the application context is kept, so the singleton does not hold the caller's
        // activity.
        Context application = context.getApplicationContext();
        this.context = application;
    }

    public static SpUtils getInstance(Context ctx) {
        if (instance == null) {
            // Double-checked locking: the inner test stops two threads that both saw null from
            // each building an instance, and later calls skip the lock.
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils(ctx);
                }
            }
        }
        return instance;
    }


    public final void putString(String key, String value) {
        SharedPreferences preferences = null;
        if (cache.containsKey("guanhuaibao")) {
            preferences = cache.get("guanhuaibao");
        } else {
            preferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", preferences);
        }
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        preferences.edit().putString(key, value).commit();
    }

    public final void putFloat(String key, float value) {
        SharedPreferences preferences = null;

        if (cache.containsKey("guanhuaibao")) {
            preferences = cache.get("guanhuaibao");
        } else {
            preferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", preferences);
        }
        preferences.edit().putFloat(key, value).commit();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences preferences = null;

        if (cache.containsKey("guanhuaibao")) {
            preferences = cache.get("guanhuaibao");
        } else {
            preferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", preferences);
        }
        preferences.edit().putBoolean(key, value).commit();
    }

    public final String getString(String key) {
        SharedPreferences preferences = null;

        if (cache.containsKey("guanhuaibao")) {
            preferences = cache.get("guanhuaibao");
        } else {
            preferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", preferences);
        }
        // A missing key yields an empty string, not null.
        return preferences.getString(key, "");
    }

    public final float getFloat(String key) {
        SharedPreferences sharedPreferences = null;

        if (cache.containsKey("guanhuaibao")) {
            sharedPreferences = cache.get("guanhuaibao");
        } else {
            sharedPreferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", sharedPreferences);
        }
        // A missing key yields 0.
        return sharedPreferences.getFloat(key, 0);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPreferences = null;

        if (cache.containsKey("guanhuaibao")) {
            sharedPreferences = cache.get("guanhuaibao");
        } else {
            sharedPreferences = context.getSharedPreferences("guanhuaibao", Context.MODE_PRIVATE);
            cache.put("guanhuaibao", sharedPreferences);
        }
        return sharedPreferences.getBoolean(key, defValue);
    }

}
