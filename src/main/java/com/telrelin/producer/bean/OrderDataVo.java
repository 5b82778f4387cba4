/*
 * Carries an order count and two float amounts, buy and refuse, as a plain bean. Setters store
 * values as given, and any field never set reads as 0 or 0.0.
 */
package com.telrelin.producer.bean;

/**
 * description：订单数量相关数据实体类
 */

public class OrderDataVo {

    /**
     * count : 0
     * buy : 0.0
     * refuse : 0.0
     */

    private int count;
    private float buy;
    private float refuse;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getBuy() {
        return buy;
    }

    public void setBuy(float buy) {
        this.buy = buy;
    }

    public float getRefuse() {
        return refuse;
    }

    public void setRefuse(float refuse) {
        this.refuse = refuse;
    }
}
