/*
 * Stops the swipe-to-refresh container from taking over gestures that move sideways, so a
 * horizontally scrolling child can keep them. The touch slop and refresh colour are set once in
 * the only constructor, which needs an AttributeSet. After that, onInterceptTouchEvent compares
 * each move with the x recorded at the last down event.
 */
package com.telrelin.base.view.widget.fview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelin.base.R;

/**
 * description ：解决SwipeRefreshLayout与ViewPager冲突的问题
 */
public class FSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mPrevX;

    public FSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event sets mPrevX, so the distance is measured from where the
                // finger landed. With a slop of 16, a down at 50 and a move to 70 give 20, so the
                // move is not intercepted.
                mPrevX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                if (xDiff > mTouchSlop) {
                    // Returning false here skips the parent class for this event, so a sideways
                    // drag never starts a refresh. Vertical distance is not checked.
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
