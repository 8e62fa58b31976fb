/*
 * Static helpers that call the platform: they open the system uninstall and call screens through
 * intents, check whether a package is installed, convert dp to pixels and read the screen width.
 * No state is kept; each call works only from the context or activity passed in.
 */
package app.json;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

@SuppressWarnings("all")
public final class DeviceUtils {

    public static void uninstallApp(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        Uri data = Uri.fromParts("package", packageName, null);
        intent.setData(data);
        // NEW_TASK lets the uninstall screen open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // The returned info is discarded; reaching the next line without NameNotFoundException
            // is what proves the package exists.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    public static int dp2px(float dpVal, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px, where plain truncation would give 27.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static void callPhone(Context context, @NonNull String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended to "tel:" as is, so 5551234 becomes tel:5551234.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

}
