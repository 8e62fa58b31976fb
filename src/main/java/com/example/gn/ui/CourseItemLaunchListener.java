package com.example.gn.ui;

import android.view.View;

import app.navigation.ActivityNavigator;

/**
 * 切换到下一个课程条目，已是最后一个时提示全部学习完成。
 */
public final class CourseItemLaunchListener implements View.OnClickListener {
    /**
     * The adapter-side owner whose activity holds the list, the current index and the title view.
     */
    public final CourseItemActivity.ItemOwner owner;

    public CourseItemLaunchListener(CourseItemActivity.ItemOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CourseItemActivity act = owner.activity;
        int count = act.currentIndex + 1;
        // With 3 courses and currentIndex 2, the next index is 3, which is not below 3, so only
        // the toast shows.
        if (count < act.courseList.size()) {
            act.courseId = act.courseList.get(count).getId();
            act.courseTitle = act.courseList.get(count).getTitle();
            act.lastPosition = -1;
            act.titleView.setText(act.courseTitle);
            // The index is updated before loading, so the load works on the new item.
            act.currentIndex = count;
            act.loadCourseItem();
        } else {
            ActivityNavigator.showToast(act, "已经全部学习完成");
        }
    }
}
