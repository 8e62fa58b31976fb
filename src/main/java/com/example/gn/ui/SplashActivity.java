/*
 * Decides where the app starts. On a first open it shows the privacy dialog and stays. Otherwise
 * it restores the saved user into APP.instance.user and opens MainActivity, or opens
 * LoginActivity, and then finishes itself. It reads the same keys "IsFirstOpen", "IsLogin" and
 * "user" that AppTestBase.signIn writes.
 */
package com.example.gn.ui;

import android.content.Context;
import android.text.TextUtils;

import app.dialog.PrivacyDialog;
import app.json.JsonUtils;
import app.json.SpUtils;
import app.navigation.ActivityNavigator;
import app.sheet.AppSheet;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.User;
import com.lanmerix.baselib.base.BaseActivity;

/**
 * Launcher: asks for privacy consent on the first open, then restores the saved sign-in or goes to
 * login.
 */
public class SplashActivity extends BaseActivity {
    public Context context;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initView() {
        context = this;
    }

    /**
     * Called again by the privacy dialog once the user accepts.
     */
    @Override
    public final void initData() {
        SpUtils sp = SpUtils.getInstance(this);
        // The default true makes a device with no saved flag count as a first open; returning here
        // leaves the splash on screen behind the dialog.
        if (sp.getBoolean("IsFirstOpen", true)) {
            new PrivacyDialog(this, new AppSheet(this)).show();
            return;
        }
        String userJson = sp.getString("user");
        // Both the flag and a non-empty stored user are needed; a flag without user data falls
        // back to login.
        if (sp.getBoolean("IsLogin", false) && !TextUtils.isEmpty(userJson)) {
            // The fragments read this object and skip their requests while it is null.
            APP.instance.user = JsonUtils.fromJson(userJson, User.class);
            ActivityNavigator.openActivity(this, MainActivity.class);
        } else {
            ActivityNavigator.openActivity(this, LoginActivity.class);
        }
        // Finishing in both branches keeps Back on the next screen from returning here.
        finish();
    }
}
