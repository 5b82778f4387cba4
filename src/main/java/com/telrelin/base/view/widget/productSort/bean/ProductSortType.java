/*
 * Sort orders, each with a fixed int from 0 to 4 that getValue returns.
 */
package com.telrelin.base.view.widget.productSort.bean;

/**
 * description ：商品排序类型
 */

public enum ProductSortType {
    DEFAULT(0), //默认
    SALE_UP(1), //销量升序
    SALE_DOWN(2), //销量倒序
    PRICE_UP(3), //价格升序
    PRICE_DOWN(4); //价格倒序

    private final int value;

    ProductSortType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
