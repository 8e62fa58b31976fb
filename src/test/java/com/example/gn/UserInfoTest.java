/*
 * Tests avatar and nickname editing in ChangeUserInfoActivity. Picking from the album requires
 * all-files access, which is granted or denied through the app op. A picked image goes through
 * ACTION_PICK and a receiveResult answer; large images are shrunk and small ones are copied as
 * they are. Saving uploads the image, stores the returned "files/" address in the user and writes
 * the user to SpUtils. Upload failures and denied access are checked as well.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;

import app.json.JsonUtils;
import app.json.SpUtils;

import com.example.gn.model.User;
import com.example.gn.ui.ChangeUserInfoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Native graphics give real bitmaps, so decoding, compressing and the 800-pixel width check work
 * on actual pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoTest extends AppTestBase {

    /**
     * Random pixels with seed 1 always give the same file for a given size. Noise barely
     * compresses as PNG, so a 1600x1000 image stays large.
     */
    static File png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File file = File.createTempFile("avatar", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** All-files access on Android 11+ is the MANAGE_EXTERNAL_STORAGE app op. */
    static void allFilesAccess(boolean allowed) {
        // MODE_ERRORED stands for denial and MODE_ALLOWED for a grant, both set for the app's own
        // uid and package.
        ShadowEnvironment.addExternalDir("sdcard");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Taps the avatar, chooses the album and answers the picker with the file. */
    static void pick(ChangeUserInfoActivity activity, File file) throws Exception {
        activity.imageView.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picked image is processed asynchronously, so the helper returns only once imagePath
        // has been set.
        waitFor(() -> activity.imagePath != null);
    }

    @Test
    public void aLargeImageIsCompressedUploadedAndSaved() throws Exception {
        signIn("13800000003");
        allFilesAccess(true);
        ChangeUserInfoActivity activity = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        File large = png(1600, 1000);
        pick(activity, large);
        // The large pick is replaced by a smaller .png file, and that file becomes imagePath.
        File compressed = new File(activity.imagePath);
        assertTrue(compressed.getName().endsWith(".png"));
        assertTrue(compressed.length() < large.length());
        assertNotNull(activity.imageView.getDrawable());

        ((EditText) activity.findViewById(R.id.etNickName)).setText("爷爷");
        activity.findViewById(R.id.tvSave).performClick();
        waitFor(activity::isFinishing);
        // The "files/" prefix is the address the upload answers with, and the same value must be
        // saved in the stored user JSON.
        assertTrue(APP.instance.user.getHeaderurl().startsWith("files/"));
        User saved = JsonUtils.fromJson(SpUtils.getInstance(activity).getString("user"), User.class);
        assertEquals("爷爷", saved.getNickname());
        assertEquals(APP.instance.user.getHeaderurl(), saved.getHeaderurl());

        ChangeUserInfoActivity again = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        // The reopened screen loads the saved avatar back at 800 pixels wide, not the 1600 that
        // was picked.
        waitFor(() -> ((BitmapDrawable) again.imageView.getDrawable()).getBitmap().getWidth() == 800);
    }

    @Test
    public void aSmallImagePassesThroughAndANicknameAloneIsSaved() throws Exception {
        signIn("13800000004");
        allFilesAccess(true);
        ChangeUserInfoActivity activity = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        pick(activity, png(20, 20));
        // A 20x20 image is not compressed; it is kept as a copy whose name starts with "picked_".
        assertTrue(new File(activity.imagePath).getName().startsWith("picked_"));

        // With no imagePath, saving skips the upload, so only the nickname changes and headerurl
        // stays null.
        activity.imagePath = null;
        ((EditText) activity.findViewById(R.id.etNickName)).setText("奶奶");
        activity.findViewById(R.id.tvSave).performClick();
        waitFor(activity::isFinishing);
        assertEquals("奶奶", APP.instance.user.getNickname());
        assertNull(APP.instance.user.getHeaderurl());
    }

    @Test
    public void anUploadErrorToastsAndKeepsTheScreen() throws Exception {
        signIn("13800000005");
        allFilesAccess(true);
        ChangeUserInfoActivity activity = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        pick(activity, png(20, 20));
        // The socket only reserves a free port and is closed at once. Nothing listens there, so
        // requests through that proxy port fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        // Evicting pooled connections makes the save open a new connection through the dead port.
        app.network.ApiClient.getInstance().okHttpClient.connectionPool().evictAll();
        activity.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "用户信息更新失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessTheSettingsPageOpens() throws Exception {
        signIn("13800000005");
        // When access is denied, the album option opens the system page for this package instead
        // of the picker.
        allFilesAccess(false);
        ChangeUserInfoActivity activity = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        activity.imageView.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.photo).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.example.gn", settings.getDataString());

        // Granting access and returning from the settings page opens the picker without a second
        // tap.
        allFilesAccess(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
