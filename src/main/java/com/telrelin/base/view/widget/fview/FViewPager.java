/*
 * View pager that can ignore drags in one horizontal direction or in both. disableDirection is set
 * from the disable_direction attribute or from setDisableDirection. For one-way blocking,
 * dispatchTouchEvent compares each move with beforeX and consumes the moves that go the blocked
 * way. For BOTH, the touch and intercept handlers return false, so the pager neither intercepts
 * nor handles touches.
 */
package com.telrelin.base.view.widget.fview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.telrelin.base.R;

/**
 * description ： 默认向右滑动或者向左滑动
 *
 * {@link #LEFT_2_RIGHT} —— 禁止从左向右滑动
 * {@link #RIGHT_2_LEFT} —— 禁止从右向左滑动
 * {@link #BOTH} —— 都不允许
 * {@link #NONE} —— 都允许
 */

public class FViewPager extends ViewPager {

    public static final int LEFT_2_RIGHT = 0;
    public static final int RIGHT_2_LEFT = 1;
    public static final int BOTH = 2;
    public static final int NONE = 3;

    /**
     * beforeX is the last x that was passed on. Consumed moves do not update it.
     */
    private float beforeX;
    /**
     * NONE is the default, and any value outside 0 to 3 behaves like NONE.
     */
    private int disableDirection = NONE;


    public FViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // disableDirection is read straight from XML with no range check.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FViewPager);
        disableDirection = ta.getInt(R.styleable.FViewPager_disable_direction, NONE);
        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (disableDirection) {
            case NONE:
                return super.dispatchTouchEvent(ev);
            case RIGHT_2_LEFT:
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        beforeX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float afterX = ev.getX();
                        float moveX = (afterX - beforeX);
                        // If the finger moved left, the event is consumed without reaching the
                        // pager. With a down at 100, a move to 90 is consumed and beforeX stays
                        // 100. A later move to 105 gives +5, is passed on, and sets beforeX to
                        // 105.
                        if (moveX < 0) {
                            return true;
                        }
                        beforeX = ev.getX();
                        break;
                }
                return super.dispatchTouchEvent(ev);
            case LEFT_2_RIGHT:
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        beforeX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float afterX = ev.getX();
                        // The subtraction is reversed, so a negative result means the finger moved
                        // right.
                        float moveX = (beforeX - afterX);
                        if (moveX < 0) {
                            return true;
                        }
                        beforeX = ev.getX();
                        break;
                }
                return super.dispatchTouchEvent(ev);
            // BOTH also reaches this default branch. Its blocking is done in onTouchEvent and
            // onInterceptTouchEvent instead.
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableDirection == BOTH) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableDirection == BOTH) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The new value applies from the next touch event. A gesture already in progress keeps the
     * beforeX it has.
     */
    public void setDisableDirection(int disableDirection) {
        this.disableDirection = disableDirection;
    }
}
