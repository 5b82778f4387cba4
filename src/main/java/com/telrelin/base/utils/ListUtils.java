/*
 * Null-tolerant helpers to test, join and split lists of strings.
 */
package com.telrelin.base.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具类
 */
public class ListUtils {

    /**
     * 列表不为null且有元素
     */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 用分隔符连接列表元素，如 [1,2] 和 "," 得到 "1,2"；null 或空列表得到 ""
     */
    public static String stringListAppend(List<?> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    builder.append(separator);
                }
                // append(Object) uses String.valueOf, so a null element is written as "null".
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * 按分隔符拆分为列表，去掉首尾空白并跳过空段，如 "A, ,B" 得到 [A, B]
     */
    public static List<String> stringSplit2List(String value, String separator) {
        List<String> list = new ArrayList<>();
        if (value == null) {
            return list;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split on that character instead
        // of acting as regex.
        for (String item : value.split(java.util.regex.Pattern.quote(separator))) {
            // Segments that are blank after trimming are dropped; "" input thus gives an empty
            // list.
            if (!StringUtils.isNoChars(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }
}
