/*
 * An EditText limited to four numeric characters that draws four rounded boxes, with one character
 * centred in each, in place of its normal text. While the view is focused, the box where the next
 * digit goes is highlighted. onMeasure asks for room for four 50dp boxes with 20dp gaps, onDraw
 * recomputes the layout from the actual size, and onSelectionChanged keeps the caret at the end.
 */
package com.telrelin.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.telrelin.base.R;

/**
 * 验证码输入框：4 个方格，每格一位数字，当前要输入的格子高亮
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 4;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float boxSize;
    private final float corner;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxSize = dp(50);
        corner = dp(5);
        // Removes the default EditText background so the boxes are the only frame.
        setBackground(null);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at four characters, which keeps the length within the four boxes drawn in
        // onDraw.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text layout is still built, only the size is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The preferred width is 4 × 50dp + 3 × 20dp = 260dp plus padding; resolveSize still
        // respects exact or at-most specs.
        int width = resolveSize((int) (boxSize * LENGTH + dp(20) * (LENGTH - 1)) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) boxSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * The boxes sit centred with gaps of at most 20dp; the typed digits are drawn in them instead
     * of the usual text line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // A narrower view shrinks the gaps; for example, a 230dp content width gives (230 - 200) /
        // 3 = 10dp.
        float gap = Math.min(dp(20), (contentWidth - boxSize * LENGTH) / (LENGTH - 1));
        // Whatever width remains after the boxes and gaps is split evenly on both sides; at 300dp
        // content width with 20dp gaps, 20dp goes on each side.
        float start = getPaddingLeft() + (contentWidth - boxSize * LENGTH - gap * (LENGTH - 1)) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - boxSize) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Since ascent is negative, subtracting half of ascent plus descent centres the glyphs
        // vertically in the box.
        float baseline = top + boxSize / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < LENGTH; i++) {
            float left = start + i * (boxSize + gap);
            rect.set(left, top, left + boxSize, top + boxSize);
            // The highlighted box has the index equal to the text length; "12" highlights box 2,
            // and once all four are filled the last box stays highlighted.
            boolean current = isFocused() && (i == length || (length == LENGTH && i == LENGTH - 1));
            borderPaint.setColor(ContextCompat.getColor(getContext(), current ? R.color.colorPrimary : R.color.color_dddddd));
            canvas.drawRoundRect(rect, corner, corner, borderPaint);
            if (i < length) {
                // Each character is drawn as typed, not masked.
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
            }
        }
    }

    /**
     * The caret always stays at the end, so digits are only added or removed at the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // Moving the selection fires this method again with the caret at the end, and that
            // call then reaches super.
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
