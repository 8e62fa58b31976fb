/*
 * Fragment base that inflates the subclass layout, calls initView and defers data loading to
 * lazyLoad until the fragment is both visible and resumed. lazyLoad runs once until onDestroy
 * resets the flags. Visibility comes from setUserVisibleHint when that is called, otherwise from
 * onHiddenChanged or the isHidden state read in onResume. Each of these paths, plus onCreateView,
 * ends in loadIfVisible, which checks all three conditions. onStartLoad is a separate hook run on
 * every onStart.
 */
package com.lanmerix.baselib.base;

import app.navigation.ActivityNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * fragment基类
 * 支持懒加载
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;

    /**
     * 是否加载过数据
     * 初始为false，加载后置为true
     */
    public boolean isLoaded = false;

    /**
     * fragment是否对用户可见
     * 初始为false，由setUserVisibleHint、onHiddenChanged或onResume更新
     */
    public boolean isVisibleToUser = false;

    /**
     * 是否调用了onResume方法
     * 初始为false，调用后置为true
     */
    public boolean isResumed = false;

    /**
     * 是否调用过setUserVisibleHint
     * 初始为false，调用后置为true
     */
    public boolean hasUserVisibleHint = false;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void lazyLoad();

    public abstract void onStartLoad();
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView(savedInstanceState);
        // On a first creation isResumed is still false, so loading waits for onResume.
        loadIfVisible();
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        onStartLoad();
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int id) {
        // Unchecked cast: the caller's target type decides T, and a mismatch only surfaces as a
        // ClassCastException at the assignment.
        return (T) rootView.findViewById(id);
    }

    /**
     * 跳转Activity
     *
     * @param clazz 欲打开的Activity字节码
     */
    public final void openActivity(Class<?> clazz, Bundle values) {
        // Returns silently when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        Context activity = getActivity();
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(values);
        activity.startActivity(intent);
    }

    /**
     * 跳转Activity
     * @param clazz 欲打开的Activity字节码
     */
    public final void openActivity(Class<?> clazz) {
        if (getActivity() == null) {
            return;
        }
        ActivityNavigator.startActivity(getActivity(), clazz);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroyView();
        // Clearing these lets lazyLoad run again if this instance is created and shown anew.
        isLoaded =false;
        hasUserVisibleHint=false;
        isVisibleToUser = false;
        isResumed = false;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Used by show/hide transactions, where not hidden means visible.
        isVisibleToUser = !hidden;
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // With no hint given, visibility falls back to whether the fragment is hidden; once a hint
        // arrives it takes precedence until onDestroy.
        if (!hasUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }
        loadIfVisible();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Marks visibility as hint-driven so onResume stops overriding it.
        hasUserVisibleHint = true;
        loadIfVisible();
    }

    /**
     * 判断是否没被加载过并且已经可见并且已经onResume
     * 然后就进行加载数据 然后将isLoaded标记为true
     */
    public final void loadIfVisible() {
        // Example: a page resumed off screen has isResumed true but a false hint, so nothing
        // loads; setUserVisibleHint(true) then makes all three true and lazyLoad runs, with
        // isLoaded set first so a nested call cannot repeat it.
        if (!isLoaded && isVisibleToUser && isResumed) {
            isLoaded = true;
            lazyLoad();
        }
    }

}
