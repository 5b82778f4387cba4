/*
 * Shows a vertical list of text rows where a single integer, offset, records how far the list has
 * scrolled. onDraw places each row from offset and draws two lines around the centre slot. A drag
 * changes offset directly, and a release either flings or snaps through the Scroller.
 * computeScroll then follows the Scroller while settling is true. When a settle finishes, offset
 * is rounded to a whole row, and the listener is called if that row differs from currentPosition.
 * setData and setSelectedItemPosition set the position directly and never call the listener.
 */
package com.telrelin.base.view.widget.wheelPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.telrelin.base.R;
import com.telrelin.base.bean.WheelData;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖向滚动的列表，停下时对齐到一项，中间两条线之间的就是选中项，停在新的一项时回调。
 * 数据是 {@link WheelData} 时显示 getData()，否则显示 toString()。
 */
public class WheelPicker extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    /**
     * This is the row height of 40dp in pixels, and every resting offset is a multiple of it. For
     * example, 80px rows at a density of 2 put row 3 at offset 240.
     */
    private final int itemHeight;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int selectedColor;
    private final int normalColor;

    private List<?> data = new ArrayList<>();
    /**
     * Scroll distance from item 0 to the centre line, in px.
     */
    private int offset;
    /**
     * Holds the row last settled on or set directly. It is compared with the snapped offset to
     * decide whether to fire the listener.
     */
    private int currentPosition;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean settling;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_dddddd));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, getResources().getDisplayMetrics()));
        selectedColor = ContextCompat.getColor(context, R.color.color_333333);
        normalColor = ContextCompat.getColor(context, R.color.color_999999);
    }

    /**
     * 设置数据，回到第一项
     */
    public void setData(List<?> data) {
        // A null list becomes an empty one. The Scroller is stopped so that a running fling cannot
        // carry an old offset into the new data.
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        settling = false;
        currentPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /**
     * 直接跳到某一项，不回调
     */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        settling = false;
        // The position is clamped into range. With empty data, size - 1 is -1, so the result is
        // still 0.
        currentPosition = Math.max(0, Math.min(data.size() - 1, position));
        offset = currentPosition * itemHeight;
        invalidate();
    }

    /**
     * 当前选中的位置
     */
    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private String getText(int position) {
        Object item = data.get(position);
        return item instanceof WheelData ? ((WheelData) item).getData() : String.valueOf(item);
    }

    private int getMaxOffset() {
        // This is the offset of the last row, and it is never below 0, even for empty data.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height fits five rows plus padding, e.g. 400px for 80px rows with no
        // padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * 5 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textCenter = (fm.ascent + fm.descent) / 2f;
        // Only the row nearest the centre gets the selected colour, so the highlight moves during
        // a drag before any callback fires.
        int nearest = Math.round((float) offset / itemHeight);
        for (int i = 0; i < data.size(); i++) {
            float itemCenter = centerY + i * itemHeight - offset;
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            // Items fade the further they are from the centre line.
            float distance = Math.min(1f, Math.abs(itemCenter - centerY) / (getHeight() / 2f));
            textPaint.setColor(i == nearest ? selectedColor : normalColor);
            // Alpha falls linearly from 255 at the centre to 102 at half the view height away or
            // further.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            // Subtracting the midpoint of ascent and descent centres the glyphs vertically on
            // itemCenter.
            canvas.drawText(getText(i), centerX, itemCenter - textCenter, textPaint);
        }
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, the view declines the gesture so that it can go elsewhere.
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from intercepting the gesture once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A touch stops a running settle where it is, and the release snaps from that
                // point.
                scroller.forceFinished(true);
                settling = false;
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    // lastY is reset when the slop is crossed, so the slop distance is not applied
                    // as a jump.
                    lastY = event.getY();
                }
                if (dragging) {
                    // Moving the finger up raises offset, which is clamped to 0..getMaxOffset; for
                    // example, 5 rows of 80px cap it at 320.
                    offset = Math.max(0, Math.min(getMaxOffset(), (int) (offset + lastY - event.getY())));
                    lastY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because a downward finger speed must lower offset. The
                    // fling's end point is then rounded to a row, e.g. 1130 becomes 1120 with 80px
                    // rows.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, getMaxOffset());
                    scroller.setFinalY(Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight);
                    settling = true;
                    invalidate();
                } else {
                    // A tap or a slow release snaps to the nearest row over 200ms. If the list is
                    // already aligned, the scroll has zero length and no callback follows.
                    smoothScrollTo(Math.round((float) offset / itemHeight));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(Math.round((float) offset / itemHeight));
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        return true;
    }

    private void smoothScrollTo(int position) {
        scroller.startScroll(0, offset, 0, position * itemHeight - offset, 200);
        settling = true;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on every redraw, so without this guard an idle, finished Scroller
        // would snap offset in the middle of a drag.
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        }
        if (scroller.isFinished()) {
            settling = false;
            // Rounding keeps the resting offset on a row boundary, e.g. 158 becomes 160 with 80px
            // rows, so the division that follows is exact.
            offset = Math.round((float) offset / itemHeight) * itemHeight;
            int position = offset / itemHeight;
            if (position != currentPosition) {
                currentPosition = position;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(position), position);
                }
            }
            invalidate();
        }
    }

    /**
     * 滚动停在新的一项时回调
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
