/*
 * Carries how much of one product spec one retailer bought, as a name and a count in the smallest
 * unit, and lets it travel through an Android Parcel.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 规格在某个零售商处的销量
 **/
public class SaleCountVo implements Parcelable {

    private String userName;  //零售商名称
    private int count;  //数量（最小单位）

    /**
     * Reads the name and then the count, the order writeToParcel writes them; a mismatch on either
     * side misreads the parcel.
     */
    protected SaleCountVo(Parcel in) {
        userName = in.readString();
        count = in.readInt();
    }

    public static final Creator<SaleCountVo> CREATOR = new Creator<SaleCountVo>() {
        @Override
        public SaleCountVo createFromParcel(Parcel in) {
            return new SaleCountVo(in);
        }

        @Override
        public SaleCountVo[] newArray(int size) {
            return new SaleCountVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeInt(count);
    }

    public String getUserName() {
        return userName;
    }

    public int getCount() {
        return count;
    }
}
