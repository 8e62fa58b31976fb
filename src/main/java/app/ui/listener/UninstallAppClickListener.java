/*
 * Confirm button of the uninstall dialog. It cancels the dialog, then asks the device helper to
 * uninstall the captured app by its package name, using the fragment's activity.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import app.json.DeviceUtils;

import com.example.gn.model.AppModel;
import com.example.gn.ui.fragment.LifeHelpFragment;

public final class UninstallAppClickListener implements View.OnClickListener {
    public final LifeHelpFragment fragment;
    public final Dialog dialog;
    public final AppModel model;

    public UninstallAppClickListener(LifeHelpFragment fragment, Dialog dialog, AppModel model) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
        DeviceUtils.uninstallApp(this.fragment.requireActivity(), this.model.pkgName);
    }
}
