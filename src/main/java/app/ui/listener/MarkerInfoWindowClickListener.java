/*
 * Tapping a marker's info window hides that window if it is shown; otherwise the tap does nothing.
 */
package app.ui.listener;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

public final class MarkerInfoWindowClickListener implements AMap.OnInfoWindowClickListener {
    @Override
    public final void onInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }
}
