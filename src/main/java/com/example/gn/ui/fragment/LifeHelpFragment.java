/*
 * Lists the installed apps from AppUtils.getInstalledApps in a two-column grid and offers to
 * uninstall the one tapped. The adapter is created once in initView over the apps list itself, so
 * lazyLoad refills that same list and notifies the adapter instead of making a new one. Each row
 * gets a HelpAppClickListener with the fragment and the row's model. AppsTest shows that a tap
 * opens the dialog from showUninstallDialog, and confirming it starts ACTION_DELETE for the
 * package.
 */
package com.example.gn.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.AppUtils;
import app.ui.listener.DialogCancelListener;
import app.ui.listener.DialogCloseListener;
import app.ui.listener.HelpAppClickListener;
import app.ui.listener.UninstallAppClickListener;

import com.example.gn.R;
import com.example.gn.model.AppModel;
import com.lanmerix.baselib.base.BaseFragment;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;
import com.lanmerix.baselib.base.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;

/**
 * The installed apps; tapping one offers to uninstall it.
 */
public class LifeHelpFragment extends BaseFragment {
    /**
     * Shared with the adapter; change its contents in place rather than assigning a new list, or
     * the grid keeps showing the old one.
     */
    public ArrayList<AppModel> apps = new ArrayList<>();
    public RecyclerView appList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_life_help;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        appList = findView(R.id.rvApps);
        appList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Spacing of 16 between the grid cells.
        appList.addItemDecoration(new GridSpacingItemDecoration(16));
        appList.setAdapter(new CommonAdapter(apps, requireContext(), R.layout.item_app) {
            @Override
            public final void bindItem(BaseViewHolder holder, Object item, int position) {
                AppModel model = (AppModel) item;
                ((ImageView) holder.getView(R.id.ivAppLogo)).setImageDrawable(model.appIcon);
                ((TextView) holder.getView(R.id.tvName)).setText(model.name);
            }

            @Override
            public final void onItemBound(BaseViewHolder holder, int position) {
                // The model is looked up when the row is bound, so after the list changes the rows
                // must be rebound before clicks match the new content.
                holder.rootView.setOnClickListener(new HelpAppClickListener(LifeHelpFragment.this, apps.get(position)));
            }
        });
    }

    @Override
    public final void lazyLoad() {
        // Clearing first makes a repeated load replace the entries instead of appending
        // duplicates.
        apps.clear();
        apps.addAll(AppUtils.getInstalledApps(requireContext()));
        appList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onStartLoad() {
    }

    /**
     * Static and given the fragment, so listener classes outside this one can open the dialog.
     */
    public static void showUninstallDialog(LifeHelpFragment fragment, AppModel model) {
        Dialog dialog = new Dialog(fragment.requireContext(), com.lanmerix.baselib.R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_uninstall_app);
        ((TextView) dialog.findViewById(R.id.edit_title)).setText("是否卸载" + model.name + "？");
        // AppsTest expects confirming to start ACTION_DELETE with "package:" followed by the
        // model's package name.
        dialog.findViewById(R.id.confirm).setOnClickListener(new UninstallAppClickListener(fragment, dialog, model));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogCloseListener(dialog));
        dialog.findViewById(R.id.reset).setOnClickListener(new DialogCancelListener(dialog));
        dialog.show();
    }
}
