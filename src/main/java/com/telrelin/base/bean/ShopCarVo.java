package com.telrelin.base.bean;

import java.util.List;

/**
 * @desc 购物车中的一个规格
 **/
public class ShopCarVo {

    /**
     * count is in the smallest unit. The shown unit price is maxUnitPriceOut, plus the
     * customPrice maxPrice when a custom price exists.
     */
    private String name;  //商品名称
    private String image;  //规格图片
    private String productImage;  //商品图片，规格无图时使用
    private String attrName;  //规格名称
    private List<UnitObject> unit;  //单位关系
    private int count;  //数量
    private float maxUnitPriceOut;  //最大单位售价
    private ProductAttrPriceObject customPrice;  //专属价格

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getAttrName() {
        return attrName;
    }

    public List<UnitObject> getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public float getMaxUnitPriceOut() {
        return maxUnitPriceOut;
    }

    public ProductAttrPriceObject getCustomPrice() {
        return customPrice;
    }
}
