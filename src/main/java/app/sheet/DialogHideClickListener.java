/*
 * Click listener bound to one dialog that calls cancel() on click, which also triggers any
 * OnCancelListener set on it.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

public final class DialogHideClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogHideClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    // 隐藏对话框
    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
