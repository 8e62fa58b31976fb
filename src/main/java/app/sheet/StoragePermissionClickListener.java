/*
 * Handles a click in a bottom sheet by closing the sheet and then getting storage access for
 * ChangeUserInfoActivity. On Android 11 and later it checks all-files access and, if it is
 * missing, opens the system settings screen for this package. On older versions it requests
 * whichever of the two storage runtime permissions are not yet granted. When nothing is missing it
 * calls the activity's onStoragePermissionReady directly; otherwise the outcome arrives later
 * through the activity's result callbacks under the request codes used here.
 */
package app.sheet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.text.TextHelper;

import com.example.gn.ui.ChangeUserInfoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StoragePermissionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 关闭底部弹框
        dialog.cancel();
        // Android 11 及以上申请所有文件访问权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The data URI is "package:" followed by the app's package name, which points the
                // settings screen at this app instead of the general list.
                intent.setData(Uri.parse(TextHelper.newBuilder("package:").append(activity.getPackageName()).toString()));
                // Request code 3000 lets the activity tell this settings result apart from other
                // results.
                activity.startActivityForResult(intent, 3000);
            } else {
                activity.onStoragePermissionReady();
            }
        } else {
            // pendingPermissions belongs to the activity and is reused on every click; clearing it
            // first keeps permissions gathered on an earlier click from being listed twice.
            activity.pendingPermissions.clear();
            // Storage Permissions
            if (ContextCompat.checkSelfPermission(activity.currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(activity.currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.pendingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!activity.pendingPermissions.isEmpty()) {
                // Only the missing permissions are requested, under request code 2; when both are
                // already granted the else branch proceeds at once.
                ActivityCompat.requestPermissions(activity.currentActivity,
                        activity.pendingPermissions.toArray(new String[activity.pendingPermissions.size()]),
                        2);
            } else {
                activity.onStoragePermissionReady();
            }
        }
    }

    public final BottomSheetDialog dialog;
    public final ChangeUserInfoActivity activity;

    public StoragePermissionClickListener(ChangeUserInfoActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
