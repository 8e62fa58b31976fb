/*
 * Confirm action of the location prompt. It closes the dialog first and then starts the system
 * location-source settings screen from the fragment, so the dialog is not left open behind the
 * settings screen.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.gn.ui.fragment.LifeNormalFragment;

public final class LocationSettingsClickListener implements View.OnClickListener {
    public final LifeNormalFragment fragment;
    public final Dialog dialog;

    public LocationSettingsClickListener(LifeNormalFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.fragment.startActivity(intent);
    }
}
