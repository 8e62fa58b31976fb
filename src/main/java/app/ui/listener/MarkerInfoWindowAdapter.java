/*
 * Supplies marker info windows for the map. The map keeps its default frame, and the contents are
 * one cached view that shows the marker's title.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.example.gn.R;
import com.example.gn.ui.fragment.LifeNormalFragment;

public final class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public final LifeNormalFragment fragment;
    public View infoView;

    public MarkerInfoWindowAdapter(LifeNormalFragment fragment) {
        this.fragment = fragment;
        this.infoView = null;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        // Returning null makes the map draw its default window frame and then call getInfoContents
        // for the inner view.
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        //如果为空就新建
        if (this.infoView == null) {
            // The view is inflated once and kept in infoView, so every marker reuses it and only
            // the address text is changed.
            this.infoView = LayoutInflater.from(this.fragment.requireContext())
                    .inflate(R.layout.map_marker_info_view, null);
        }
        TextView addressTextView = this.infoView.findViewById(R.id.address_text_view);
        addressTextView.setText(marker.getTitle());
        return this.infoView;
    }
}
