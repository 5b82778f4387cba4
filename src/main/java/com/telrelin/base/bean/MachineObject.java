/*
 * Holds a machine's power, weight and warranty plus one image and its number, all as strings. It
 * is parcelled as five strings in a fixed order so it can pass between Android components.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 智能对象
 **/
public class MachineObject implements Parcelable {

    private String power; //功率
    private String weight;  //重量
    private String warranty;  //质保
    private String image1;  //图片1
    private String number1;  //图片编号


    /**
     * Leaves all fields null until the setters run.
     */
    public MachineObject() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: power, weight, warranty,
     * image1, number1. A new field must be added at the same position in both methods.
     */
    protected MachineObject(Parcel in) {
        power = in.readString();
        weight = in.readString();
        warranty = in.readString();
        image1 = in.readString();
        number1 = in.readString();
    }

    /**
     * Android finds this through the CREATOR name when it rebuilds instances from a parcel.
     */
    public static final Creator<MachineObject> CREATOR = new Creator<MachineObject>() {
        @Override
        public MachineObject createFromParcel(Parcel in) {
            return new MachineObject(in);
        }

        @Override
        public MachineObject[] newArray(int size) {
            return new MachineObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(power);
        dest.writeString(weight);
        dest.writeString(warranty);
        dest.writeString(image1);
        dest.writeString(number1);
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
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

}
