/*
 * Reads one manifest meta-data string for the nearby code. It falls back to "" when the package,
 * the meta-data bundle or the key is missing.
 */
package app.nearby;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The AMap key from the manifest's meta-data "com.amap.api.v2.apikey"; "" when there is none.
 */
public final class KeyProvider {
    public static String getKey(Context context) {
        try {
            // Without GET_META_DATA the metaData bundle is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("com.amap.api.v2.apikey", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
