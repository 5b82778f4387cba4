/*
 * Mutable per-specification tally of sales and returns, each kept as a count plus a money amount
 * in separate fields. Setters let a caller fill it one value at a time, and no net figure is
 * derived here.
 */
package com.telrelin.producer.bean;

import com.telrelin.base.bean.UnitObject;

import java.util.List;

/**
 * description：商品单个规格的年度销售统计（客户端汇总）
 **/
public class ProductAttrStatistics {

    /**
     * Counts are in the smallest unit; returnCount is positive.
     */
    private String name;  //规格名称
    /**
     * The unit relations that the smallest-unit counts below belong with.
     */
    private List<UnitObject> unit;  //单位关系
    private int count;  //销售数量
    private float money;  //销售金额
    private int returnCount;  //退货数量
    /**
     * Returns are kept apart from sales, so a net amount is money minus returnMoney.
     */
    private float returnMoney;  //退货金额

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UnitObject> getUnit() {
        return unit;
    }

    public void setUnit(List<UnitObject> unit) {
        this.unit = unit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public float getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(float returnMoney) {
        this.returnMoney = returnMoney;
    }
}
