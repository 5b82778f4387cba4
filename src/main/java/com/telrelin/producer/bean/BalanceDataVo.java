/*
 * Holds a set of statistics counts plus one money total for today as a plain getter/setter bean.
 * Each setter overwrites its field and each getter returns it unchanged, with no validation or
 * derived values. A field that is never set reads as 0 or 0.0.
 */
package com.telrelin.producer.bean;

/**
 * description：流水统计
 */

public class BalanceDataVo {

    /**
     * billCount : 0
     * productCount : 0
     * refuseCount : 0
     * todayCount : 0
     * todayMoney : 0.0
     */

    private int billCount;
    private int productCount;
    private int refuseCount;
    private int todayCount;
    /**
     * Stored as a float, so large or fractional money amounts are approximate rather than exact.
     */
    private float todayMoney;
    /**
     * Not listed in the sample fields above, so a payload without it leaves the count at 0.
     */
    private int applyCount;

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getRefuseCount() {
        return refuseCount;
    }

    public void setRefuseCount(int refuseCount) {
        this.refuseCount = refuseCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public float getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(float todayMoney) {
        this.todayMoney = todayMoney;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }
}
