/*
 * Immutable event carrying the first-level classify dictionary entry that was selected; the
 * reference is stored as given, with no null check.
 */
package com.telrelin.producer.event;

import com.telrelin.base.bean.SystemDict;

/** 首页一级分类选中改变的EventBus事件 */
public class EventFirstClassifyChange {
    private final SystemDict firstClassify;

    public EventFirstClassifyChange(SystemDict firstClassify) {
        this.firstClassify = firstClassify;
    }

    public SystemDict getFirstClassify() {
        return firstClassify;
    }
}
