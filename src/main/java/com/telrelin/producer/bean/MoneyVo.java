/*
 * Read-only pair of float totals for trade statistics: receivable and received.
 */
package com.telrelin.producer.bean;

/**
 * description：交易统计（应收与实收）
 **/
public class MoneyVo {

    private float total;  //应收
    private float real;  //实收

    public float getTotal() {
        return total;
    }

    public float getReal() {
        return real;
    }
}
