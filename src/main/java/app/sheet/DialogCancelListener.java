/*
 * Click listener that cancels the BottomSheetDialog passed to its constructor; the clicked view is
 * ignored, so any view it is attached to closes that sheet.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelListener implements View.OnClickListener {
    public DialogCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }

    public final BottomSheetDialog dialog;
}
