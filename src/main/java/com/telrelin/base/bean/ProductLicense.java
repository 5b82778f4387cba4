/*
 * Holds one product license, meaning its name, its number and its image addresses, read only
 * through getters.
 */
package com.telrelin.base.bean;

import java.util.List;

/**
 * @desc 商品证照（名称、编号与图片）
 **/
public class ProductLicense {

    private String name;  //证照名称
    private String number;  //证照编号
    private List<String> url;  //证照图片地址

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<String> getUrl() {
        return url;
    }
}
