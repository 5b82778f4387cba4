/*
 * Converts dp and sp to whole pixels using display metrics; dp2px reads the application's
 * resources, sp2px those of the given context.
 */
package com.telrelin.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.telrelin.base.BaseApp;

/**
 * 屏幕尺寸及单位换算
 */
public class DisplayUtils {

    /**
     * 屏幕信息
     */
    public static DisplayMetrics getDisplayMetrics() {
        return BaseApp.getApp().getResources().getDisplayMetrics();
    }

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values, e.g. 1.5dp at density 3 is 4.5,
        // giving 5px.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp转px，跟随系统字体缩放
     */
    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
