/*
 * Maps view types to ViewDelegate instances in a SparseArrayCompat. It picks the type for an item
 * by asking each delegate in turn whether it accepts the item.
 */
package app.timeregex;

import androidx.collection.SparseArrayCompat;

import app.adapter.ViewDelegate;

/**
 * The view delegates of an adapter, keyed by view type.
 */
public final class ItemViewDelegateManager {
    public SparseArrayCompat<ViewDelegate> delegates;

    public ItemViewDelegateManager(int initialCapacity) {
        delegates = new SparseArrayCompat<>(initialCapacity);
    }

    /**
     * The key of the first delegate that accepts the item.
     */
    public int getItemViewType(Object item, int position) {
        // The loop runs in ascending key order, so when several delegates accept an item, the one
        // with the lowest view type wins. position is used only in the error message.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }
}
