/*
 * Draws an on/off switch as a rounded track with a white knob, coloured by the checked flag. It
 * never handles touches itself. State changes only through setChecked or toggle, and each real
 * change triggers a redraw.
 */
package com.telrelin.base.view.widget.switchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.telrelin.base.R;

/**
 * 开关：只显示状态，由 {@link #setChecked(boolean)} 设置，本身不处理点击，点击交给所在的行
 */
public class SwitchButton extends View implements Checkable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int switchWidth;
    private final int switchHeight;
    private boolean checked;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switch has a fixed size of 46x26dp. onMeasure asks for that size plus padding, and
        // onDraw always draws at it.
        switchWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        switchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or tighter parent size win, so the view may end up larger or
        // smaller than the switch itself.
        setMeasuredDimension(resolveSize(switchWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(switchHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The switch keeps its own size and sits at the end, vertically centred, when the view is
     * wider or taller.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float right = getWidth() - getPaddingRight();
        float left = right - switchWidth;
        // The track is centred on the full height, so vertical padding is ignored here.
        float top = (getHeight() - switchHeight) / 2f;
        float radius = switchHeight / 2f;
        rect.set(left, top, right, top + switchHeight);
        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.colorPrimary : R.color.color_dddddd));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob is inset by a thirteenth of the height. At 26dp that is 2dp, which leaves a
        // knob radius of 11dp.
        float gap = switchHeight / 13f;
        float cx = checked ? right - radius : left + radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(cx, top + radius, radius - gap, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // When the state is unchanged, the redraw is skipped.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
