/*
 * Offers WeChat mini programs, the health code matched to the device's province and city, and
 * service phone numbers fetched for the signed-in user. initView copies two registry lists into
 * programs and makes each row call launch. The health code card resolves a program through
 * findHealthCode using the tracker's current province and city. lazyLoad sends the username to the
 * backend and passes the answer to PhoneMenuCallback together with the fragment.
 */
package com.example.gn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationTracker;
import app.location.WxMiniProgramLauncher;
import app.miniprogram.MiniProgramRegistry;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.ui.listener.PhoneMenuCallback;

import com.example.gn.APP;
import com.example.gn.R;
import com.example.gn.model.WxMiniProgram;
import com.lanmerix.baselib.base.BaseFragment;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Life services: the WeChat mini programs, the health code of the current province and the common
 * service phone numbers.
 */
public class LifeServiceFragment extends BaseFragment {
    /**
     * This class never fills it itself; lazyLoad hands the fragment to PhoneMenuCallback.
     */
    public LinearLayout menuContainer;
    public ArrayList<WxMiniProgram> programs = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_life_service;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        menuContainer = findView(R.id.llPhoneMenus);
        // The list order is the display order: life-service programs first, then utilities.
        programs.addAll(MiniProgramRegistry.lifeServicePrograms);
        programs.addAll(MiniProgramRegistry.utilityPrograms);
        RecyclerView programList = findView(R.id.rvMinis);
        programList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        programList.setAdapter(new CommonAdapter(programs, requireContext(), R.layout.item_mini) {
            @Override
            public final void bindItem(BaseViewHolder holder, Object item, int position) {
                WxMiniProgram program = (WxMiniProgram) item;
                ((ImageView) holder.getView(R.id.ivLogo)).setImageResource(program.resId);
                ((TextView) holder.getView(R.id.tvName)).setText(program.name);
                ((TextView) holder.getView(R.id.tvDesc)).setText(program.desc);
            }

            @Override
            public final void onItemBound(BaseViewHolder holder, int position) {
                holder.rootView.setOnClickListener(view -> launch(programs.get(position)));
            }
        });
        findView(R.id.clHealthCode).setOnClickListener(view -> openHealthCode());
    }

    public static void launch(WxMiniProgram program) {
        // An empty or null path uses the user-only launch; otherwise the path is passed along.
        if (TextUtils.isEmpty(program.path)) {
            WxMiniProgramLauncher.Holder.instance.launchMiniProgramUserOnly(program.userName);
        } else {
            WxMiniProgramLauncher.Holder.instance.launchMiniProgram(program.userName, program.path);
        }
    }

    /**
     * The health code program of the current province; where a city has its own, that one.
     */
    public static WxMiniProgram findHealthCode(String province, String city) {
        // Example with entries {province "X", no city} and {province "X", city "Y"}: for province
        // "X Province" and city "Y City" the second is returned; for city "Z City" the first one
        // is; an empty province always gives null.
        WxMiniProgram match = null;
        for (Object o : MiniProgramRegistry.healthCodePrograms) {
            WxMiniProgram program = (WxMiniProgram) o;
            // A prefix match lets a registry entry hold a shorter name than the one the tracker
            // reports.
            if (TextUtils.isEmpty(province) || !province.startsWith(program.province)) {
                continue;
            }
            if (TextUtils.isEmpty(program.city)) {
                // Only the first province-wide entry is kept; later ones do not replace it.
                match = match == null ? program : match;
            } else if (city != null && city.startsWith(program.city)) {
                // A city match returns at once and wins over a province-wide entry, whichever
                // comes first in the registry.
                return program;
            }
        }
        return match;
    }

    public final void openHealthCode() {
        LocationTracker tracker = LocationTracker.Holder.instance;
        WxMiniProgram program = findHealthCode(tracker.province, tracker.city);
        // Null when the province is empty or no entry matches; the user then gets a toast instead
        // of a launch.
        if (program == null) {
            ActivityNavigator.showToast(requireContext(), "暂不支持当前地区的健康码");
            return;
        }
        launch(program);
    }

    @Override
    public final void lazyLoad() {
        if (APP.instance.user == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The user's username is what goes under "phone".
        params.put("phone", APP.instance.user.getUsername());
        ApiClient.getInstance().getApiService().findPhoneContacts(ApiClient.getInstance().toJsonBody(params))
                .enqueue(new PhoneMenuCallback(this));
    }

    @Override
    public final void onStartLoad() {
    }
}
