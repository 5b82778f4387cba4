package com.telrelin.base.bean;

import java.util.List;

/**
 * @desc 省市区对象
 *
 * One class serves all three levels: a province holds its cities in children, and a city
 * its districts. A district has no children.
 **/
public class Province extends WheelData {

    private String name;  //名称
    private List<Province> children;  //下级（市或区县）

    public String getName() {
        return name;
    }

    public List<Province> getChildren() {
        return children;
    }

    /**
     * Wheels show the name.
     */
    @Override
    public String getData() {
        return name;
    }
}
