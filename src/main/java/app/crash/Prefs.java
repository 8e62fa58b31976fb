/*
 * Thin wrappers over private SharedPreferences files. Writes go through edit and then apply; reads
 * return "" or the given default when a key is absent.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preference files; getLong reads the feature's own file, "open_common".
 */
public final class Prefs {
    public static void putString(Context context, String file, String key, String value) {
        apply(edit(context, file).putString(key, value));
    }

    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static long getLong(Context context, String key, long defValue) {
        // The file is fixed here, unlike in getString, so a value stored with putString under
        // another file name is not seen.
        return context.getSharedPreferences("open_common", Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static SharedPreferences.Editor edit(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
    }

    public static void apply(SharedPreferences.Editor editor) {
        // commit writes before returning on the calling thread; its success flag is dropped.
        editor.commit();
    }
}
