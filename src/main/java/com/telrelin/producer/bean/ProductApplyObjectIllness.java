package com.telrelin.producer.bean;

import java.util.List;

/**
 * description：适用对象中作物下的一个防治对象（仅客户端使用）
 **/
public class ProductApplyObjectIllness {

    /**
     * illnessList is the path in the pest dictionary down to the illness, e.g. [病害, 真菌, 白粉病].
     */
    private String illness;  //防治对象名称
    private List<String> illnessList;  //防治对象层级路径

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public List<String> getIllnessList() {
        return illnessList;
    }

    public void setIllnessList(List<String> illnessList) {
        this.illnessList = illnessList;
    }
}
