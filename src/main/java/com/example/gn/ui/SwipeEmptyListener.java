/*
 * All six SwipeLayout.SwipeListener callbacks are empty, so registering this listener reacts to no
 * swipe event.
 */
package com.example.gn.ui;

import com.daimajia.swipe.SwipeLayout;

/**
 * 空实现的滑动监听。
 */
public final class SwipeEmptyListener implements SwipeLayout.SwipeListener {
    @Override public final void onStartOpen() {}
    @Override public final void onOpen() {}
    @Override public final void onStartClose() {}
    @Override public final void onUpdate() {}
    @Override public final void onHandRelease() {}
    @Override public final void onClose() {}
}
