/*
 * Immutable event carrying the id of the order whose detail should be refreshed; the id is not
 * validated.
 */
package com.telrelin.producer.event;

/**
 * 刷新订单详情的EventBus事件
 */
public class EventRefreshOrderDetail {
    private final int orderId;

    public EventRefreshOrderDetail(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
