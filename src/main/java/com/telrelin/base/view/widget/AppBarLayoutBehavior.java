/*
 * Stops an AppBarLayout fling when the user touches the screen again or a new nested scroll
 * begins. It reaches the fling runnable and scroller held higher in the superclass chain by
 * reflection, removes the runnable and aborts the scroller. isFlinging records that a fling-type
 * pre-scroll happened. On the next intercepted touch that flag is copied into
 * shouldBlockNestedScroll, which stops nested scroll deltas from reaching the superclass until
 * onStopNestedScroll resets both flags.
 */
package com.telrelin.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.util.Objects;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Set by any fling-type pre-scroll; cleared only in onStopNestedScroll.
     */
    private boolean isFlinging;

    /**
     * Snapshot of isFlinging taken on each intercepted touch; while it is true, pre-scroll and
     * scroll calls skip the superclass, so the app bar does not move.
     */
    private boolean shouldBlockNestedScroll;

    /**
     * Same value as the non-touch nested scroll type (ViewCompat.TYPE_NON_TOUCH is 1), which is
     * the type used for fling-driven scrolling.
     */
    private static final int TYPE_FLING = 1;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //用户再次触摸屏幕时才判断上次滑动是否需要屏蔽
        shouldBlockNestedScroll = isFlinging;
        int action = ev.getActionMasked();
        // Only a fresh down event stops a running fling; moves and ups pass through unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    // 获取并拿到HeaderBehavior中的持有Fling Runnable的对象
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field field;
        // 首先尝试去拿名为mFlingRunnable的字段
        try {
            // Two superclass steps up from this class reach the class expected to declare the
            // field. If that name is missing, the lookup goes one level higher under the other
            // name, and a second miss throws to the caller.
            field = Objects.requireNonNull(getClass().getSuperclass()).getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            //然后尝试去拿上一层父类中名为flingRunnable的字段
            field = Objects.requireNonNull(getClass().getSuperclass().getSuperclass()).getSuperclass().getDeclaredField("flingRunnable");
        }
        return field;
    }

    //获取并拿到HeaderBehavior中的持有Scroller的对象
    private Field getScrollerField() throws NoSuchFieldException {
        Field field;
        // 首先尝试去拿名为mScroller的字段
        try {
            // Same two-level lookup as for the fling runnable, using the scroller field names.
            field = Objects.requireNonNull(getClass().getSuperclass()).getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            //然后尝试去拿上一层父类中名为scroller的字段
            field = Objects.requireNonNull(getClass().getSuperclass().getSuperclass()).getSuperclass().getDeclaredField("scroller");
        }
        return field;
    }

    //用反射去停止AppbarLayout的Fling
    private void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        Field mFlingRunnableField;
        Field mScrollerField;
        try {
            mFlingRunnableField = getFlingRunnableField();
            mScrollerField = getScrollerField();
            // The fields are private to their declaring class, so access has to be opened before
            // reading or writing them.
            mFlingRunnableField.setAccessible(true);
            mScrollerField.setAccessible(true);

            Runnable mFlingRunnable = (Runnable) mFlingRunnableField.get(this);
            OverScroller mScroller = (OverScroller) mScrollerField.get(this);
            if (mFlingRunnable != null) {
                //如果有active了的Fling mFlingRunnable 移除它 并置空
                appBarLayout.removeCallbacks(mFlingRunnable);
                // After removing the posted callback, the field is nulled so this behavior no
                // longer holds the cancelled runnable.
                mFlingRunnableField.set(this, null);
            }
            //停止HeaderBehavior中的scroller的fling
            if (mScroller != null && !mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Lookup and access failures are only logged, so the fling keeps running and the event
            // is handled as usual.
            e.printStackTrace();
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        //开始滑动前尝试停止AppBarLayout的fling
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target
            , int dx, int dy, int[] consumed, int type) {
        // Marks the fling here, but blocking only begins at the next intercepted touch.
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // When blocked, consumed is left unwritten, so the scrolling child keeps the whole delta.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll) {
            //未被屏蔽时放行
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Both flags reset after the superclass finishes, so the next gesture starts unblocked.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        //更新状态
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }
}
