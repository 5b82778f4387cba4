/*
 * Groups a crops name with a list of strings and a list of ProductApplyObjectIllness entries. Only
 * the illness list is created on demand, so getIllnessList never returns null while getCropList
 * can.
 */
package com.telrelin.producer.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductApplyObjectCrops {


    /**
     * cropsName : 大棚19
     * cropList : ["111"]
     * illnessList : [{"illnessName":"111222333","storageInfo":"222"}]
     */

    private String cropsName;
    private List<String> cropList;
    private List<ProductApplyObjectIllness> illnessList;

    public List<ProductApplyObjectIllness> getIllnessList() {
        // Creates and keeps an empty list on first read, so items a caller adds to the returned
        // list stay in this object.
        if (illnessList == null){
            illnessList = new ArrayList<>();
        }
        return illnessList;
    }

    public String getCropsName() {
        return cropsName;
    }

    public void setCropsName(String cropsName) {
        this.cropsName = cropsName;
    }

    public List<String> getCropList() {
        return cropList;
    }

    public void setCropList(List<String> cropList) {
        this.cropList = cropList;
    }

    public void setIllnessList(List<ProductApplyObjectIllness> illnessList) {
        this.illnessList = illnessList;
    }

}
