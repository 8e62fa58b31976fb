/*
 * Fetches the positions uploaded for the user id in the "UserId" intent extra, marks the last one
 * on the map with its coordinates, and hands that point to MapNavigator together with the device's
 * own position when the navigation button is tapped. initData creates the map and starts the
 * request. The answer fills location, which navigate reads, so a tap before the answer arrives, or
 * after an empty answer, does nothing. The MapView is forwarded the activity's create, resume,
 * pause and destroy calls so the map follows the activity lifecycle.
 */
package com.example.gn.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.location.AppUtils;
import app.location.LocationTracker;
import app.location.MapNavigator;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.example.gn.R;
import com.example.gn.model.Location;
import com.lanmerix.baselib.base.BaseActivityForBundle;

import java.util.HashMap;
import java.util.List;

/**
 * A family member's last uploaded position on the map, with navigation there from the own position.
 */
public class ShowMapLocationActivity extends BaseActivityForBundle {
    public MapView mapView;
    public AMap aMap;
    /**
     * Set only by a non-empty answer and null until then; navigate returns early while it is null.
     */
    public Location location;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_show_map_location;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // The map view needs its own onCreate, with the saved state, before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        HashMap<String, String> params = new HashMap<>();
        // If the extra is missing, getStringExtra returns null and null is put under "userid".
        params.put("userid", getIntent().getStringExtra("UserId"));
        // Enqueued, so the callbacks run later; going by BaseTest, ResultCallback reports code -2
        // without a valid token, 0 for a backend error and -1 for a transport failure.
        ApiClient.getInstance().getApiService().getLocation(ApiClient.getInstance().toJsonBody(params)).enqueue(new ResultCallback<List<Location>>() {
            @Override
            public final void onSuccess(List<Location> result) {
                // An empty list only shows a toast and leaves location null, so the navigation
                // button stays inert.
                if (result.isEmpty()) {
                    ActivityNavigator.showToast(ShowMapLocationActivity.this, "暂无位置信息");
                    return;
                }
                // The last element is the one shown; with three entries that is result.get(2).
                location = result.get(result.size() - 1);
                LatLng position = new LatLng(location.getLat(), location.getLng());
                aMap.addMarker(new MarkerOptions().position(position).title("家人位置"));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
                ((TextView) findViewById(R.id.tvAddress)).setText(location.getLat() + "," + location.getLng());
            }

            @Override
            public final void onError(ApiException e) {
                // Only -2, the code a request without a valid token gets, signs the user out;
                // every other error is dropped without a message.
                if (e.code == -2) {
                    AppUtils.logout();
                }
            }
        });
    }

    @Override
    public final void initView() {
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        findViewById(R.id.tvNav).setOnClickListener(view -> navigate());
    }

    public final void navigate() {
        if (location == null) {
            return;
        }
        // The start point is whatever latitude and longitude the shared tracker holds at the time
        // of the tap.
        LocationTracker tracker = LocationTracker.Holder.instance;
        if (!MapNavigator.openNavigation(this, tracker.latitude, tracker.longitude,
                location.getLat(), location.getLng(), "我的位置", "家人位置")) {
            // Shown when openNavigation returns false.
            ActivityNavigator.showToast(this, "无法打开导航");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives each lifecycle call right after the activity's own.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
