package com.example.gn.ui;

import com.daimajia.swipe.SwipeLayout;

/**
 * 空实现的滑动监听。
 */
public final class SwipeEmptyListener implements SwipeLayout.Wwwwwwwwwwwwwwwwwwwwwwww_2 {
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {}
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {}
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {}
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {}
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {}
    @Override public final void onClose() {}
}
