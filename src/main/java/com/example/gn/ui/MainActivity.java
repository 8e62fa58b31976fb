/*
 * The home screen: six buttons open the other screens, and a horizontal list shows the course
 * types. A tapped type opens CourseActivity with its "ID" and "TITLE". Three life fragments are
 * added once into llContent, with only the first visible. showFragment then switches among them by
 * showing one and hiding the rest. initData starts LocationTracker when location permission is
 * held, or requests it. onRequestPermissionsResult re-checks and starts the tracker once granted.
 */
package com.example.gn.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.AppUtils;
import app.location.LocationTracker;
import app.navigation.ActivityNavigator;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.R;
import com.example.gn.model.Course;
import com.example.gn.ui.fragment.LifeHelpFragment;
import com.example.gn.ui.fragment.LifeNormalFragment;
import com.example.gn.ui.fragment.LifeServiceFragment;
import com.lanmerix.baselib.base.BaseActivity;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: an entry to every screen, the course types, and the three life fragments shown one at a
 * time.
 */
public class MainActivity extends BaseActivity {
    public ArrayList<Course> courseTypes;
    public RecyclerView courseTypeList;
    /**
     * The array order fixes the index used by showFragment: 0 is normal, 1 is service, 2 is help.
     */
    public Fragment[] fragments;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initView() {
        findViewById(R.id.llContacts).setOnClickListener(view -> ActivityNavigator.openActivity(this, ContactActivity.class));
        findViewById(R.id.llTip).setOnClickListener(view -> ActivityNavigator.openActivity(this, AddTipActivity.class));
        findViewById(R.id.llBinding).setOnClickListener(view -> ActivityNavigator.openActivity(this, ListBindUsersActivity.class));
        findViewById(R.id.llApps).setOnClickListener(view -> ActivityNavigator.openActivity(this, DangerousAppsActivity.class));
        findViewById(R.id.llUserInfo).setOnClickListener(view -> ActivityNavigator.openActivity(this, ChangeUserInfoActivity.class));
        findViewById(R.id.llAbout).setOnClickListener(view -> ActivityNavigator.openActivity(this, AboutActivity.class));

        courseTypes = new ArrayList<>();
        courseTypeList = findViewById(R.id.rvCourses);
        courseTypeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseTypeList.setAdapter(new CommonAdapter(courseTypes, this, R.layout.item_course) {
            @Override
            public final void bindItem(BaseViewHolder holder, Object item, int position) {
                ((TextView) holder.getView(R.id.tvTitle)).setText(((Course) item).getTitle());
            }

            @Override
            public final void onItemBound(BaseViewHolder holder, int position) {
                holder.rootView.setOnClickListener(view -> {
                    Intent intent = new Intent(MainActivity.this, CourseActivity.class);
                    // The extras are read from courseTypes at tap time for the tapped position.
                    intent.putExtra("ID", courseTypes.get(position).getId());
                    intent.putExtra("TITLE", courseTypes.get(position).getTitle());
                    startActivity(intent);
                });
            }
        });

        fragments = new Fragment[]{new LifeNormalFragment(), new LifeServiceFragment(), new LifeHelpFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three are added in one transaction, so later switches only show or hide the same
        // instances.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.llContent, fragments[i]);
            // Index 0 stays visible; the others start hidden.
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the additions at once, so the fragments exist before any tab tap calls
        // showFragment.
        transaction.commitNow();
        // The clBindDevices tab maps to index 0, LifeNormalFragment.
        findViewById(R.id.clBindDevices).setOnClickListener(view -> showFragment(0));
        findViewById(R.id.clLifeService).setOnClickListener(view -> showFragment(1));
        findViewById(R.id.clLifeHelp).setOnClickListener(view -> showFragment(2));
    }

    public final void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Exactly one fragment is shown. showFragment(1) shows the service fragment and hides
            // 0 and 2; an index outside 0 to 2 hides all three.
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    @Override
    public final void initData() {
        // Tracking needs the location permission; without it, it is asked for and tracking starts once granted.
        if (locationGranted()) {
            LocationTracker.Holder.instance.start();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
        }
        ApiClient.getInstance().getApiService().findAllCourseTypes().enqueue(new ResultCallback<List<Course>>() {
            @Override
            public final void onSuccess(List<Course> result) {
                courseTypes.clear();
                courseTypes.addAll(result);
                courseTypeList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public final void onError(ApiException e) {
                // Error code -2 signs the user out; other errors leave the list empty.
                if (e.code == -2) {
                    AppUtils.logout();
                }
            }
        });
    }

    public final boolean locationGranted() {
        // Either fine or coarse location is enough to start tracking.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result re-checks, whatever its request code. If both permissions are
        // denied, tracking does not start and nothing asks again.
        if (locationGranted()) {
            LocationTracker.Holder.instance.start();
        }
    }
}
