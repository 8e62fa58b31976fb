/*
 * Click listener that calls cancel() rather than dismiss() on the dialog, so any OnCancelListener
 * also fires.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
