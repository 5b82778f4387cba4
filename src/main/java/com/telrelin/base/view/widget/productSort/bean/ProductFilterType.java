package com.telrelin.base.view.widget.productSort.bean;

/**
 * description ：产品过滤类型：作物，病害，过程，剂型
 */
public enum ProductFilterType {
    /**
     * Passed to OnFilterTypeClickListener.onFilterTypeChange to identify the tapped filter
     * category.
     */
    CROPS, //作物
    ILLNESS, //病害
    PROCESS, //过程
    DOSAGE //剂型
}
