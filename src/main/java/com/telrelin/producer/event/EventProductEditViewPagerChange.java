/*
 * Immutable event holding one page index, fixed at construction with no range check.
 */
package com.telrelin.producer.event;

public class EventProductEditViewPagerChange {
    private final int index;

    public EventProductEditViewPagerChange(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
