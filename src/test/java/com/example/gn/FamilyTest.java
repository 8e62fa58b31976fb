/*
 * Covers location and family features. LocationTracker's listener is fed hand-made AMapLocation
 * objects, and the uploads are read back from the backend through ApiClient. The bound-user lists
 * open either the map page or the location settings, depending on whether GPS is on. MapNavigator
 * picks among installed map apps, and MainActivity starts tracking only once a location permission
 * is granted. LocationTracker is one shared instance, so its listeners and state carry over
 * between calls within a test.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.location.LocationTracker;
import app.location.MapNavigator;
import app.network.ApiClient;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.example.gn.model.Location;
import com.example.gn.ui.AboutActivity;
import com.example.gn.ui.ListBindUsersActivity;
import com.example.gn.ui.MainActivity;
import com.example.gn.ui.ShowMapLocationActivity;
import com.example.gn.ui.fragment.LifeNormalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

public class FamilyTest extends AppTestBase {

    /**
     * Builds an AMapLocation at the given coordinates with a fixed province, city and address, so
     * the tests differ only in position.
     */
    static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setProvince("广东省");
        location.setCity("广州市");
        location.setAddress("天河路1号");
        return location;
    }

    /**
     * Asks the backend for the locations stored for userId and returns once the response is in; a
     * missing body ends in a NullPointerException.
     */
    static List<Location> uploaded(String userId) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        return ApiClient.getInstance().getApiService().getLocation(ApiClient.getInstance().toJsonBody(params)).execute().body().getData();
    }

    /**
     * Waits until at least count locations are stored. A request failure is rethrown as an
     * unchecked AssertionError, because the wait condition cannot throw a checked exception.
     */
    static void waitForUploads(String userId, int count) throws InterruptedException {
        waitFor(() -> {
            try {
                return uploaded(userId).size() >= count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void fixesUploadOnlyAfterAMoveAndReachEveryListener() throws Exception {
        String id = signIn("13600000001").getId();
        LocationTracker tracker = LocationTracker.Holder.instance;
        int[] heard = {0};
        tracker.addListener((lat, lng, province, city, address) -> heard[0]++);
        // The first position is always uploaded.
        tracker.locationListener.onLocationChanged(fix(23.1291, 113.2644));
        waitForUploads(id, 1);
        // The second position is only 0.000005 degrees of latitude away, about half a metre, and
        // must not be uploaded. The third is 0.01 degrees away, about 1.1 km, and must be.
        tracker.locationListener.onLocationChanged(fix(23.129105, 113.2644));
        tracker.locationListener.onLocationChanged(fix(23.1391, 113.2644));
        waitForUploads(id, 2);
        // The pause gives any wrongly made extra upload time to reach the backend before the count
        // is checked as exactly two.
        Thread.sleep(200);
        List<Location> locations = uploaded(id);
        assertEquals(2, locations.size());
        // The stored list keeps upload order, so index 1 holds the later position.
        assertEquals(23.1391, locations.get(1).getLat(), 1e-9);
        assertEquals(4, heard[0]);
        // The tracker keeps the province of the latest position it received.
        assertEquals("广东省", tracker.province);
    }

    @Test
    public void aUserOfTypeTwoUploadsNothing() throws Exception {
        // The user signed in here is expected to have id "6". A position is fed anyway, and after
        // the pause nothing may be stored for that id.
        signIn("13800000006");
        LocationTracker.Holder.instance.locationListener.onLocationChanged(fix(30.0, 120.0));
        Thread.sleep(300);
        assertTrue(uploaded("6").isEmpty());
    }

    @Test
    public void boundUsersShowAtMostFourRowsAndTheirLocations() throws Exception {
        signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LifeNormalFragment fragment = (LifeNormalFragment) main.fragments[0];
        // There are five bound users but also five children, with the first user at child index 1.
        // So child 0 is not a user row, and only four user rows are shown.
        waitFor(() -> fragment.userList.size() == 5);
        assertEquals(5, fragment.userContainer.getChildCount());
        View first = fragment.userContainer.getChildAt(1);
        assertEquals("王奶奶", ((TextView) first.findViewById(R.id.user_name_text_view)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.location_image_view).getVisibility());
        // The first row shows its location icon, while the row at child 4 hides it.
        assertEquals(View.GONE, fragment.userContainer.getChildAt(4).findViewById(R.id.location_image_view).getVisibility());
        assertTrue(fragment.waveView.running);

        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the location tap first shows a dialog, and its OK opens the system
        // location settings instead of the map.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        first.findViewById(R.id.location_image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // With GPS on, the same tap opens ShowMapLocationActivity for this user, whose id is "1".
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        first.findViewById(R.id.location_image_view).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowMapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("1", map.getStringExtra("UserId"));
    }

    @Test
    public void theMapPageShowsTheLastUploadedPosition() throws Exception {
        signIn("13800000001");
        // Signing in as this user makes the tracker upload under id "1", which the map page then
        // reads back. The address line shows the stored position as "lat,lng".
        LocationTracker.Holder.instance.locationListener.onLocationChanged(fix(31.2304, 121.4737));
        waitForUploads("1", 1);
        ShowMapLocationActivity page = Robolectric.buildActivity(ShowMapLocationActivity.class,
                new Intent().putExtra("UserId", "1")).setup().get();
        waitFor(() -> page.location != null);
        assertEquals(31.2304, page.location.getLat(), 1e-9);
        assertEquals("31.2304,121.4737", ((TextView) page.findViewById(R.id.tvAddress)).getText().toString());
    }

    /**
     * Registers an installed package in the shadow package manager. Nothing is uninstalled within
     * a test, so each install adds to the earlier ones.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void navigationPicksTheInstalledMapApp() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With only the first map package installed, its URI scheme is used. Each package
        // installed afterwards takes priority over those before it, so after the third install the
        // Intent names that package directly.
        install("com.tencent.map");
        assertTrue(MapNavigator.openNavigation(activity, 23.1, 113.2, 23.2, 113.3, "我的位置", "家"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("qqmap://map/marker?marker=coord:23.2,113.3"));
        install("com.baidu.BaiduMap");
        assertTrue(MapNavigator.openNavigation(activity, 23.1, 113.2, 23.2, 113.3, "我的位置", "家"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("intent://map/direction?destination=latlng:23.2,113.3"));
        install("com.autonavi.minimap");
        assertTrue(MapNavigator.openNavigation(activity, 23.1, 113.2, 23.2, 113.3, "我的位置", "家"));
        assertEquals("com.autonavi.minimap", shadowOf(activity).getNextStartedActivity().getPackage());

        // A context whose startActivity throws SecurityException makes openNavigation return false
        // instead of passing the exception on.
        Context failing = new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                throw new SecurityException("not allowed");
            }
        };
        assertFalse(MapNavigator.openNavigation(failing, 23.1, 113.2, 23.2, 113.3, "我的位置", "家"));
    }

    @Test
    public void trackingStartsOnlyWithTheLocationPermission() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for fine and coarse location during setup.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // With both permissions denied, tracking must stay off.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertFalse(LocationTracker.Holder.instance.started);

        // Coarse location is granted on the application and reported as granted in the result, and
        // coarse alone is enough to start tracking.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, 0});
        assertTrue(LocationTracker.Holder.instance.started);
    }

    @Test
    public void theMapFollowsTheOwnPositionAndItsMarkerOpensItsInfoWindow() throws Exception {
        // With fine location granted before creation, tracking starts during setup without any
        // permission result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(LocationTracker.Holder.instance.started);
        LifeNormalFragment fragment = (LifeNormalFragment) main.fragments[0];
        LocationTracker.Holder.instance.locationListener.onLocationChanged(fix(23.1291, 113.2644));
        // Idling the main looper runs pending work before the camera target is read; the 1e-4
        // degree tolerance allows for rounding inside the map.
        shadowOf(Looper.getMainLooper()).idle();
        LatLng target = fragment.aMap.getCameraPosition().target;
        assertEquals(23.1291, target.latitude, 1e-4);
        assertEquals(113.2644, target.longitude, 1e-4);

        // The tap is aimed 10px above the marker's projected screen point. The looper is idled for
        // a second so the map can process the tap and open the info window.
        Point point = fragment.aMap.getProjection().toScreenLocation(fragment.marker.getPosition());
        long now = SystemClock.uptimeMillis();
        fragment.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y - 10, 0));
        fragment.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y - 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fragment.marker.isInfoWindowShown());
    }

    @Test
    public void backFromTheLocationSettingsWithGpsOnOpensTheTappedMembersLocation() throws Exception {
        signIn("13800000002");
        ListBindUsersActivity activity = Robolectric.buildActivity(ListBindUsersActivity.class).setup().get();
        waitFor(() -> activity.users.size() == 5);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // As on the home screen, GPS off leads through the dialog to the settings page.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CoursesTest.row(activity.recyclerView, 0).findViewById(R.id.ivLocation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Coming back with GPS still off starts nothing. Both returns use the same cancel result
        // code, so only the GPS state decides.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Coming back again with GPS now on opens the map for the member tapped before leaving,
        // user "1".
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("1", map.getStringExtra("UserId"));
    }
}
