/*
 * Moves the course item screen to the next course in its list when clicked, or shows a completion
 * toast after the last one. It writes the new id, title and index straight into the owning
 * activity's fields, then calls loadCourseItem.
 */
package com.example.gn.ui;

import android.view.View;

import app.navigation.ActivityNavigator;

/**
 * 切换到下一个课程条目，已是最后一个时提示全部学习完成。
 */
public final class CourseItemLaunchListener implements View.OnClickListener {
    public final CourseItemActivity.ItemOwner owner;

    public CourseItemLaunchListener(CourseItemActivity.ItemOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CourseItemActivity activity = owner.activity;
        // For example, with 5 courses and currentIndex 4, nextIndex is 5, which is not below the
        // size, so only the toast is shown.
        int nextIndex = activity.currentIndex + 1;
        if (nextIndex < activity.courseList.size()) {
            activity.courseId = activity.courseList.get(nextIndex).getId();
            activity.courseTitle = activity.courseList.get(nextIndex).getTitle();
            activity.lastPosition = -1;
            activity.titleView.setText(activity.courseTitle);
            activity.currentIndex = nextIndex;
            activity.loadCourseItem();
        } else {
            ActivityNavigator.showToast(activity, "已经全部学习完成");
        }
    }
}
