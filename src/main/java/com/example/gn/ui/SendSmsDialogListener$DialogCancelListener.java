package com.example.gn.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was created with. Used by the cancel button.
 */
public final class SendSmsDialogListener$DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public SendSmsDialogListener$DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
