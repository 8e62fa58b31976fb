/*
 * Handles a tap on a user's location button. When GPS is off, it shows a prompt whose cancel
 * button closes it and whose confirm button opens the location settings. When GPS is on, it opens
 * the map location screen, passing the user's id under the key "UserId".
 */
package app.ui.listener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.json.DeviceUtils;
import app.location.AppUtils;

import com.example.gn.R;
import com.example.gn.model.User;
import com.example.gn.ui.ShowMapLocationActivity;
import com.example.gn.ui.fragment.LifeNormalFragment;

public final class UserLocationClickListener implements View.OnClickListener {
    public final UserListCallback owner;
    public final User user;

    public UserLocationClickListener(UserListCallback owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(final View v) {
        // 是否打开 GPS
        if (!AppUtils.isGpsEnabled(this.owner.fragment.requireContext())) {
            // 未打开，弹窗提示前往定位设置
            LifeNormalFragment fragment = this.owner.fragment;
            Dialog dialog = new Dialog(fragment.requireContext(), com.lanmerix.baselib.R.style.style_dialog);
            dialog.setContentView(R.layout.dialog_opengps);
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog));
            dialog.findViewById(R.id.tvOk).setOnClickListener(new LocationSettingsClickListener(fragment, dialog));
            dialog.show();
            // 对话框宽度为屏幕宽度的 80%
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is 80% of the screen width. For example, a 1080 px screen gives (int)(1080 *
            // 0.8) = 864 px, and the height keeps its layout value.
            attributes.width = (int) (DeviceUtils.getScreenWidth(fragment.requireActivity()) * 0.8F);
            window.setAttributes(attributes);
        } else {// 已打开
            Bundle bundle = new Bundle();
            bundle.putString("UserId", this.user.getId());
            this.owner.fragment.openActivity(ShowMapLocationActivity.class, bundle);
        }
    }
}
