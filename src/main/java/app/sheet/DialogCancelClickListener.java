/*
 * Click listener that cancels the given dialog. cancel() also runs any OnCancelListener set on it
 * before the dialog is dismissed.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框取消点击事件监听
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
