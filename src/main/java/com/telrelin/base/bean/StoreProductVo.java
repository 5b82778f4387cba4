package com.telrelin.base.bean;

/**
 * @desc 商品统计行（销售或退货的一条记录，或按商品汇总的一行）
 **/
public class StoreProductVo {

    /**
     * tableType 3 is a sale and 4 a return. count is in the smallest unit; a return may
     * carry a negative count.
     */
    private String name;  //商品或规格名称
    private int productId;  //商品id
    private int productAttrId;  //规格id
    private ProductAttr productAttr;  //规格（带单位关系）
    private int count;  //数量
    private float money;  //金额
    private int tableType;  //单据类型 3销售单 4退货单

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductAttrId() {
        return productAttrId;
    }

    public ProductAttr getProductAttr() {
        return productAttr;
    }

    public int getCount() {
        return count;
    }

    public float getMoney() {
        return money;
    }

    public int getTableType() {
        return tableType;
    }
}
