/*
 * Wraps a list item view and caches its child views by id, so repeated binds of a recycled item
 * skip the view-tree search.
 */
package com.lanmerix.baselib.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public SparseArray<View> views;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

    /**
     * A miss searches rootView once and stores the result; a stored null is searched again next
     * time, and the cast is unchecked.
     */
    public final <T extends View> T getView(int id) {
        View view = views.get(id);
        if (null == view) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

}
