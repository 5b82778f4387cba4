/*
 * Works on a product's unit chain: sorting it, picking the biggest and smallest units, and
 * deriving per-unit factors that drive the conversion text and the count breakdown. getSingleUnit
 * is the core: it flattens the chain into names with cumulative scales, and getUnit and getCount
 * both read its minSale values. Only sort reorders a caller's list; the other methods scan it or
 * work on a copy.
 */
package com.telrelin.base.utils;

import com.telrelin.base.bean.Unit;
import com.telrelin.base.bean.UnitObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 计量单位工具类。
 * A unit list is a chain ordered by sort, biggest unit first: each entry reads
 * "1 bigUnity = value smallUnity", and the smallUnity of one entry is the bigUnity of the next,
 * e.g. [箱 10 盒, 盒 12 瓶]. A single unit has one entry without smallUnity. Counts (stock,
 * quantities) are always in the smallest unit.
 */
public class UnitUtils {

    /**
     * 单位排序，按sort从小到大（大单位在前）
     */
    public static void sort(List<UnitObject> unitList) {
        // Sorts the caller's list in place; equal sort values keep their order since
        // Collections.sort is stable.
        Collections.sort(unitList, (o1, o2) -> Integer.compare(o1.getSort(), o2.getSort()));
    }

    /**
     * 最大单位对象（sort最小的），列表为空时为null
     */
    public static UnitObject getMaxUnit(List<UnitObject> unitList) {
        if (!ListUtils.isListNotEmpty(unitList)) {
            return null;
        }
        UnitObject max = unitList.get(0);
        for (UnitObject unitObject : unitList) {
            // Strict < keeps the first entry on ties.
            if (unitObject.getSort() < max.getSort()) {
                max = unitObject;
            }
        }
        return max;
    }

    /**
     * 最小单位对象（sort最大的），列表为空时为null
     */
    public static UnitObject getMinUnit(List<UnitObject> unitList) {
        if (!ListUtils.isListNotEmpty(unitList)) {
            return null;
        }
        UnitObject min = unitList.get(0);
        for (UnitObject unitObject : unitList) {
            if (unitObject.getSort() > min.getSort()) {
                min = unitObject;
            }
        }
        return min;
    }

    /**
     * 最大单位名称，如"箱"，没有单位时为""
     */
    public static String getMaxUnitStr(List<UnitObject> unitList) {
        UnitObject max = getMaxUnit(unitList);
        return max == null || max.getBigUnity() == null ? "" : max.getBigUnity();
    }

    /**
     * 最小单位名称，如"瓶"；单一单位时为其大单位名称，没有单位时为""
     */
    public static String getMinUnitStr(List<UnitObject> unitList) {
        UnitObject min = getMinUnit(unitList);
        if (min == null) {
            return "";
        }
        if (!StringUtils.isNoChars(min.getSmallUnity())) {
            return min.getSmallUnity();
        }
        // A single-unit chain has no smallUnity, so its only name is the bigUnity.
        return min.getBigUnity() == null ? "" : min.getBigUnity();
    }

    /**
     * 单位连乘对象，大单位在前。scale 为折合一个最大单位的数量（第一个为1），
     * minSale 为折合最小单位的数量，如 [箱 10 盒, 盒 12 瓶] 得到 箱(1,120)、盒(10,12)、瓶(120,1)
     */
    public static List<Unit> getSingleUnit(List<UnitObject> unitList) {
        List<Unit> units = new ArrayList<>();
        if (!ListUtils.isListNotEmpty(unitList)) {
            return units;
        }
        // Sorting a copy leaves the caller's list order untouched.
        List<UnitObject> sorted = new ArrayList<>(unitList);
        sort(sorted);
        List<String> names = new ArrayList<>();
        List<Integer> scales = new ArrayList<>();
        names.add(sorted.get(0).getBigUnity());
        scales.add(1);
        // Each entry with a smallUnity adds one name and its factor, keeping names and scales the
        // same length; [箱 10 盒, 盒 12 瓶] gives names [箱, 盒, 瓶] and scales [1, 10, 12].
        for (UnitObject unitObject : sorted) {
            if (!StringUtils.isNoChars(unitObject.getSmallUnity())) {
                names.add(unitObject.getSmallUnity());
                scales.add(unitObject.getValue());
            }
        }
        int scale = 1;
        for (int i = 0; i < names.size(); i++) {
            // scale multiplies the factors up to i and minSale those after i: i=0 gives 箱(1,
            // 10×12=120), i=1 gives 盒(10, 12), i=2 gives 瓶(120, 1).
            scale *= scales.get(i);
            int minSale = 1;
            for (int j = i + 1; j < scales.size(); j++) {
                minSale *= scales.get(j);
            }
            units.add(new Unit(names.get(i), scale, minSale));
        }
        return units;
    }

    /**
     * 单位换算关系，如"1箱=10盒=120瓶"；单一单位时为单位名称，没有单位时为""
     */
    public static String getUnit(List<UnitObject> unitList) {
        List<Unit> units = getSingleUnit(unitList);
        if (units.isEmpty()) {
            return "";
        }
        if (units.size() == 1) {
            return units.get(0).getUnitName();
        }
        StringBuilder builder = new StringBuilder();
        // total is how many smallest units make one biggest unit; dividing by each minSale gives
        // 120/120=1, 120/12=10, 120/1=120, hence "1箱=10盒=120瓶".
        int total = units.get(0).getMinSale();
        for (int i = 0; i < units.size(); i++) {
            if (i != 0) {
                builder.append("=");
            }
            // How many of this unit make one biggest unit.
            builder.append(total / units.get(i).getMinSale()).append(units.get(i).getUnitName());
        }
        return builder.toString();
    }

    /**
     * 最小单位数量换算为各级单位，如 [箱 10 盒, 盒 12 瓶] 下 125 得到"1箱5瓶"，0 得到"0瓶"；
     * 没有单位时为数字本身
     */
    public static String getCount(int count, List<UnitObject> unitList) {
        List<Unit> units = getSingleUnit(unitList);
        if (units.isEmpty()) {
            return String.valueOf(count);
        }
        StringBuilder builder = new StringBuilder();
        if (count < 0) {
            // The sign is written once and the parts come from the absolute value, so -125 gives
            // "-1箱5瓶".
            builder.append("-");
        }
        int remaining = Math.abs(count);
        boolean hasPart = false;
        for (Unit unit : units) {
            // Greedy division from the biggest unit down: 125 gives 1箱 with remainder 5, 0盒 is
            // skipped, then 5瓶. A factor of 0 in the chain can make a minSale 0, and this division
            // then throws ArithmeticException.
            int number = remaining / unit.getMinSale();
            remaining = remaining % unit.getMinSale();
            if (number > 0) {
                builder.append(number).append(unit.getUnitName());
                hasPart = true;
            }
        }
        if (!hasPart) {
            return "0" + units.get(units.size() - 1).getUnitName();
        }
        return builder.toString();
    }
}
