/*
 * Holds a gift count and a list of GiftProductInfo entries, one per product. The parcel format is
 * a single int, count, written by writeToParcel and read back by the Parcel constructor.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 赠品对象
 **/
public class GiftProductObject implements Parcelable {
    /**
     * A plain int set by callers; nothing here adds it up from productInfo.
     */
    private int count; //小计真实赠送数量
    private List<GiftProductInfo> productInfo; //指明哪个产品赠送了多少

    /**
     * This is the only constructor and it is protected, so instances come from CREATOR, subclasses
     * or code in the same package.
     */
    protected GiftProductObject(Parcel in) {
        count = in.readInt();
    }

    public static final Creator<GiftProductObject> CREATOR = new Creator<GiftProductObject>() {
        @Override
        public GiftProductObject createFromParcel(Parcel in) {
            return new GiftProductObject(in);
        }

        @Override
        public GiftProductObject[] newArray(int size) {
            return new GiftProductObject[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GiftProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<GiftProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }
}
