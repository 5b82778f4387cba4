/*
 * Makes the layout square by measuring its height under the width's constraint; an exact width of
 * 300px gives a 300px height.
 */
package com.telrelin.base.view.widget.squareview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形的 LinearLayout：高度等于宽度
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
