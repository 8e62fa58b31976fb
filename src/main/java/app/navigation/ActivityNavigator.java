/*
 * Static helpers used by the screens: three ways to start an activity, a short toast, and
 * loadImage. loadImage hands network fetches to BackgroundExecutors and goes back through
 * AppExecutors to change the view.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import app.network.ApiClient;
import app.thread.AppExecutors;
import app.thread.BackgroundExecutors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Screen changes, toasts and image loading shared by the screens.
 */
public class ActivityNavigator {

    public static void openActivity(Activity activity, Class<?> toActivity) {
        activity.startActivity(new Intent(activity, toActivity));
    }

    public static void startActivity(Context context, Class<?> toActivity) {
        context.startActivity(new Intent(context, toActivity));
    }

    /**
     * Starts the activity as the root of a new task, clearing the old one.
     */
    public static void start(Context context, Class<?> toActivity) {
        Intent intent = new Intent(context, toActivity);
        // CLEAR_TASK takes effect only together with NEW_TASK. NEW_TASK also lets a non-activity
        // Context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a local file at once; an http address is fetched on the IO thread and shown on the main
     * thread. An image that cannot be read leaves the view as it is.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        // Any path starting with "http", https included, is fetched over the network. Anything
        // else is decoded as a file, at full size, on the calling thread.
        if (!path.startsWith("http")) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            return;
        }
        BackgroundExecutors.getInstance().runOnIoThread(() -> {
            // Try-with-resources closes the response whether decoding succeeds or throws.
            try (Response response = ApiClient.getInstance().okHttpClient.newCall(new Request.Builder().url(path).build()).execute()) {
                // An unsuccessful status gives no bitmap, so the view is left unchanged. The same
                // happens on any exception, which is only printed.
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap != null) {
                    // Views may only be changed on the main thread, which is why the result is
                    // posted back there.
                    AppExecutors.getInstance().runOnMainThread(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
