/*
 * Text-size levels stored as sp offsets that are added to the base size. value() turns a stored
 * int back into a level.
 */
package com.telrelin.base.view.widget.fview.util;

public enum TextSize {

    SMALL(-2),
    NORMAL(0),
    BIG(2),
    BIGGEST(4);

    private final int textSize;

    TextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 获取sp字号
     */
    public int getSpTextSize() {
        return textSize;
    }

    /**
     * Any int that does not match a level, such as 3, gives NORMAL.
     */
    public static TextSize value(int textSize) {
        if (textSize == -2) {
            return SMALL;
        }
        if (textSize == 2) {
            return BIG;
        }
        if (textSize == 4) {
            return BIGGEST;
        }

        return NORMAL;
    }

}
