package com.telrelin.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本工具类
 */
public class SpannableHelper {

    /**
     * 让文本中第一次出现的关键字可点击并着色；找不到关键字时不做处理。
     * The colour span is set after the clickable span, so it wins over the link colour.
     */
    public static void setKeyWordClickable(SpannableStringBuilder builder, String keyword, int color, ClickableSpan clickableSpan) {
        int start = builder.toString().indexOf(keyword);
        if (start < 0) {
            return;
        }
        int end = start + keyword.length();
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
