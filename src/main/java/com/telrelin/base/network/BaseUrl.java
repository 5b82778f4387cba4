/*
 * Holds endpoint paths and URL prefixes used by the network layer.
 */
package com.telrelin.base.network;

public class BaseUrl {
    /**
     * 基础的数据字典
     */
    public static final String SYSTEM_DICT = "system/getDict";
    /**
     * 获取网页文档信息
     */
    public static final String WEB_HTML = "https://api.agri-app.example/content.html?type=";
}
