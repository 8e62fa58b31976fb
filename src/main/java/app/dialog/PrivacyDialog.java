/*
 * Shows a privacy consent dialog that the user must answer before the app continues. Declining
 * closes the host activity. Agreeing initializes the speech SDK, records that the first launch is
 * over, and lets the host activity load its data. Two text links open the privacy policy and the
 * user agreement pages in WebActivity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.ui.WebActivity;
import com.iflytek.cloud.SpeechUtility;

import app.json.SpUtils;
import app.sheet.AppSheet;

public final class PrivacyDialog extends Dialog {
    public TextView declineView;
    public LinearLayout confirmLayout;

    public Context context;
    /**
     * Host must be an AppSheet, since both buttons cast it to one to reach its activity; with a
     * null host the buttons only dismiss the dialog.
     */
    public Host host;

    public PrivacyDialog(@NonNull Context context, Host host) {
        super(context, R.style.simple_dialog);
        setContentView(R.layout.dialog_layout_privacy);
        declineView = findViewById(R.id.title);
        confirmLayout = findViewById(R.id.confirmLayout);
        this.context = context;
        this.host = host;
        // Back presses and outside taps cannot close the dialog, so the user has to choose one of
        // the two buttons.
        setCancelable(false);
       

        if (declineView != null)
            declineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivacyDialog.this.dismiss();
                    if (PrivacyDialog.this.host != null) {
                        ((AppSheet) PrivacyDialog.this.host).activity.finish();
                    }
                }
            });

        if (confirmLayout != null)
            confirmLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivacyDialog.this.dismiss();
                    if (PrivacyDialog.this.host != null) {
                        AppSheet sheet = (AppSheet) PrivacyDialog.this.host;

                        // iFlytek speech SDK app id
                        SpeechUtility.createUtility(APP.instance.getApplicationContext(), "appid=your_app_id");
                        // Storing false under IsFirstOpen records the consent; this runs after the
                        // speech SDK setup and before initData loads the activity's data.
                        SpUtils.getInstance(sheet.activity.context).putBoolean("IsFirstOpen", false);
                        sheet.activity.initData();
                    }
                }
            });

        findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebActivity.start(context,"http://203.0.113.10/privacy.html","隐私策略");
            }
        });

        findViewById(R.id.textView4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebActivity.start(context,"http://203.0.113.10/userinfo.html","用户协议");
            }
        });

    }


    public interface Host {
    }

}
