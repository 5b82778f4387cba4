/*
 * Names for events that carry no data of their own, each marking a refresh or a change. Events
 * that need an id or an object use their own payload classes in this package.
 */
package com.telrelin.producer.event;

public enum EventName {
    /** 刷新消息未读数的事件 */
    EVENT_REFRESH_MESSAGE_UNREAD,
    /** 刷新用户信息的事件 */
    EVENT_REFRESH_USERINFO,
    /** 刷新工作台用户信息的事件 */
    EVENT_REFRESH_MAIN_USERINFO,
    /** 刷新用户信息完毕的事件 */
    EVENT_REFRESH_USERINFO_FINISH,
    /** 刷新意见反馈记录的事件 */
    EVENT_REFRESH_FEEDBACK_RECORD,
    /** 刷新订单列表的事件 */
    EVENT_REFRESH_ORDER_LIST,
    /** 刷新采购订单数据的事件 */
    EVENT_REFRESH_PROCURE_ORDER_DATA,
    /** 刷新商品列表的事件 */
    EVENT_REFRESH_PRODUCT_LIST,
    /** 首页一级分类发生改变的事件 */
    EVENT_FIRST_CLASSIFY_CHANGE,
    /** 刷新采购草稿的事件 */
    EVENT_REFRESH_PROCURE_DRAFT,;
}
