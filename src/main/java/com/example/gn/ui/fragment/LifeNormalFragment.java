/*
 * Shows the family members bound to the signed-in user and a map marker that follows the device's
 * position. lazyLoad asks the backend for the bound users and passes the answer to
 * UserListCallback, which gets the fragment. The fragment registers with the shared
 * LocationTracker in initView and removes itself in onDestroy. Each valid onAddress moves one
 * reused marker and recentres the camera. The WaveView header runs from onStartLoad until onStop.
 */
package com.example.gn.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ApiService;
import app.location.LocationTracker;
import app.network.ApiClient;
import app.ui.listener.MarkerInfoWindowAdapter;
import app.ui.listener.MarkerInfoWindowClickListener;
import app.ui.listener.UserListCallback;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.User;
import com.example.gn.view.WaveView;
import com.lanmerix.baselib.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Family: the bound users as rows under the header, and a map with the user's own position.
 */
public class LifeNormalFragment extends BaseFragment implements LocationTracker.AddressCallback {
    public LinearLayout userContainer;
    public List<User> userList = new ArrayList<>();
    public View emptyView;
    public WaveView waveView;
    public MapView mapView;
    public AMap aMap;
    /**
     * Created on the first valid position and moved afterwards, so this fragment adds at most one
     * marker.
     */
    public Marker marker;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_life_normal;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        userContainer = findView(R.id.user_container);
        emptyView = findView(R.id.llNoResult);
        waveView = findView(R.id.waveView);
        mapView = findView(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        aMap.setOnInfoWindowClickListener(new MarkerInfoWindowClickListener());
        // The tracker is a static singleton that outlives the fragment; removeListener in
        // onDestroy is the matching call.
        LocationTracker.Holder.instance.addListener(this);
    }

    /**
     * A child (type 2) sees the parents bound to it, anyone else the children.
     */
    @Override
    public final void lazyLoad() {
        User user = APP.instance.user;
        // Without a signed-in user nothing is requested.
        if (user == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", user.getId());
        // The same body goes to either endpoint; only the user type decides which one.
        ApiService service = ApiClient.getInstance().getApiService();
        (user.getType() == 2 ? service.findBindParent(ApiClient.getInstance().toJsonBody(params))
                : service.findBindChild(ApiClient.getInstance().toJsonBody(params))).enqueue(new UserListCallback(this));
    }

    /** The header's ripple runs while the fragment is started. */
    @Override
    public final void onStartLoad() {
        // The flag is set before the ticker Runnable is posted to the view's queue, and onStop
        // clears it again.
        waveView.running = true;
        waveView.post(waveView.ticker);
    }

    @Override
    public final void onAddress(double lat, double lng, String province, String city, String address) {
        // A reading of exactly (0, 0) is ignored as no position.
        if (lat == 0 && lng == 0) {
            return;
        }
        LatLng position = new LatLng(lat, lng);
        if (marker == null) {
            // The first valid reading creates the marker; later readings move it and change its
            // title to the new address.
            marker = aMap.addMarker(new MarkerOptions().position(position).title(address));
        } else {
            marker.setPosition(position);
            marker.setTitle(address);
        }
        // The camera recentres at zoom 16 on every update, so a pan away from the marker lasts
        // only until the next reading.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        waveView.running = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered before the map view is destroyed, so no callback from this point on reaches
        // this fragment.
        LocationTracker.Holder.instance.removeListener(this);
        mapView.onDestroy();
    }
}
