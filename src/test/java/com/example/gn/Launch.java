/*
 * main runs the class's single test through Robolectric's runner and turns the number of failures
 * into the exit status. launch steps through the screens in a fixed order, building each activity
 * from the Intent the previous one started. It hands each root view to show, which prints the tree
 * with dump and saves the image. The backend server is started first and stopped only after the
 * home screen has been captured.
 */
package com.example.gn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import device.CalendarProvider;

import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user does, under Robolectric, against the backend stand-in on 127.0.0.1 and
 * the device calendar stand-in:
 * the launcher (splash) with its privacy dialog, login with an SMS code, then the home screen. It
 * prints each screen's view tree and writes it as a PNG under target/screens. Run with the README's
 * start command; the JUnit runner is driven from main(), since it is Robolectric's only way in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Each failure's stack trace is printed and counted. The process exits with 1 if any test
     * failed and 0 otherwise.
     */
    public static void main(String[] args) {
        RunNotifier notifier = new RunNotifier();
        final int[] failures = {0};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failures[0]++;
                failure.getException().printStackTrace();
            }
        });
        // Errors from building or running the runner are rethrown unchecked.
        try {
            new RobolectricTestRunner(Launch.class).run(notifier);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.exit(failures[0] == 0 ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer(0).useAsProxy();
        // The calendar provider is registered under the calendar authority, so the app's calendar
        // queries reach it.
        Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launcher activity is looked up through the package manager, as a tap on the app icon
        // would do, rather than named here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        System.out.println("launcher: " + intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        show("splash-privacy", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Accepting the privacy dialog starts the login page, whose Intent is taken on the next
        // step.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmLayout).performClick();

        Activity login = Robolectric.buildActivity(com.example.gn.ui.LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13800000002");
        login.findViewById(R.id.tvGetCode).performClick();
        // The code is read from the server once it has issued one for this number, and the
        // agreement box is ticked before logging in.
        AppTestBase.waitFor(() -> server.codeFor("13800000002") != null);
        ((EditText) login.findViewById(R.id.v_verification_code)).setText(server.codeFor("13800000002"));
        ((android.widget.CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        show("login", login.getWindow().getDecorView());
        login.findViewById(R.id.tvLogin).performClick();
        // Login finishing marks success. The home screen is built from the Intent login started
        // and captured only after the course types have loaded.
        AppTestBase.waitFor(login::isFinishing);

        Activity main = Robolectric.buildActivity(com.example.gn.ui.MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        AppTestBase.waitFor(() -> ((com.example.gn.ui.MainActivity) main).courseTypes.size() > 0);
        show("home", main.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Prints the view tree, then draws root into a bitmap of at least 1x1, since a zero width or
     * height cannot make a bitmap. It writes the image to target/screens under the working
     * directory, overwriting any file of the same name.
     */
    static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Prints one line per visible view, indented two spaces per level. A hidden or gone view is
     * skipped together with all its children.
     */
    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Only positive ids are named, and an id with no resource entry is shown in hex instead.
        if (view.getId() > 0) {
            try {
                id = " id=" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = " id=#" + Integer.toHexString(view.getId());
            }
        }
        // The TextView check also covers subclasses such as EditText and Button, so their text is
        // printed too.
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
