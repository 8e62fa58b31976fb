/*
 * Starts driving directions in the first installed map app, checked in the order AMap, Baidu,
 * Tencent. It also implements Converter2 to zero-pad small integers.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.RoutePara;

import app.callback.Converter2;
import app.json.DeviceUtils;

public final class MapNavigator implements Converter2 {
    /**
     * 开启导航
     */
    public static boolean openNavigation(Context context,
                                         double olat, double olng,
                                         double dlat, double dlng,
                                         String sName, String eName) {
        try {
            Intent intent = new Intent();

            //车导航
            if (DeviceUtils.isAppInstalled(context, "com.autonavi.minimap")) {

                RoutePara navi = new RoutePara();
                navi.setStartPoint(new LatLng(olat, olng));
                navi.setEndPoint(new LatLng(dlat, dlng));
                navi.setEndName(eName);
                navi.setStartName(sName);
                //转换
                AMapUtils.openAMapDrivingRoute(navi, context);
                return true;

            } else if (DeviceUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
                // Only the destination and eName go into the Baidu URI; the origin and sName are
                // not used. The name is concatenated without encoding.
                intent.setData(Uri.parse(
                        "intent://map/direction?destination=latlng:"
                                + dlat + ","
                                + dlng + "|name:"
                                + eName + "&mode=driving"
                                + "&region="
                                + "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
            } else if (DeviceUtils.isAppInstalled(context, "com.tencent.map")) {
                // Tencent receives a destination marker only, not a route from the origin.
                intent.setData(Uri.parse(
                        "qqmap://map/marker?marker=coord:" + dlat + "," + dlng + ";title:" + eName + ";addr: &referer=myapp"));
            }

            // Any exception thrown while building or starting the intent is printed and returned
            // as false; otherwise the method returns true.
            context.startActivity(intent);

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 小于10的数字前补零
     */
    @Override
    public String convert(@NonNull Object o) {
        // Throws ClassCastException unless the argument is an Integer. For example, 7 becomes "07"
        // and 12 stays "12".
        int intValue = (Integer) o;
        return (intValue < 10 ? "0" : "") + intValue;
    }

}
