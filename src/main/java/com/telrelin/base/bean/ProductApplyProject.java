/*
 * Holds one crop and, in list, the pests or diseases a product is used against on it, with each
 * ProductApplyIllness giving the target, dosage and way of applying as text. Both classes are
 * plain mutable holders, so a caller builds a group by setting the crop name and then the list.
 */
package com.telrelin.base.bean;

import java.util.List;

/**
 * @desc 适用对象分组（一个作物及其防治对象）
 **/
public class ProductApplyProject {

    private String cropName;  //作物名称
    private List<ProductApplyIllness> list;  //该作物下的防治对象

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public List<ProductApplyIllness> getList() {
        return list;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show through getList.
     */
    public void setList(List<ProductApplyIllness> list) {
        this.list = list;
    }

    /**
     * @desc 防治对象：病虫害、用量与施用方式
     **/
    public static class ProductApplyIllness {

        private String treatName;  //防治对象
        private String dosage;  //用量
        private String useType;  //施用方式

        public String getTreatName() {
            return treatName;
        }

        public void setTreatName(String treatName) {
            this.treatName = treatName;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }
    }
}
