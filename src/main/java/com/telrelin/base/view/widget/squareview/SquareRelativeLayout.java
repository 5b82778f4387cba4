/*
 * Measures the height with the width's spec, so an exact width such as 240px yields an equally
 * tall RelativeLayout.
 */
package com.telrelin.base.view.widget.squareview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形的 RelativeLayout：高度等于宽度
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
