package com.example.gn.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Same behaviour as the cancel listener, but attached to the reset button.
 */
public final class SendSmsDialogListener$SecondDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public SendSmsDialogListener$SecondDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
