/*
 * Text view that adds an extra pixel amount to every size it is given, taken from the stored
 * text-size setting in TextSizeUtils. Each constructor runs the parent constructor first, then
 * initView. initView reads the per-view flag and sends the current size back through the
 * overridden setTextSize. Views built in code keep the flag at true.
 */
package com.telrelin.base.view.widget.fview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;

/**
 * description ：TextView 自带功能{@link #isTextSizeRatioValid}：TextView的字体大小是否跟随控件。
 * 要使用{@link #setTextSize(int, float)}方法来设置字体大小
 */
public class FTextView extends AppCompatTextView {

    /**
     * 是否需要增加控件的字号
     */
    private boolean isTextSizeRatioValid = true;

    public FTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public FTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.FTextView);
            // If the attribute is absent, the field's default of true is kept.
            isTextSizeRatioValid = ta.getBoolean(R.styleable.FTextView_textView_textSizeRatioValid, isTextSizeRatioValid);
            ta.recycle();
        }
        // Font padding is turned off before the size is set.
        setIncludeFontPadding(false);
        // getTextSize() is already in pixels, so applyDimension returns it unchanged and the
        // offset is added once. For example, 42px with a 6px offset becomes 48px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    /**
     * Each call adds the offset again, so callers pass the base size, not getTextSize(). The
     * size is converted to pixels before the pixel offset is added.
     */
    @Override
    public void setTextSize(int unit, float size) {
        float pxSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        // The stored setting is read again on every call. A new setting only takes effect on the
        // next setTextSize call.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, (pxSize + (isTextSizeRatioValid ? TextSizeUtils.getInstance().getPxTextSize(getContext()) : 0)));
    }
}
