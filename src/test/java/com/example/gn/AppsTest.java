/*
 * Tests the dangerous-app screen and the help fragment against packages installed into
 * Robolectric's package manager. Before each test two com.risk packages and one com.family package
 * are installed. DangerousAppsActivity must list exactly the two com.risk packages in order, show
 * its empty view when neither is installed, and return to SplashActivity when the backend rejects
 * an expired token. The help fragment test checks that no load happens before the fragment is
 * attached, then taps a row and confirms the uninstall.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import app.json.SpUtils;

import com.example.gn.model.AppModel;
import com.example.gn.ui.DangerousAppsActivity;
import com.example.gn.ui.MainActivity;
import com.example.gn.ui.SplashActivity;
import com.example.gn.ui.fragment.LifeHelpFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AppsTest extends AppTestBase {

    /**
     * The label goes in nonLocalizedLabel so it can be read back as AppModel.name without a string
     * resource.
     */
    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName + ".App";
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Before
    public void installApps() {
        // JUnit runs the superclass's startBackend before this.
        install("com.risk.loan", "高息贷款");
        install("com.risk.prize", "中奖红包");
        install("com.family.photos", "家庭相册");
    }

    @Test
    public void theInstalledDangerousAppsAreShownAndUninstalled() throws Exception {
        signIn("13800000001");
        DangerousAppsActivity activity = Robolectric.buildActivity(DangerousAppsActivity.class).setup().get();
        // The list fills asynchronously; only the two com.risk packages of the three are expected.
        waitFor(() -> activity.appList.size() == 2);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals("com.risk.loan", activity.appList.get(0).pkgName);
        assertEquals("com.risk.prize", activity.appList.get(1).pkgName);

        // Index 1 is com.risk.prize, so the dialog title names its label.
        activity.showUninstallDialog(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否卸载中奖红包？", ((TextView) dialog.findViewById(R.id.edit_title)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // The uninstall goes out as ACTION_DELETE with a "package:" URI.
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.risk.prize", delete.getDataString());
    }

    @Test
    public void withNoneInstalledTheEmptyTextIsOnScreenInsteadOfTheList() throws Exception {
        // With both com.risk packages removed, only the com.family one stays installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.risk.loan");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.risk.prize");
        signIn("13800000001");
        DangerousAppsActivity activity = Robolectric.buildActivity(DangerousAppsActivity.class).setup().get();
        // A filled dangerousApps shows the answer arrived, and the hidden list shows that no
        // installed package was left to display.
        waitFor(() -> !activity.dangerousApps.isEmpty() && activity.recyclerView.getVisibility() == View.GONE);
        // Waiting for a height greater than zero proves the empty view was laid out, not only
        // marked visible.
        waitFor(() -> activity.emptyView.getHeight() > 0);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void aMinusTwoAnswerLogsOut() throws Exception {
        signIn("13800000001");
        // The backend answers this token with -2, which makes AppUtils.logout finish the activity
        // and open SplashActivity.
        SpUtils.getInstance(APP.instance).putString("token", "expired");
        DangerousAppsActivity activity = Robolectric.buildActivity(DangerousAppsActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpFragmentListsInstalledAppsAndUninstallsTheTappedOne() throws Exception {
        // Becoming visible while unattached must not set isLoaded.
        LifeHelpFragment unattached = new LifeHelpFragment();
        unattached.setUserVisibleHint(true);
        assertFalse(unattached.isLoaded);

        // No signIn here, since LifeHelpFragment reads only the package manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragment(2);
        LifeHelpFragment fragment = (LifeHelpFragment) main.fragments[2];
        // At least three, because the list can hold packages besides the three installed here.
        waitFor(() -> fragment.apps.size() >= 3);
        AppModel photos = null;
        for (AppModel app : fragment.apps) {
            if (app.pkgName.equals("com.family.photos")) {
                photos = app;
            }
        }
        assertEquals("家庭相册", photos.name);
        View row = CoursesTest.row(fragment.appList, fragment.apps.indexOf(photos));
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent delete = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.family.photos", delete.getDataString());
    }
}
