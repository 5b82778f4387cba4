/*
 * Pairs a display name with an int value for filter choices. As a WheelData, its getData returns
 * the name. It is parcelled as a string followed by an int and read back in that order.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 筛选类型对象
 **/
public class FilterType extends WheelData implements Parcelable {

    private final String name;
    private final int value;

    public FilterType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Both fields are final, so this constructor must assign both, reading name before value, the
     * order writeToParcel uses.
     */
    protected FilterType(Parcel in) {
        name = in.readString();
        value = in.readInt();
    }

    public static final Creator<FilterType> CREATOR = new Creator<FilterType>() {
        @Override
        public FilterType createFromParcel(Parcel in) {
            return new FilterType(in);
        }

        @Override
        public FilterType[] newArray(int size) {
            return new FilterType[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns only the name; the int value stays with the object for whoever handles the picked
     * entry.
     */
    @Override
    public String getData() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(value);
    }
}
