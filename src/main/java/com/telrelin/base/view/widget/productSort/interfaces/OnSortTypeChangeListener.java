/*
 * Callback that receives the newly chosen ProductSortType.
 */
package com.telrelin.base.view.widget.productSort.interfaces;

import com.telrelin.base.view.widget.productSort.bean.ProductSortType;

/**
 * description ：排序规则修改监听
 */
public interface OnSortTypeChangeListener {

    void onSortChange(ProductSortType sortType);

}
