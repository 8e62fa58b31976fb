/*
 * Closes the dialog and starts uninstalling the app at a given list position, looking up its
 * package name only at click time.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

import com.example.gn.ui.DangerousAppsActivity;

import app.json.DeviceUtils;

public final class UninstallAppClickListener implements View.OnClickListener {
    public final DangerousAppsActivity activity;
    public final Dialog dialog;
    /**
     * Must still index the intended entry in activity.appList when clicked. An out-of-range value
     * throws IndexOutOfBoundsException.
     */
    public final int position;

    public UninstallAppClickListener(DangerousAppsActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        DeviceUtils.uninstallApp(activity.context, activity.appList.get(position).pkgName);
    }
}
