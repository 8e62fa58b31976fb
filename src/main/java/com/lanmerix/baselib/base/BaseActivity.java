/*
 * Base activity whose final onCreate sets the subclass's layout, applies the status-bar styling
 * and records itself in currentActivity. It then calls initView and then initData, so subclasses
 * fill in those three hooks instead of overriding onCreate. It also offers shortcuts for starting
 * other activities and a loading dialog. The dialog is built lazily: showLoading creates it once
 * and reuses it and its views on later calls, restarting the spinning icon each time, while
 * dismissLoading hides it and stops the animation.
 */
package com.lanmerix.baselib.base;

import app.json.StatusBarHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanmerix.baselib.R;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and null before that.
     */
    public BaseActivity currentActivity;
    /**
     * Created on the first showLoading call and kept afterwards; loadingIcon and msgText are
     * looked up from its layout at the same moment.
     */
    public Dialog progressDialog;
    public ImageView loadingIcon;
    public TextView msgText;
    public RotateAnimation rotateAnimation;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 打开新的Activity
     *
     * @param toActivity 欲开Activity的class
     */
    public final Activity openActivity(Class<?> toActivity, Bundle values) {
        Intent intent = new Intent(this, toActivity);
        intent.putExtras(values);
        startActivity(intent);
        // Returns the calling activity, not the one being started.
        return this;
    }

    public final Activity openActivityForResult(Class<?> toActivity, int requestCode) {
        Intent intent = new Intent(this, toActivity);
        // The result comes back to this activity's onActivityResult with the same requestCode.
        this.startActivityForResult(intent, requestCode);
        return this;
    }

    public final void showLoading(String msg) {
        if(progressDialog == null) {
            progressDialog = new Dialog(this, R.style.style_dialog);
            Window dialogWindow = progressDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            progressDialog.setContentView(R.layout.dialog_progress);
            msgText = progressDialog.findViewById(R.id.tvMsg);
            loadingIcon = progressDialog.findViewById(R.id.ivAnim);
        }
        // A null or empty msg falls back to the default text.
        if(!TextUtils.isEmpty(msg) && msgText != null) {
            msgText.setText(msg);
        }else if(msgText != null){
            msgText.setText("loding");
        }
        if(loadingIcon != null){
            // One full turn about the icon's centre (0.5 of its own width and height) every 1200
            // ms, repeated forever and speeding up within each turn; a fresh animation is built on
            // each call so the spin restarts.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(1200);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new AccelerateInterpolator());
            loadingIcon.startAnimation(rotateAnimation);
        }
        progressDialog.show();
    }

    public final void dismissLoading() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Stops the endlessly repeating rotation; showLoading starts a new one next time.
            loadingIcon.clearAnimation();
        }
    }

    /**
     * The content view is set before initView so views can be found there, and initData runs only
     * after initView.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // 设置透明状态栏
        StatusBarHelper.setTranslucent(getWindow()); // 状态栏透明
        StatusBarHelper.setStatusBarPadding(this);   // 让view不被系统状态栏侵犯
        StatusBarHelper.setStatusBarStyle(this);     // 状态栏字体样式
        currentActivity = this;
        initView();
        initData();
    }
}
