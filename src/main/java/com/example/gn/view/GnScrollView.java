/*
 * Couples a scrolling header with an inner vertical list. After inflation it takes the header and
 * the list container from its single child and stretches the container to the viewport height.
 * During nested scrolling it consumes upward drags until the header has scrolled away. It tracks
 * downward flings and the distance scrolled since; when the scroll position reaches the bottom,
 * the unspent part of the fling distance is turned back into a velocity and passed to the first
 * vertically scrolling RecyclerView in the container. A listener, if set, hears of every scroll
 * change.
 */
package com.example.gn.view;

import app.location.FlingConfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class GnScrollView extends NestedScrollView {

    /**
     * Optional; notified after each scroll change, and null means no callback.
     */
    public ScrollListener scrollListener;
    public FlingConfig flingHelper;
    /**
     * Pixels scrolled since the last reset at the bottom, i.e. the part of a fling this view has
     * already covered itself.
     */
    public int scrollOffset;
    /**
     * Velocity of the latest downward fling, zero when none is pending; cleared once the bottom is
     * reached.
     */
    public int flingVelocity;
    public ViewGroup listContainer;
    public ViewGroup headerView;

    // Depth-first search for the first RecyclerView that scrolls vertically
    public final RecyclerView findRecyclerView(ViewGroup viewGroup) {
        // Children are checked in order, so an earlier branch wins; a RecyclerView that cannot
        // scroll vertically is still a ViewGroup and is searched for nested lists.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) viewGroup.getChildAt(i);
                if (recyclerView.getLayoutManager().canScrollVertically()) {
                    return recyclerView;
                }
            }
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                RecyclerView recyclerView = findRecyclerView((ViewGroup) viewGroup.getChildAt(i));
                if (recyclerView != null) {
                    if (recyclerView.getLayoutManager().canScrollVertically()) {
                        return recyclerView;
                    }
                }
            }
        }
        // Null when no vertical list exists, and callers then skip the hand-off.
        return null;
    }

    @Override
    public final void fling(int velocityY) {
        super.fling(velocityY);
        // Only a downward fling is remembered, to be passed on to the inner list
        if (velocityY <= 0) {
            flingVelocity = 0;
        } else {
            flingVelocity = velocityY;
        }
    }

    public GnScrollView(@NonNull Context context) {
        super(context);
        flingHelper = new FlingConfig(getContext());
    }

    public GnScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        flingHelper = new FlingConfig(getContext());
    }

    public GnScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingHelper = new FlingConfig(getContext());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Expects child 0 of this view to be a ViewGroup whose first child is the header and whose
        // second is the list container; other shapes break these casts or later uses of the
        // fields.
        headerView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0);
        listContainer = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    // The list container fills the whole height of this scroll view
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
        // Runs after super so the measured height is known; setLayoutParams requests another
        // layout, so the new height applies on the next pass.
        layoutParams.height = getMeasuredHeight();
        listContainer.setLayoutParams(layoutParams);
    }

    // While the header is still partly visible, this view consumes the upward scroll itself
    @Override
    public final void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // dy > 0 means the content moves up, and a scrollY below the header height means part of
        // the header is still on screen.
        boolean hiddenTop = dy > 0 && getScrollY() < headerView.getMeasuredHeight();
        if (hiddenTop) {
            scrollBy(0, dy);
            // Reporting the whole dy as used keeps the inner list from also scrolling by it.
            consumed[1] = dy;
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scrolled to the bottom: hand the remaining fling distance over to the inner list
        if (t == getChildAt(0).getMeasuredHeight() - getMeasuredHeight()) {
            if (flingVelocity != 0) {
                // Computes the distance the fling would cover from its velocity and the
                // FlingConfig constants, through a log and then an exp; a larger velocity gives a
                // longer distance.
                double log = Math.log(Math.abs(flingVelocity) * 0.35F
                        / (FlingConfig.flingFriction * FlingConfig.physicalCoeff));
                double decelerationRate = FlingConfig.decelerationRate;
                double splineFlingDistance = Math.exp(decelerationRate / (decelerationRate - 1.0) * log)
                        * (FlingConfig.flingFriction * FlingConfig.physicalCoeff);
                // Only the part not yet scrolled here (scrollOffset) is handed on, and only if
                // some of it is left.
                if (splineFlingDistance > scrollOffset) {
                    RecyclerView recyclerView = findRecyclerView(listContainer);
                    if (recyclerView != null) {
                        double remainingDistance = splineFlingDistance - scrollOffset;
                        double exponent = FlingConfig.decelerationRate - 1.0;
                        // Inverts the distance formula to get the velocity that covers the
                        // remaining distance; 0.3499999940395355 is the float 0.35F widened to
                        // double, matching the factor used in the forward step.
                        recyclerView.fling(0,
                                Math.abs((int) (Math.exp(Math.log(remainingDistance
                                        / (FlingConfig.flingFriction * FlingConfig.physicalCoeff)) * exponent
                                        / FlingConfig.decelerationRate)
                                        * FlingConfig.flingFriction
                                        * FlingConfig.physicalCoeff
                                        / 0.3499999940395355)));
                    }
                }
            }
            // Reset whether or not a hand-off happened, so each fling is passed on at most once.
            scrollOffset = 0;
            flingVelocity = 0;
        }
        // Runs after the reset too, so at the bottom the offset restarts from this last step.
        scrollOffset += (t - oldt);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
    }

    public void setGnScrollChanged(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScroll();
    }
}
