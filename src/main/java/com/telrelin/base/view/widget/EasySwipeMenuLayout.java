/*
 * Lays out the first child as the row content and the second child, when present and not GONE,
 * just to its right. The menu is revealed by scrolling this view's own content horizontally
 * between 0 and the menu width. onInterceptTouchEvent takes over a gesture once it becomes a
 * mostly horizontal drag past touch slop, or when a touch lands on the content while the menu is
 * open. onTouchEvent then follows the finger and, on release, animates open or closed through the
 * OverScroller and computeScroll. The down position, last x and dragging flag are shared by both
 * touch methods.
 */
package com.telrelin.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 侧滑菜单行：第一个子 View 是内容，第二个是放在内容右侧的菜单（如删除按钮）。
 * 向左滑动露出菜单，松手后按滑动距离打开或收回；打开时点内容区域会收回。
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Drives the settle animation; computeScroll applies its position on each frame.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Updated on each drag step so scrolling uses per-event deltas; downX and downY stay fixed for
     * the slop test.
     */
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenu();
        // A width of 0 turns dragging off, because both drag checks need a positive width and the
        // clamp then limits scrolling to 0.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // Only the content sets this view's size; the menu lies outside these bounds and appears
        // only when scrolled in.
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        View menu = getMenu();
        if (menu != null && menu.getVisibility() != GONE) {
            // The menu is as tall as the row.
            int menuHeight = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
            // The width comes from the menu's own layout width with no limit, so a wrap_content
            // menu takes its natural width.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), menuHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        if (content == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        View menu = getMenu();
        if (menu != null && menu.getVisibility() != GONE) {
            // The menu starts at the content's right edge, past the visible area, so scrolling by
            // its width brings it fully into view.
            int menuLeft = left + content.getMeasuredWidth();
            menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Down resets the gesture state. While the menu is open, x below getWidth() - scrollX
            // is on the content; for example, width 400 and scrollX 120 put the menu from x 280
            // onward.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Stopping a running settle animation leaves the row where the finger caught it.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // While open, a touch on the content closes the menu instead of reaching the row.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The row takes over only when horizontal travel exceeds both touch slop and
                // vertical travel, so vertical swipes stay with the scrolling parent.
                if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Keeps the parent list from taking the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Taps that are not drags keep the row's own click; a drag cancels it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true keeps the remaining events
                // coming here.
                downX = lastX = ev.getX();
                downY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // This path starts a drag when the row itself received the down. It checks only
                // horizontal travel, then sends a synthetic CANCEL to super so the pending press
                // does not become a click.
                if (!dragging && getMenuWidth() > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Moving the finger left raises scrollX; for example, lastX 300, x 290 and
                    // scrollX 50 give 60, which is then clamped to the range 0 to menu width.
                    int scrollX = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), scrollX)), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The row settles at whichever end is nearer; with a menu width of 120,
                    // scrollX 70 opens the menu and 50 closes it.
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                    return true;
                }
                if (getScrollX() > 0) {
                    // A tap on the content while open only closes the menu.
                    smoothScrollTo(0);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        // Other events reach the default handling so taps still click, and returning true keeps
        // the gesture.
        super.onTouchEvent(ev);
        return true;
    }

    private void smoothScrollTo(int x) {
        // Animates over 200 ms from the current scroll by the remaining distance; invalidate
        // starts the computeScroll loop.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false once the animation ends, which stops the invalidate loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * A row leaving the list (deleted or recycled) comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
