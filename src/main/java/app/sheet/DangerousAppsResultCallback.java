/*
 * Receives the server's dangerous-app list, appends it to the activity and refreshes the view.
 * Error code -2 logs out, and any other error is ignored, leaving the view as it was.
 */
package app.sheet;

import com.example.gn.model.DangerousApp;
import com.example.gn.ui.DangerousAppsActivity;

import java.util.List;

import app.location.AppUtils;
import app.network.ApiException;
import app.network.ResultCallback;

/**
 * 危险应用加载回调
 */
public final class DangerousAppsResultCallback extends ResultCallback<List<DangerousApp>> {
    public final DangerousAppsActivity activity;

    public DangerousAppsResultCallback(DangerousAppsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<DangerousApp> array) {
        activity.dangerousApps.addAll(array);
        // DangerousAppsLoadTask also calls updateView, so the view is refreshed once per source,
        // in whichever order each finishes.
        DangerousAppsActivity.updateView(activity);
    }

    @Override
    public final void onError(ApiException e) {
        if (e.code == -2) {
            AppUtils.logout();
        }
    }
}
