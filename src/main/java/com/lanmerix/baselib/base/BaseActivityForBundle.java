/*
 * Variant of the activity base class whose final onCreate applies the same layout and status-bar
 * setup. It passes the saved-state Bundle to initData and calls it before initView, so data is
 * prepared before the views are set up.
 */
package com.lanmerix.baselib.base;

import app.json.StatusBarHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityForBundle extends AppCompatActivity {

    public BaseActivityForBundle currentActivity;
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // 设置透明状态栏
        StatusBarHelper.setTranslucent(getWindow()); // 状态栏透明
        StatusBarHelper.setStatusBarPadding(this);   // 让view不被系统状态栏侵犯
        StatusBarHelper.setStatusBarStyle(this);     // 状态栏字体样式
        currentActivity = this;
        initData(savedInstanceState);
        initView();
    }
}
