/*
 * Collects int id constants under one class; the values are not consecutive (1584 to 1588, then
 * 3155), so code must match each id directly rather than test a range.
 */
package com.telrelin.base.constant;

public class FirstClassifyId {
    /***
     * 农药
     */
    public static final int NONG_YAO_ID = 1584;
    /***
     * 化肥
     */
    public static final int HUA_FEI_ID = 1585;
    /***
     * 农机
     */
    public static final int NONG_JI_ID = 1588;
    /***
     * 种子
     */
    public static final int ZHONG_ZI_ID = 1587;
    public static final int BAO_MO_ID = 1586;
    /**
     * 百货
     */
    public static final int BAI_HUO_ID = 3155;
}
