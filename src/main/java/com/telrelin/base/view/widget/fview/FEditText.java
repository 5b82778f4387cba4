package com.telrelin.base.view.widget.fview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;

/**
 * description ：FEditText 自带功能{@link #isTextSizeRatioValid}：FEditText的字体大小是否跟随控件。
 * 要使用{@link #setTextSize(int, float)}方法来设置字体大小
 */
@SuppressLint("AppCompatCustomView")
public class FEditText extends AppCompatEditText {

    /**
     * 是否需要增加控件的字号
     */
    private boolean isTextSizeRatioValid = true;

    /**
     * The ratio flag defaults to true and is read from XML in initView before the size is applied,
     * so every constructor adds the offset exactly once.
     */
    public FEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public FEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.FEditText);
            isTextSizeRatioValid = ta.getBoolean(R.styleable.FEditText_editText_textSizeRatioValid, isTextSizeRatioValid);
            ta.recycle();
        }
        setIncludeFontPadding(false);
        // getTextSize() is already in pixels, hence COMPLEX_UNIT_PX; this re-applies the inflated
        // size through the override so the stored offset is added on top.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    /**
     * Every call adds the offset, so pass the base size; passing getTextSize() back adds it a
     * second time. The size is converted to pixels before the pixel offset is added.
     */
    @Override
    public void setTextSize(int unit, float size) {
        float px = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, (px + (isTextSizeRatioValid ? TextSizeUtils.getInstance().getPxTextSize(getContext()) : 0)));
    }

}
