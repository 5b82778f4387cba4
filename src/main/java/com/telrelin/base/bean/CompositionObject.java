package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 商品成份对象
 **/
public class CompositionObject implements Parcelable {

    /**
     * percent is kept as typed text, for example "10" with perName "%".
     */
    private String name;  //成份名称
    private String percent;  //含量
    private String perName;  //含量单位

    /**
     * An empty row; the edit screen fills name, percent and unit one by one.
     */
    public CompositionObject() {
    }

    /**
     * Reads name, percent, perName: the order writeToParcel writes them.
     */
    protected CompositionObject(Parcel in) {
        name = in.readString();
        percent = in.readString();
        perName = in.readString();
    }

    public static final Creator<CompositionObject> CREATOR = new Creator<CompositionObject>() {
        @Override
        public CompositionObject createFromParcel(Parcel in) {
            return new CompositionObject(in);
        }

        @Override
        public CompositionObject[] newArray(int size) {
            return new CompositionObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(percent);
        dest.writeString(perName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPerName() {
        return perName;
    }

    public void setPerName(String perName) {
        this.perName = perName;
    }
}
