/*
 * Shows the installed version name and lets the user ask Bugly for an upgrade check; initView
 * wires the back and check buttons, and initData fills the version label.
 */
package com.example.gn.ui;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.example.gn.R;
import com.lanmerix.baselib.base.BaseActivity;
import com.tencent.bugly.beta.Beta;

/**
 * The app's version and a manual upgrade check through Bugly.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initView() {
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        // Each tap starts a new upgrade check through Bugly's Beta API.
        findViewById(R.id.tvCheckVersion).setOnClickListener(view -> Beta.checkUpgrade());
    }

    @Override
    public final void initData() {
        try {
            // Reads this app's own package info; if the lookup fails, the stack trace is printed
            // and the version label keeps the text from its layout.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tvVersion)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
