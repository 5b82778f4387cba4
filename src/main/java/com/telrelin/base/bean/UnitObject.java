/*
 * Describes a unit conversion record and passes it either through a Parcel or through Java
 * serialization. The record has an id, big and small unit names, a value, a template id, a minimum
 * value and a sort key. The Parcel constructor and writeToParcel handle the seven fields in
 * declaration order. getValue and getMinValue return 1 in place of a stored 0, but the parcel
 * always carries the raw stored numbers.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UnitObject implements Parcelable, Serializable {

    private int id;
    private String bigUnity;
    private int value;
    private String smallUnity;
    private int templateId;
    private int minValue;
    private int sort;

    public UnitObject() {
    }

    protected UnitObject(Parcel in) {
        id = in.readInt();
        bigUnity = in.readString();
        value = in.readInt();
        smallUnity = in.readString();
        templateId = in.readInt();
        minValue = in.readInt();
        sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(bigUnity);
        dest.writeInt(value);
        dest.writeString(smallUnity);
        dest.writeInt(templateId);
        dest.writeInt(minValue);
        dest.writeInt(sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitObject> CREATOR = new Creator<UnitObject>() {
        @Override
        public UnitObject createFromParcel(Parcel in) {
            return new UnitObject(in);
        }

        @Override
        public UnitObject[] newArray(int size) {
            return new UnitObject[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBigUnity() {
        return bigUnity;
    }

    public void setBigUnity(String bigUnity) {
        this.bigUnity = bigUnity;
    }

    public int getValue() {
        // A stored 0 reads as 1: after setValue(0), getValue returns 1, while a stored 12 returns
        // 12. Negative values pass through unchanged.
        return value == 0 ? 1 : value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getSmallUnity() {
        return smallUnity;
    }

    public void setSmallUnity(String smallUnity) {
        this.smallUnity = smallUnity;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getMinValue() {
        // Follows the same rule as getValue: a stored 0 becomes 1, so this getter never returns 0.
        return minValue == 0 ? 1 :minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
