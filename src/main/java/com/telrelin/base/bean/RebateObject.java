/*
 * Holds a total and a percent as two floats and moves them through a Parcel, writing and reading
 * total first, then percent.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RebateObject implements Parcelable {

    private float total;
    private float percent;

    /**
     * Protected and Parcel-only. Because both values are floats, swapping the two reads would
     * exchange total and percent without any error.
     */
    protected RebateObject(Parcel in) {
        total = in.readFloat();
        percent = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(total);
        dest.writeFloat(percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; it delegates to the Parcel constructor.
     */
    public static final Creator<RebateObject> CREATOR = new Creator<RebateObject>() {
        @Override
        public RebateObject createFromParcel(Parcel in) {
            return new RebateObject(in);
        }

        @Override
        public RebateObject[] newArray(int size) {
            return new RebateObject[size];
        }
    };

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
