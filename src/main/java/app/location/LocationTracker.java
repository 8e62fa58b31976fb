/*
 * Tracks the device position with an AMap location client and passes each good fix to registered
 * callbacks. start builds the client once through initLocationClient, which sets the privacy
 * flags, a battery-saving mode polled every five minutes, and the listener. Each fix with error
 * code 0 replaces latitude and longitude. It uploads them when this is the first fix or the device
 * moved more than 1 metre, then stores province, city and address and notifies every listener.
 * addListener replays the last known state straight away, so a late subscriber gets a value at
 * once.
 */
package app.location;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.ServiceSettings;
import com.example.gn.APP;
import com.example.gn.model.User;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.network.ApiClient;

public final class LocationTracker {
    public static final class Holder {
        /**
         * Built on first access to Holder.instance, through normal class initialization.
         */
        public static LocationTracker instance = new LocationTracker();
    }

    /**
     * Set only after a client exists. Once true, later start calls return early, and nothing here
     * sets it back to false.
     */
    public boolean started = false;
    public AMapLocationClient locationClient = null;
    /**
     * The pair 0.0/0.0 acts as the "no fix yet" marker that onLocationChanged tests.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String province;
    public String city;
    public String address;


    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        /**
         * 定位回调
         */
        @Override
        public final void onLocationChanged(AMapLocation location) {
            if (location == null) {
                return;
            }
            // A non-zero error code is dropped entirely: coordinates, address fields and listeners
            // stay untouched.
            if (location.getErrorCode() == 0) {
                // The previous coordinates are saved before they are overwritten, so the distance
                // is measured from the last accepted fix.
                double sourceLat = latitude;
                double sourceLng = longitude;
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (sourceLat == 0 && sourceLng == 0) {
                    uploadAddress(LocationTracker.this);
                } else {
                    float distance = AMapUtils.calculateLineDistance(new LatLng(sourceLat, sourceLng), new LatLng(latitude, longitude));
                    // For example, a 0.5 m move skips the upload, but the address fields are still
                    // refreshed and the listeners are still called.
                    if (distance > 1f) {
                        uploadAddress(LocationTracker.this);
                    }
                }
                // Reordering this below the upload is harmless, because uploadAddress reads only
                // latitude and longitude, which are already updated.
                province = location.getProvince();
                city = location.getCity();
                address = location.getAddress();
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a callback may add or
                // remove listeners during dispatch without breaking the loop.
                for (AddressCallback callback : listeners) {
                    callback.onAddress(latitude, longitude, province, city, address);
                }
            }
        }
    };
    public CopyOnWriteArrayList<AddressCallback> listeners = new CopyOnWriteArrayList<AddressCallback>();

    public interface AddressCallback {
        void onAddress(double lat, double lng, String province, String city, String address);
    }

    /**
     * Nothing is sent when there is no user or the user type is 2. Values go out as strings built
     * by concatenation, e.g. id 42 becomes "42". The response is only logged through LogCallback.
     */
    public static void uploadAddress(LocationTracker tracker) {
        //上传定位信息到后台
        User user = APP.instance.user;
        if (user != null && user.getType() != 2) {
            Map<String, String> params = new HashMap<>();
            params.put("userid", user.getId() + "");
            params.put("lat", tracker.latitude + "");
            params.put("lng", tracker.longitude + "");
            ApiClient.getInstance().getApiService().addLocation(ApiClient.getInstance().toJsonBody(params))
                    .enqueue(
                            new LogCallback()
                    );
        }
    }

    public final void start() {
        if (started) {
            return;
        }
        // The client is created lazily, only on the first start.
        if (locationClient == null) {
            initLocationClient();
        }
        // A client that could not be created leaves tracking stopped, so a later start retries.
        if (locationClient == null) {
            return;
        }
        started = true;
        locationClient.startLocation();
    }

    /**
     * 初始化定位
     */
    public final void initLocationClient() {
        // The privacy flags are updated before the client is constructed. Any exception is printed
        // and swallowed, which is why start checks locationClient again afterwards. The interval
        // is 5*60*1000 = 300000 ms.
        try {
            // 隐私权合规检查
            ServiceSettings.updatePrivacyShow(APP.instance, true, true);
            ServiceSettings.updatePrivacyAgree(APP.instance, true);
            //初始化定位
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationClient = new AMapLocationClient(APP.instance);
            //设置定位模式为低功耗模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // 设置定位间隔，单位毫秒
            locationOption.setInterval(5 * 60 * 1000);

            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A listener already in the list is ignored. Before the first fix, province is empty, so the
     * listener gets 0.0 coordinates and three empty strings instead of nulls.
     */
    public final void addListener(@NonNull AddressCallback listener) {
        if (!listeners.contains(listener)) {
            if (!TextUtils.isEmpty(province)) {
                listener.onAddress(latitude, longitude, province, city, address);
            } else {
                listener.onAddress(latitude, longitude, "", "", "");
            }
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public final void removeListener(@NonNull AddressCallback listener) {
        listeners.remove(listener);
    }

}
