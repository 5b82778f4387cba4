package com.telrelin.base.bean;

/**
 * @desc 计量单位（购买时可选的单位）
 **/
public class Unit extends WheelData {

    /**
     * scale is how many of this unit make one of the biggest unit, so the chain of scales reads
     * 1箱=12袋=240个 (scales 1, 12, 240). minSale is how many smallest units one of this unit
     * holds (240, 20, 1), so a typed quantity times minSale is the count in the smallest unit.
     */
    private String unitName;  //单位名称
    private int scale;  //折合一个最大单位的数量
    private int minSale;  //折合最小单位的数量

    public Unit(String unitName, int scale, int minSale) {
        this.unitName = unitName;
        this.scale = scale;
        this.minSale = minSale;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getScale() {
        return scale;
    }

    public int getMinSale() {
        return minSale;
    }

    /**
     * Lists show the unit name.
     */
    @Override
    public String getData() {
        return unitName;
    }
}
