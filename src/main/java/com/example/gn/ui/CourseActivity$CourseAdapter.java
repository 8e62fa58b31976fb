package com.example.gn.ui;

import android.content.Context;

import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.List;

/**
 * Row adapter for the course list. activity is kept so the row click listener can open the item
 * page from it.
 */
public abstract class CourseActivity$CourseAdapter extends CommonAdapter {
    public final CourseActivity activity;

    public CourseActivity$CourseAdapter(CourseActivity activity, List dataList, Context context, int layoutId) {
        super(dataList, context, layoutId);
        this.activity = activity;
    }
}
