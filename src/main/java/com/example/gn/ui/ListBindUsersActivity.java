/*
 * Lists the family members bound to the signed-in user. A type 2 user fetches through
 * findBindParent and any other type through findBindChild. Only type 1 rows show the location
 * icon. A tap goes to showLocation, which records tappedUser and checks GPS. With GPS off, a
 * dialog hands off to LocationSettingsClickListener. onActivityResult with code 1 retries using
 * the recorded user. With GPS on, ShowMapLocationActivity opens with the member's id.
 */
package com.example.gn.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.location.AppUtils;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;
import app.sheet.DialogDismissClickListener;
import app.sheet.LocationSettingsClickListener;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.User;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The family members bound to the signed-in user; a type 1 member's location opens on the map.
 */
public class ListBindUsersActivity extends BaseActivity {
    public ArrayList<User> users;
    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * Kept across the trip to location settings, so the retry in onActivityResult knows which
     * member was tapped.
     */
    public User tappedUser;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_bind_users;
    }

    @Override
    public final void initView() {
        users = new ArrayList<>();
        emptyView = findViewById(R.id.llNoResult);
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.rvBinds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new CommonAdapter(users, this, R.layout.item_bind_user) {
            @Override
            public final void bindItem(BaseViewHolder holder, Object item, int position) {
                User user = (User) item;
                ((TextView) holder.getView(R.id.tvName)).setText(user.getNickname());
                ((TextView) holder.getView(R.id.tvUserPhone)).setText(user.getUsername());
                // The icon is GONE for every type other than 1, so only type 1 rows can reach
                // showLocation.
                holder.getView(R.id.ivLocation).setVisibility(user.getType() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public final void onItemBound(BaseViewHolder holder, int position) {
                // users.get(position) is evaluated at tap time, against the list as it is then.
                holder.getView(R.id.ivLocation).setOnClickListener(view -> showLocation(users.get(position)));
            }
        });
    }

    @Override
    public final void initData() {
        User user = APP.instance.user;
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", user.getId());
        ApiService service = ApiClient.getInstance().getApiService();
        (user.getType() == 2 ? service.findBindParent(ApiClient.getInstance().toJsonBody(params))
                : service.findBindChild(ApiClient.getInstance().toJsonBody(params))).enqueue(new ResultCallback<List<User>>() {
            @Override
            public final void onSuccess(List<User> result) {
                users.clear();
                users.addAll(result);
                recyclerView.getAdapter().notifyDataSetChanged();
                // The empty view is updated only on success; after an error it keeps its layout
                // state.
                emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public final void onError(ApiException e) {
                // Error code -2 signs the user out; other errors are ignored.
                if (e.code == -2) {
                    AppUtils.logout();
                }
            }
        });
    }

    /**
     * With GPS off, asks to turn it on first; otherwise opens the member's last location.
     */
    public final void showLocation(User user) {
        tappedUser = user;
        // The GPS check comes before opening the map; the dialog returns early and leaves
        // tappedUser set.
        if (!AppUtils.isGpsEnabled(this)) {
            Dialog dialog = new Dialog(this, com.lanmerix.baselib.R.style.style_dialog);
            dialog.setContentView(R.layout.dialog_opengps);
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.findViewById(R.id.tvOk).setOnClickListener(new LocationSettingsClickListener(this, dialog));
            dialog.show();
            return;
        }
        Bundle bundle = new Bundle();
        // The map screen receives only the member id, under the key "UserId".
        bundle.putString("UserId", user.getId());
        openActivity(ShowMapLocationActivity.class, bundle);
    }

    /** Back from the location settings (request code 1): with location now on, the tapped member's location opens. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; only the GPS state after returning decides the retry.
        if (requestCode == 1 && AppUtils.isGpsEnabled(this)) {
            showLocation(tappedUser);
        }
    }
}
