/*
 * Static window tweaks for an activity. setStatusBarPadding works on the content view's first
 * child, so it needs setContentView to have run first. Used together with setTranslucent, it keeps
 * content from lying under the bar.
 */
package app.json;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar with the content kept below it and dark status bar text.
 */
public final class StatusBarHelper {

    public static void setTranslucent(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Pads the content view by the status bar height, so nothing is drawn under the bar.
     */
    public static void setStatusBarPadding(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimension is missing, the height is 0 and the padding does not change.
        int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            // Adds to the current top padding, so each further call pushes the content down by one
            // more bar height.
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop() + height,
                    content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    public static void setStatusBarStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The OR keeps the other system UI flags that are already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
