/*
 * Click listener for a login-screen dialog that closes the dialog and ticks the agreement
 * checkbox. Accepting in the dialog thus counts as agreeing on the form.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

import com.example.gn.ui.LoginActivity;

public final class LoginPermissionClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final Dialog dialog;

    public LoginPermissionClickListener(LoginActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        activity.agreeCheckBox.setChecked(true);
    }
}
