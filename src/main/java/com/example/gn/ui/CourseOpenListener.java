/*
 * Opens CourseItemActivity with a bundle holding the clicked position under "POS" and the
 * activity's whole course list under "DATAS". The position is fixed when the listener is built,
 * not read at click time.
 */
package com.example.gn.ui;

import android.os.Bundle;
import android.view.View;

/**
 * 打开课程条目页面，传入点击位置和课程列表。
 */
public final class CourseOpenListener implements View.OnClickListener {
    public final CourseActivity.CourseAdapter owner;
    public final int position;

    public CourseOpenListener(CourseActivity.CourseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("POS", position);
        bundle.putParcelableArrayList("DATAS", owner.activity.courses);
        owner.activity.openActivity(CourseItemActivity.class, bundle);
    }
}
