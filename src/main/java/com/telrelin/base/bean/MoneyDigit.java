/*
 * Holds an amount split into two immutable strings, front and back, so a view can style each part
 * separately; nothing here splits or checks them.
 */
package com.telrelin.base.bean;

/**
 * @desc 货币对象，便于控制字体大小和颜色
 **/
public class MoneyDigit {
    private final String frontDigit; //前半段数字
    private final String backDigit; //后半段数字

    public MoneyDigit(String frontDigit, String backDigit) {
        this.frontDigit = frontDigit;
        this.backDigit = backDigit;
    }

    public String getFrontDigit() {
        return frontDigit;
    }

    public String getBackDigit() {
        return backDigit;
    }
}
