/*
 * Describes one kind of list item: its layout, which items it claims, and how it binds one into a
 * view holder.
 */
package app.adapter;

import com.lanmerix.baselib.base.adapter.BaseViewHolder;

public interface ViewDelegate<T> {
    int getLayoutId();

    boolean isForViewType(Object object);

    void convert(BaseViewHolder baseViewHolder, T object, int viewType);
}
