/*
 * FEditText limited to decimal number input. It has one input filter that turns a leading "." in
 * an empty field into "0." and refuses a third digit after the decimal point. Each constructor
 * runs FEditText's setup first, then initView.
 */
package com.telrelin.base.view.widget.fview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class MoneyEditText extends FEditText {

    public MoneyEditText(Context context) {
        super(context);
        initView();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // 开头输入"."时补0，小数点后最多两位
        InputFilter[] filters = {(source, start, end, dest, dstart, dend) -> {
            // This applies only when exactly "." is inserted into an empty field. A pasted ".5"
            // goes through unchanged.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                // The length includes the dot: "12.34" gives ".34", length 3, so further input after
                // the dot is rejected; "12.3" gives 2 and is allowed. Returning null keeps the input as
                // typed.
                int mlength = dest.toString().substring(index).length();
                // Inserting text before the dot is still allowed. With "12.34", typing 9 at the
                // start gives "912.34".
                if (mlength == 3 && dstart > index) {
                    return "";
                }
            }
            return null;
        }};
        // setFilters replaces the whole filter array, so any filter set earlier is dropped.
        setFilters(filters);
    }
}
