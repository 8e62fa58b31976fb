/*
 * Lets the signed-in user change their nickname and avatar. Tapping the avatar opens a bottom
 * sheet whose photo button goes through StoragePermissionClickListener. Storage readiness arrives
 * either as a permission result with request code 2 or as an activity result with code 3000; both
 * lead to onStoragePermissionReady, which opens the picker. The picked image is copied into the
 * cache directory and handed to Compressor with UserInfoCompressListener. Saving either submits
 * the user info at once or uploads imagePath first through AvatarUploadCallback. submitUserInfo
 * sends whatever nicknameEdit and avatarUrl hold at the moment it runs.
 */
package com.example.gn.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.imagecompress.Compressor;
import app.imagecompress.UserInfoCompressListener;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.sheet.AvatarUploadCallback;
import app.sheet.DialogCancelListener;
import app.sheet.StoragePermissionClickListener;
import app.sheet.UserInfoUpdateCallback;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.User;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanmerix.baselib.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The signed-in user's avatar and nickname. A picked image is compressed, uploaded on save, and its
 * address saved with the nickname.
 */
public class ChangeUserInfoActivity extends BaseActivity {
    /**
     * Request code for the picker, kept apart from 3000 so onActivityResult can tell the two
     * results apart.
     */
    public static final int PICK_IMAGE = 1001;
    public Context context;
    public ImageView imageView;
    /** The compressed picked image, null while the avatar is unchanged. */
    public String imagePath;
    /**
     * Starts as the stored header path, which is relative. The server base is prefixed only for
     * display, and the path is sent unchanged as headerurl.
     */
    public String avatarUrl;
    public EditText nicknameEdit;
    public List<String> pendingPermissions = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_user_info;
    }

    @Override
    public final void initView() {
        context = this;
        imageView = findViewById(R.id.ivHeader);
        nicknameEdit = findViewById(R.id.etNickName);
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        imageView.setOnClickListener(view -> {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(R.layout.dialog_select_photo);
            sheet.findViewById(R.id.photo).setOnClickListener(new StoragePermissionClickListener(this, sheet));
            sheet.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(sheet));
            sheet.show();
        });
        findViewById(R.id.tvSave).setOnClickListener(view -> save());
    }

    @Override
    public final void initData() {
        User user = APP.instance.user;
        nicknameEdit.setText(user.getNickname());
        avatarUrl = user.getHeaderurl();
        // A null or empty avatar path skips loading, so the layout's own image stays.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ActivityNavigator.loadImage(this, "http://203.0.113.1/" + avatarUrl, imageView);
        }
    }

    /** Storage access is there: open the image picker. */
    public final void onStoragePermissionReady() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled here; every other code is ignored.
        if (requestCode != 2) {
            return;
        }
        // Any denied entry returns without opening the picker. An empty grantResults array gets
        // through the loop and opens it.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onStoragePermissionReady();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 opens the picker only on Android R or later, and only once all-files access is
        // granted. Otherwise that code matches neither branch.
        if (requestCode == 3000 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            onStoragePermissionReady();
        } else if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The copy comes first because the compressor loads by path. A failed copy goes to
                // the same listener's onError, so both failures are reported in one place.
                new Compressor.Builder(this).load(copyToCache(data.getData()))
                        .setTargetDir(getCacheDir().getAbsolutePath())
                        .setCompressListener(new UserInfoCompressListener(this)).launch();
            } catch (IOException e) {
                new UserInfoCompressListener(this).onError(e);
            }
        }
    }

    /** The picked image as a file of its own, which the compressor reads by path. */
    public final String copyToCache(Uri uri) throws IOException {
        // The timestamped name gives each pick its own file in the cache directory.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis());
        // try-with-resources closes both streams even when the copy fails partway.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /** Uploads a new avatar first; with the avatar unchanged only the user info is sent. */
    public final void save() {
        showLoading("保存中...");
        // A null imagePath means the avatar is unchanged, so the upload is skipped and the stored
        // avatarUrl is sent again.
        if (imagePath == null) {
            submitUserInfo(this);
            return;
        }
        File file = new File(imagePath);
        // The multipart field is named "file" and carries the compressed file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        ApiClient.getInstance().getApiService().uploadFile(part).enqueue(new AvatarUploadCallback(this));
    }

    public static void submitUserInfo(ChangeUserInfoActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", APP.instance.user.getId());
        params.put("nickname", activity.nicknameEdit.getText().toString());
        // A null avatar is sent as an empty string, so the headerurl key is always present.
        params.put("headerurl", activity.avatarUrl == null ? "" : activity.avatarUrl);
        ApiClient.getInstance().getApiService().changeUserInfo(ApiClient.getInstance().toJsonBody(params))
                .enqueue(new UserInfoUpdateCallback(activity));
    }
}
