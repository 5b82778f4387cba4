/*
 * Callback with no arguments that signals a change without saying what changed.
 */
package com.telrelin.base.view.widget.productSort.interfaces;

/**
 * description ：过滤器类型变更
 */

public interface OnFilterTypeChangeListener {

    void onFilterTypeChanged();
}
