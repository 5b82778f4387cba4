/*
 * Callback that receives the ProductFilterType that was picked.
 */
package com.telrelin.base.view.widget.productSort.interfaces;

import com.telrelin.base.view.widget.productSort.bean.ProductFilterType;

/**
 * description ：筛选器条目点击事件
 */

public interface OnFilterTypeClickListener {

    void onFilterTypeChange(ProductFilterType filterType);
}
