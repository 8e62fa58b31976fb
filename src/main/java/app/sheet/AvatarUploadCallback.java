/*
 * Handles the result of an avatar upload. On success it stores the returned URL on the activity
 * and goes on to submit the user info. On failure it hides the loading indicator, then either logs
 * out for code -2 or shows a retry toast.
 */
package app.sheet;

import com.example.gn.model.UploadFile;
import com.example.gn.ui.ChangeUserInfoActivity;

import app.location.AppUtils;
import app.network.ApiException;
import app.network.ResultCallback;
import app.navigation.ActivityNavigator;

public final class AvatarUploadCallback extends ResultCallback<UploadFile> {

    public final ChangeUserInfoActivity activity;

    public AvatarUploadCallback(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(UploadFile data) {
        // The URL is set before submitting because UserInfoUpdateCallback later copies
        // activity.avatarUrl into the saved user.
        activity.avatarUrl = data.getUrl();
        // Loading is not dismissed here because the submission is still running.
        ChangeUserInfoActivity.submitUserInfo(activity);
    }

    @Override
    public final void onError(ApiException e) {
        activity.dismissLoading();
        if (e.code == -2) {
            AppUtils.logout();
        } else {
            ActivityNavigator.showToast(activity, "用户信息更新失败，请重试");
        }
    }
}
