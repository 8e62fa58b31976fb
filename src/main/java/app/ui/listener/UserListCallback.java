/*
 * Receives the user list from a network request and rebuilds the fragment's user rows. A non-empty
 * result replaces userList and hides the empty view. An empty result only shows the empty view and
 * returns, leaving the old list and rows untouched. Rebuilding removes every child except
 * user_holder, then inflates a row per user with name, account, avatar and a location button.
 * Errors only show the empty view.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.ActivityNavigator;
import app.network.ApiException;
import app.network.ResultCallback;
import app.text.TextHelper;

import com.daimajia.swipe.SwipeLayout;
import com.example.gn.R;
import com.example.gn.model.User;
import com.example.gn.ui.fragment.LifeNormalFragment;

import java.util.ArrayList;
import java.util.List;

// 根据结果绘制用户列表，最多显示4个
public final class UserListCallback extends ResultCallback<List<User>> {
    public final LifeNormalFragment fragment;

    public UserListCallback(LifeNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<User> users) {

        // 更新数据
        if (!users.isEmpty()) {
            this.fragment.emptyView.setVisibility(View.GONE);
            this.fragment.userList.clear();
            this.fragment.userList.addAll(users);
        } else {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            return;// 为空直接返回
        }

        // 清除布局中旧的用户视图
        int oneOrSomeChild, childCount = this.fragment.userContainer.getChildCount();
        // Removals are collected and done after the loop, because removing inside the index loop
        // would shift children and skip some while childCount stays fixed.
        ArrayList<View> willRemovedChild = new ArrayList<>();
        for (oneOrSomeChild = 0; oneOrSomeChild < childCount; oneOrSomeChild++) {
            View menuView = this.fragment.userContainer.getChildAt(oneOrSomeChild);
            if (menuView.getId() != R.id.user_holder) {// 移除 user_holder 之外的视图
                willRemovedChild.add(menuView);
            }
        }
        for (View willRemoveView : willRemovedChild) {
            this.fragment.userContainer.removeView(willRemoveView);
        }
        willRemovedChild.clear();

        // 最多显示4个用户
        oneOrSomeChild = 0;
        View userView;
        TextView userNameTextView, accountTextView;
        ImageView locationImageView, iconImageView;
        for (User oneUser : this.fragment.userList) {
            // The counter was reset to 0, so users at positions 0 to 3 get rows and the fifth user
            // ends the loop.
            if (oneOrSomeChild > 3) {
                break;
            }
            // 单个用户布局
            userView = LayoutInflater.from(this.fragment.requireContext())
                    .inflate(R.layout.one_user_item, null);

            // 昵称和账号
            userNameTextView = userView.findViewById(R.id.user_name_text_view);
            accountTextView = userView.findViewById(R.id.account_text_view);

            //设置点击事件
            locationImageView = userView.findViewById(R.id.location_image_view);
            // Each row gets its own listener holding this callback and the user, which gives the
            // click access to the fragment and the user's id.
            locationImageView.setOnClickListener(new UserLocationClickListener(this, oneUser));

            iconImageView = userView.findViewById(R.id.icon_image_view);
            //显示定位按钮
            if (oneUser.getType() == 1) {
                locationImageView.setVisibility(View.VISIBLE);
            } else {
                locationImageView.setVisibility(View.GONE);
            }

            //判断是否有昵称
            userNameTextView.setText(
                    TextUtils.isEmpty(oneUser.getNickname()) ? "\u7528\u62371234" : oneUser.getNickname());
            // 显示账号
            accountTextView.setText(oneUser.getUsername());

            // 显示头像
            String headerURL = oneUser.getHeaderurl();
            // Without an avatar path, the icon falls back to a bundled drawable: type 1 gets a
            // different image from the rest. Otherwise the relative path is appended to a fixed
            // base address and loaded.
            if (TextUtils.isEmpty(headerURL)) {// 无头像信息
                if (oneUser.getType() == 1) {
                    iconImageView.setImageResource(R.drawable.checksuc);
                } else {
                    iconImageView.setImageResource(R.drawable.user_png);
                }
            } else {
                // 加载头像
                ActivityNavigator.loadImage(this.fragment.requireActivity(),
                        TextHelper.newBuilder("http://203.0.113.1/").append(headerURL).toString()
                        , iconImageView);
            }
            // 禁用侧滑
            SwipeLayout swipeLayout = userView.findViewById(R.id.swipe_layout);
            // Swiping is turned off, so rows cannot be dragged open here.
            swipeLayout.setSwipeEnabled(false);
            swipeLayout.setBackgroundResource(R.drawable.item_delete_bg);

            // Rows are appended at the end of the container, after any children that were kept.
            this.fragment.userContainer.addView(userView);
            oneOrSomeChild++;
        }

    }

    @Override
    public final void onError(ApiException e) {
        // Rows and userList from an earlier success stay as they were.
        this.fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
