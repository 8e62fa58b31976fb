/*
 * Handles a tap on a phone entry in the service fragment. When the calling permission is already
 * granted, it dials the entry's number through the device helper. Otherwise it only asks for that
 * permission and makes no call on this tap.
 */
package app.ui.listener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.json.DeviceUtils;

import com.example.gn.model.PhoneMenu;
import com.example.gn.ui.fragment.LifeServiceFragment;

public final class CallPhoneClickListener implements View.OnClickListener {
    public final LifeServiceFragment serviceFragment;
    public final PhoneMenu menu;

    public CallPhoneClickListener(LifeServiceFragment serviceFragment, PhoneMenu menu) {
        this.serviceFragment = serviceFragment;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        // 没有拨号权限时先请求权限
        if (ContextCompat.checkSelfPermission(
                this.serviceFragment.requireContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is made on the hosting activity with code 1000, so the activity, not
            // this listener, receives the grant result.
            ActivityCompat.requestPermissions(
                    this.serviceFragment.requireActivity(),
                    new String[]{Manifest.permission.CALL_PHONE},
                    1000
            );
        } else {
            DeviceUtils.callPhone(serviceFragment.requireActivity(), menu.getPhone());
        }
    }
}
