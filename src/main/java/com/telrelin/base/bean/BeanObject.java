/*
 * Holds one seed record as plain strings: variety, picking time, two purity percentages,
 * germination rate, water content, and up to five image and number pairs. It implements Parcelable
 * so the record can pass between Android components. writeToParcel writes the sixteen strings in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the entry
 * point Android uses to rebuild instances.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 优质种子对象
 **/
public class BeanObject implements Parcelable {

    /**
     * Every field is a String, so percentages and times keep whatever text was set; nothing here
     * parses or checks them.
     */
    private String variety; //品种
    private String pickTime;  //采摘时间
    private String purity1;  //净度（百分比）
    private String purity2;  //纯度（百分比）
    private String germination;  //发芽率（百分比）
    private String water;  //含水量（百分比）
    /**
     * Each imageN goes with numberN, and the five pairs are separate fields rather than a list, so
     * a sixth pair would need new fields plus matching read and write lines.
     */
    private String image1;  //图片1
    private String number1;  //图片编号
    private String image2;  //图片2
    private String number2;  //图片编号
    private String image3;  //图片3
    private String number3;  //图片编号
    private String image4;  //图片4
    private String number4;  //图片编号
    private String image5;  //图片5
    private String number5;  //图片编号


    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public BeanObject() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, because Parcel data carries no field names:
     * swapping the first two reads would put the pickTime text into variety.
     */
    protected BeanObject(Parcel in) {
        variety = in.readString();
        pickTime = in.readString();
        purity1 = in.readString();
        purity2 = in.readString();
        germination = in.readString();
        water = in.readString();
        image1 = in.readString();
        number1 = in.readString();
        image2 = in.readString();
        number2 = in.readString();
        image3 = in.readString();
        number3 = in.readString();
        image4 = in.readString();
        number4 = in.readString();
        image5 = in.readString();
        number5 = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR; newArray only allocates an array of nulls.
     */
    public static final Creator<BeanObject> CREATOR = new Creator<BeanObject>() {
        @Override
        public BeanObject createFromParcel(Parcel in) {
            return new BeanObject(in);
        }

        @Override
        public BeanObject[] newArray(int size) {
            return new BeanObject[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variety);
        dest.writeString(pickTime);
        dest.writeString(purity1);
        dest.writeString(purity2);
        dest.writeString(germination);
        dest.writeString(water);
        dest.writeString(image1);
        dest.writeString(number1);
        dest.writeString(image2);
        dest.writeString(number2);
        dest.writeString(image3);
        dest.writeString(number3);
        dest.writeString(image4);
        dest.writeString(number4);
        dest.writeString(image5);
        dest.writeString(number5);
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getPurity1() {
        return purity1;
    }

    public void setPurity1(String purity1) {
        this.purity1 = purity1;
    }

    public String getPurity2() {
        return purity2;
    }

    public void setPurity2(String purity2) {
        this.purity2 = purity2;
    }

    public String getGermination() {
        return germination;
    }

    public void setGermination(String germination) {
        this.germination = germination;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getNumber1() {
        return number1;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getNumber2() {
        return number2;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getNumber3() {
        return number3;
    }

    public void setNumber3(String number3) {
        this.number3 = number3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getNumber4() {
        return number4;
    }

    public void setNumber4(String number4) {
        this.number4 = number4;
    }

    public String getImage5() {
        return image5;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }

    public String getNumber5() {
        return number5;
    }

    public void setNumber5(String number5) {
        this.number5 = number5;
    }

}
