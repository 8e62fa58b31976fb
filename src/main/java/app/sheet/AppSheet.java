/*
 * A PrivacyDialog.Host implementation that keeps a final reference to the SplashActivity passed to
 * its constructor.
 */
package app.sheet;

import app.dialog.PrivacyDialog;

import com.example.gn.ui.SplashActivity;

/**
 * Host of the privacy dialog: the splash screen that declining finishes and accepting continues.
 */
public final class AppSheet implements PrivacyDialog.Host {
    public final SplashActivity activity;

    public AppSheet(SplashActivity activity) {
        this.activity = activity;
    }
}
