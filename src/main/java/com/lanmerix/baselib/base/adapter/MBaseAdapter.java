/*
 * Base RecyclerView adapter that hands each item to the first registered delegate that accepts it.
 * Delegates sit in delegateManager, keyed by the order they were added. onCreateViewHolder
 * inflates the layout of the delegate whose key equals the view type. onBindViewHolder runs the
 * matching delegate's convert and then the subclass's onItemBound hook. The adapter keeps the list
 * it was given and reads it directly.
 */
package com.lanmerix.baselib.base.adapter;

import app.adapter.ViewDelegate;

import app.timeregex.ItemViewDelegateManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> data;
    public Context context;


    public ItemViewDelegateManager delegateManager;

    public MBaseAdapter(List<T> list, Context context) {
        this.data = list;
        this.context = context;
        delegateManager = new ItemViewDelegateManager(3);
    }

    /**
     * Uses the current count as the key, so delegates get keys 0, 1 and 2 in the order added, and
     * view types must equal these keys for the lookup in onCreateViewHolder.
     */
    public final void addItemViewDelegate(ViewDelegate delegate) {
        int size = delegateManager.delegates.size();
        delegateManager.delegates.put(size, delegate);
    }

    public abstract void onItemBound(BaseViewHolder holder, int position);

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = delegateManager.delegates.get(viewType).getLayoutId();
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        T item = data.get(position);
        // 从多种类型的布局中进行筛选 ,循环调用convert
        int size = delegateManager.delegates.size();
        // Scans in key order, so when several delegates accept an item the earliest one added
        // wins; if none matches, the method throws.
        for (int i = 0; i < size; i++) {
            ViewDelegate delegate = delegateManager.delegates.valueAt(i);
            if (delegate.isForViewType(item)) {
                delegate.convert(baseViewHolder, item, position);
                onItemBound(baseViewHolder, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position
                + " in data source");
    }

    @Override
    public final int getItemViewType(int position) {
        // 当前位置的数据类型，
        return delegateManager.getItemViewType(data.get(position), position);
    }
}
