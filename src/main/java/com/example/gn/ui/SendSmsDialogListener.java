/*
 * Asks for confirmation in a dialog and, on confirm, sends the SMS text stored for the row's
 * contact to that contact's number. The cancel and reset buttons both just cancel the dialog.
 * Confirm cancels it, then checks the SEND_SMS permission before reading the stored message. The
 * dialog is sized to 90% of the screen width after it is shown.
 */
package com.example.gn.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.json.DeviceUtils;
import app.json.SpUtils;

import com.example.gn.R;

/**
 * 弹出确认框，确认后向该联系人发送保存的紧急短信。
 */
public final class SendSmsDialogListener implements View.OnClickListener {
    public final ContactActivity.ContactAdapter owner;
    public final int position;

    public SendSmsDialogListener(ContactActivity.ContactAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(owner.activity.currentActivity, com.lanmerix.baselib.R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_uninstall_app);
        TextView titleView = dialog.findViewById(R.id.edit_title);
        TextView contentView = dialog.findViewById(R.id.edit_content);
        titleView.setText("是否发送紧急短信？");
        contentView.setText("");
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogCancelListener(dialog));
        dialog.findViewById(R.id.reset).setOnClickListener(new SecondDialogCancelListener(dialog));
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
                // 未授予短信权限时先申请权限
                if (ContextCompat.checkSelfPermission(owner.activity.currentActivity, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(owner.activity.currentActivity,
                            new String[]{Manifest.permission.SEND_SMS}, 1000);
                    // Returning here means this tap sends nothing, even if the user then grants
                    // the request.
                    return;
                }
                // The message is looked up in SpUtils with the contact's phone number as the key.
                // If nothing is stored there, or it is empty, no SMS is sent.
                String sms = SpUtils.getInstance(owner.activity.currentActivity).getString(owner.activity.contacts.get(position).getPhone());
                if (!TextUtils.isEmpty(sms)) {
                    String phone = owner.activity.contacts.get(position).getPhone();
                    // The text goes out in one sendTextMessage call with no sent or delivery
                    // intents, so the outcome is not reported back.
                    SmsManager.getDefault().sendTextMessage(phone, null, sms, null, null);
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a screen width of 1080 gives (int)(1080 × 0.9) = 972.
        params.width = (int) (DeviceUtils.getScreenWidth(owner.activity.currentActivity) * 0.9f);
        window.setAttributes(params);
    }

    /**
     * Cancels the dialog it was built with and is attached to the cancel button.
     */
    public static final class DialogCancelListener implements View.OnClickListener {
        public final Dialog dialog;

        public DialogCancelListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            dialog.cancel();
        }
    }

    /**
     * Also just cancels its dialog and is attached to the reset button, so reset behaves the same
     * as cancel.
     */
    public static final class SecondDialogCancelListener implements View.OnClickListener {
        public final Dialog dialog;

        public SecondDialogCancelListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            dialog.cancel();
        }
    }
}
