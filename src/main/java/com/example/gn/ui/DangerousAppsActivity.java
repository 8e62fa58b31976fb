/*
 * Lists the installed apps whose package the backend marks as dangerous. initData starts two
 * independent loads at once: the backend list through DangerousAppsResultCallback, and the
 * installed apps through DangerousAppsLoadTask on an IO thread. updateView works from whatever
 * both lists hold when it runs. It intersects them by package name into appList, which backs a
 * two-column grid. Tapping a tile opens a dialog whose confirm goes to UninstallAppClickListener
 * with that tile's position.
 */
package com.example.gn.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.sheet.DangerousAppsLoadTask;
import app.sheet.DangerousAppsResultCallback;
import app.sheet.DialogCloseClickListener;
import app.sheet.DialogHideClickListener;
import app.sheet.UninstallAppClickListener;
import app.thread.BackgroundExecutors;

import com.example.gn.R;
import com.example.gn.model.AppModel;
import com.example.gn.model.DangerousApp;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;
import com.lanmerix.baselib.base.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The installed apps that the backend lists as dangerous, each offered for removal.
 */
public class DangerousAppsActivity extends BaseActivity {
    public Activity context;
    /**
     * installedApps and dangerousApps are the two sources. appList is their intersection and the
     * adapter's backing list.
     */
    public ArrayList<AppModel> installedApps = new ArrayList<>();
    public ArrayList<DangerousApp> dangerousApps = new ArrayList<>();
    public ArrayList<AppModel> appList = new ArrayList<>();
    public RecyclerView recyclerView;
    public View emptyView;

    /**
     * Shows the installed apps whose package the backend lists, or the empty view when none is.
     */
    public static void updateView(DangerousAppsActivity activity) {
        // The set makes each installed app's lookup a single check and collapses repeated package
        // names from the backend.
        Set<String> packages = new HashSet<>();
        for (DangerousApp app : activity.dangerousApps) {
            packages.add(app.getPackagename());
        }
        // Clearing first lets repeated calls rebuild the list instead of growing it.
        activity.appList.clear();
        for (AppModel model : activity.installedApps) {
            // The result keeps the installed-apps order, not the backend order. An app listed by
            // the backend but not installed never appears.
            if (packages.contains(model.pkgName)) {
                activity.appList.add(model);
            }
        }
        activity.recyclerView.getAdapter().notifyDataSetChanged();
        // The empty view and the grid are always set to opposite visibility.
        activity.emptyView.setVisibility(activity.appList.isEmpty() ? View.VISIBLE : View.GONE);
        activity.recyclerView.setVisibility(activity.appList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_dangerous_apps;
    }

    @Override
    public final void initView() {
        context = this;
        emptyView = findViewById(R.id.llNoResult);
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.rvApps);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(16));
        recyclerView.setAdapter(new CommonAdapter(appList, this, R.layout.item_app) {
            @Override
            public final void bindItem(BaseViewHolder holder, Object item, int position) {
                AppModel model = (AppModel) item;
                ((ImageView) holder.getView(R.id.ivAppLogo)).setImageDrawable(model.appIcon);
                ((TextView) holder.getView(R.id.tvName)).setText(model.name);
            }

            @Override
            public final void onItemBound(BaseViewHolder holder, int position) {
                // The position is bound per row and used to look up appList when the dialog opens.
                holder.rootView.setOnClickListener(view -> showUninstallDialog(position));
            }
        });
    }

    @Override
    public final void initData() {
        ApiClient.getInstance().getApiService().findAllDangerousApps().enqueue(new DangerousAppsResultCallback(this));
        // The two loads run without any ordering between them.
        BackgroundExecutors.getInstance().runOnIoThread(new DangerousAppsLoadTask(this));
    }

    public final void showUninstallDialog(int position) {
        Dialog dialog = new Dialog(this, com.lanmerix.baselib.R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_uninstall_app);
        ((TextView) dialog.findViewById(R.id.edit_title)).setText("是否卸载" + appList.get(position).name + "？");
        ((TextView) dialog.findViewById(R.id.edit_content)).setText("该应用被列为高危应用");
        dialog.findViewById(R.id.confirm).setOnClickListener(new UninstallAppClickListener(this, dialog, position));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.findViewById(R.id.reset).setOnClickListener(new DialogHideClickListener(dialog));
        dialog.show();
    }
}
