/*
 * Completes a user-info update. On success it copies the new avatar URL and nickname into the
 * app-wide user, saves that user as JSON under the "user" preference key and closes the screen. On
 * failure it logs out for code -2, or otherwise shows a retry toast and reports the exception to
 * Bugly.
 */
package app.sheet;

import com.example.gn.APP;
import com.example.gn.ui.ChangeUserInfoActivity;
import com.tencent.bugly.crashreport.CrashReport;

import app.location.AppUtils;
import app.network.ApiException;
import app.network.ResultCallback;
import app.navigation.ActivityNavigator;
import app.json.JsonUtils;
import app.json.SpUtils;

/**
 * 用户信息更新回调
 */
public final class UserInfoUpdateCallback extends ResultCallback<String> {
    public final ChangeUserInfoActivity activity;

    public UserInfoUpdateCallback(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        activity.dismissLoading();
        ActivityNavigator.showToast(activity, "更新成功");
        // avatarUrl is the value AvatarUploadCallback stored after the upload. The nickname is
        // read from the edit box now, not when the request was sent.
        APP.instance.user.setHeaderurl(activity.avatarUrl);
        APP.instance.user.setNickname(activity.nicknameEdit.getText().toString());
        // Serialising after both setters makes the saved copy include the new avatar and nickname.
        String userInfo = JsonUtils.toJson(APP.instance.user);
        SpUtils.getInstance(activity.context).putString("user", userInfo);
        // finish() comes last, after every activity field has been read.
        activity.finish();
    }

    @Override
    public final void onError(ApiException e) {
        activity.dismissLoading();
        if (e.code == -2) {
            AppUtils.logout();
        } else {
            ActivityNavigator.showToast(activity, "用户信息更新失败，请重试");
            // Only failures other than code -2 are reported.
            CrashReport.postCatchedException(e);
        }
    }
}
