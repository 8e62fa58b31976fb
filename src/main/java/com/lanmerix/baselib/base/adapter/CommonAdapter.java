/*
 * Single-layout adapter that binds every item with one layout and passes the item to the
 * subclass's bindItem.
 */
package com.lanmerix.baselib.base.adapter;

import app.adapter.ViewDelegate;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MBaseAdapter<T> {

    public int layoutId;

    public CommonAdapter(List<T> list, Context context, int layoutId) {
        super(list, context);
        this.layoutId = layoutId;
        // Registers one delegate that accepts every item, so all positions share layoutId and
        // bindItem, and subclasses only implement bindItem.
        addItemViewDelegate(new ViewDelegate<T>() {
            @Override
            public final int getLayoutId() {
                // Read each time a holder is created, so changing layoutId later affects only
                // holders created afterwards.
                return CommonAdapter.this.layoutId;
            }

            @Override
            public final boolean isForViewType(Object item) {
                return true;
            }

            @Override
            public final void convert(BaseViewHolder holder, T o, int position) {
                CommonAdapter.this.bindItem(holder, o, position);
            }
        });
    }

    public abstract void bindItem(BaseViewHolder holder, T item, int position);
}
