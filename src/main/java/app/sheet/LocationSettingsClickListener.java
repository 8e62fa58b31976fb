/*
 * When clicked, closes the dialog and opens the system location-source settings screen from the
 * bind-users activity. It uses request code 1 so the activity can tell this return apart in its
 * result handling.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.gn.ui.ListBindUsersActivity;

public final class LocationSettingsClickListener implements View.OnClickListener {
    public final ListBindUsersActivity activity;
    public final Dialog dialog;

    public LocationSettingsClickListener(ListBindUsersActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is cancelled first so it does not remain over the activity when the user
        // comes back from settings.
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 1);
    }
}
