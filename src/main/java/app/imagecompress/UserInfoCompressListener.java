/*
 * Ties compression callbacks to a ChangeUserInfoActivity. onError reports any failure only as a
 * short toast on that activity, and the Throwable is dropped.
 */
package app.imagecompress;

import app.navigation.ActivityNavigator;

import com.example.gn.ui.ChangeUserInfoActivity;

/**
 * Compression results for the user-info screen; Compressor shows a result on it itself.
 */
public final class UserInfoCompressListener implements OnCompressListener {
    public final ChangeUserInfoActivity activity;

    public UserInfoCompressListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    public void onError(Throwable e) {
        ActivityNavigator.showToast(activity, "图片处理失败");
    }
}
