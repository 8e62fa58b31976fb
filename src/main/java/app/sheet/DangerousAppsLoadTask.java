/*
 * Meant to run off the main thread, it adds the device's installed apps to the activity's list. It
 * then posts updateView to the main thread, because views may only be touched there.
 */
package app.sheet;

import com.example.gn.ui.DangerousAppsActivity;

import app.location.AppUtils;
import app.thread.AppExecutors;

/**
 * 加载已安装的应用并在主线程刷新界面
 */
public final class DangerousAppsLoadTask implements Runnable {
    public final DangerousAppsActivity activity;

    public DangerousAppsLoadTask(DangerousAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Appends to the existing list; nothing is cleared first.
        activity.installedApps.addAll(AppUtils.getInstalledApps(activity.context));
        AppExecutors.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                DangerousAppsActivity.updateView(activity);
            }
        });
    }
}
