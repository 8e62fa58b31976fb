/*
 * Receives the phone-menu list from a network request and rebuilds the fragment's menu container
 * in list order. Each row is labeled "phone(name)", has a 16 dp bottom gap and is wired to a call
 * listener. On error it only reacts to code -2 by logging out; other errors leave the current rows
 * in place.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.json.DeviceUtils;
import app.location.AppUtils;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.R;
import com.example.gn.model.PhoneMenu;
import com.example.gn.ui.fragment.LifeServiceFragment;

import java.util.List;

// 根据结果绘制电话列表，最多显示8个
public final class PhoneMenuCallback extends ResultCallback<List<PhoneMenu>> {
    public final LifeServiceFragment fragment;

    public PhoneMenuCallback(LifeServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<PhoneMenu> phoneMenuList) {

        LinearLayout menuContainer = this.fragment.menuContainer;
        // Clearing first means a repeated success callback replaces the rows rather than appending
        // to them.
        menuContainer.removeAllViews();// 清空电话列表

        View menuView;
        TextView menuTextView;
        LinearLayout.LayoutParams menuParams;
        int i = 0;// 已添加的数量
        // 从前往后显示，最多只显示 8 项
        for (PhoneMenu oneMenu : phoneMenuList) {
            // i counts the rows already added, so the check passes at i = 8. Entries 0 through 7
            // are shown, and a ninth entry ends the loop.
            if (i > 7) {
                break;
            }
            menuView = LayoutInflater.from(this.fragment.requireContext())
                    .inflate(R.layout.one_menu_item, null);
            menuView.setBackgroundResource(R.drawable.shape_item);
            menuTextView = menuView.findViewById(R.id.menu_name_text_view);
            menuTextView.setText(oneMenu.getPhone() + "(" + oneMenu.getName() + ")");
            menuView.setOnClickListener(new CallPhoneClickListener(this.fragment, oneMenu));
            // 一行一个电话，因此宽度: match_parent; 高度: wrap_content;
            menuParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // dp2px converts the 16 dp gap to pixels for this device, so the spacing scales with
            // screen density.
            menuParams.bottomMargin = DeviceUtils.dp2px(16.0F, this.fragment.requireContext());
            menuContainer.addView(menuView, menuParams);
            i++;
        }
    }

    @Override
    public final void onError(ApiException e) {
        // 错误码为 -2 时退出登录
        if (e.code == -2) {
            AppUtils.logout();
        }
    }
}
