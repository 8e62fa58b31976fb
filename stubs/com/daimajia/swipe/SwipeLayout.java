/*
 * Stand-in for daimajia's SwipeLayout (not served by any registry): only the members the app calls.
 * A row whose top (surface) view slides sideways to reveal the bottom view set with setBottomView.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    /**
     * Swipe events: a swipe started, the row is open, a close started, the surface moved, the finger
     * was lifted, the row is closed.
     */
    public interface SwipeListener {
        /**
         * These callbacks take no arguments in this stub, while the library's pass the
         * SwipeLayout, and onUpdate and onHandRelease also pass offsets and velocities.
         */
        void onStartOpen();

        void onOpen();

        void onStartClose();

        void onUpdate();

        void onHandRelease();

        void onClose();
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private View bottomView;
    private boolean swipeEnabled = true;
    private boolean open;
    private float downX;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void setBottomView(View view) {
        bottomView = view;
        view.setVisibility(open ? VISIBLE : INVISIBLE);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isOpen() {
        return open;
    }

    private View getSurfaceView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != bottomView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Slides the surface left by the bottom view's width (PullOut) or uncovers it in place. */
    public void open() {
        // The surface jumps to its place at once here, while the library's open() slides it there
        // with an animation by default.
        if (bottomView == null || open) {
            return;
        }
        open = true;
        bottomView.setVisibility(VISIBLE);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(-Math.max(bottomView.getWidth(), 1));
        }
        if (showMode == ShowMode.PullOut) {
            bottomView.bringToFront();
        }
        for (SwipeListener l : listeners) l.onOpen();
    }

    public void close() {
        if (!open) {
            return;
        }
        for (SwipeListener l : listeners) l.onStartClose();
        open = false;
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0);
        }
        bottomView.setVisibility(INVISIBLE);
        for (SwipeListener l : listeners) l.onClose();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return swipeEnabled && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > 16 * getResources().getDisplayMetrics().density;
    }

    /** A drag to the left past a third of the bottom view opens the row; to the right closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottomView == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                for (SwipeListener l : listeners) l.onStartOpen();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (SwipeListener l : listeners) l.onUpdate();
                return true;
            case MotionEvent.ACTION_UP:
                for (SwipeListener l : listeners) l.onHandRelease();
                float threshold = Math.max(bottomView.getWidth(), 3) / 3f;
                if (dx < -threshold) {
                    open();
                } else if (dx > threshold) {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
