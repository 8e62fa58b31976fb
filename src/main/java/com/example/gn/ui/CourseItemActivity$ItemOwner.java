package com.example.gn.ui;

import android.content.Context;
import android.widget.TextView;

import com.example.gn.R;
import com.example.gn.model.Course;
import com.lanmerix.baselib.base.adapter.BaseViewHolder;
import com.lanmerix.baselib.base.adapter.CommonAdapter;

import java.util.List;

/**
 * Item adapter of the course item page; activity is kept for the "next" listener and the row taps.
 */
public final class CourseItemActivity$ItemOwner extends CommonAdapter {
    public final CourseItemActivity activity;

    public CourseItemActivity$ItemOwner(CourseItemActivity activity, List dataList, Context context) {
        super(dataList, context, R.layout.item_course);
        this.activity = activity;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        ((TextView) holder.getView(R.id.tvTitle)).setText(((Course) item).getTitle());
    }

    @Override
    public final void onItemBound(BaseViewHolder holder, int position) {
        holder.rootView.setOnClickListener(view -> activity.speak(position));
    }
}
