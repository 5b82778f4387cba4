/*
 * Lazily created singleton that stores the chosen TextSize offset as an int in a private
 * SharedPreferences file. It reads that value back, converts it to pixels for FTextView and
 * FEditText, and reports whether the level enlarges text.
 */
package com.telrelin.base.view.widget.fview.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrelin.base.utils.DisplayUtils;

public class TextSizeUtils {

    public static final String TEXT_SIZE = "text_size";
    public static final String SHARED_PREFERENCES_NAME = "du_nong";

    private TextSizeUtils() {
    }

    private static final class InstanceHolder {
        /**
         * The holder class is only loaded on the first getInstance call, and class loading makes
         * the creation happen once.
         */
        static final TextSizeUtils instance = new TextSizeUtils();
    }

    public static TextSizeUtils getInstance() {
        return InstanceHolder.instance;
    }

    public void setTextSize(Context context, TextSize textSize) {
        // apply() writes to disk asynchronously, but later reads see the new value at once.
        getSp(context).edit().putInt(TEXT_SIZE, textSize.getSpTextSize()).apply();
    }

    public TextSize getTextSize(Context context) {
        // If nothing is stored, the default is NORMAL's 0. A stored int that matches no level also
        // gives NORMAL.
        return TextSize.value(getSp(context).getInt(TEXT_SIZE, TextSize.NORMAL.getSpTextSize()));
    }

    public float getPxTextSize(Context context) {
        return DisplayUtils.sp2px(context, getTextSize(context).getSpTextSize());
    }

    public boolean isEnlarge(Context context) {
        TextSize textSize = getTextSize(context);
        return textSize == TextSize.BIG || textSize == TextSize.BIGGEST;
    }

    public SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
