/*
 * Holds a saved unit template, meaning its id, its name and the list of unit relations it groups,
 * read only through getters.
 */
package com.telrelin.base.bean;

import java.util.List;

/**
 * @desc 计量单位模板（如 箱-袋）
 **/
public class UnitTemplate {

    private int id;  //模板id
    private String name;  //模板名称
    private List<UnitObject> unitList;  //模板中的单位关系

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<UnitObject> getUnitList() {
        return unitList;
    }
}
