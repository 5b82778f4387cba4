package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 收款单
 *
 * Carried inside SaleBillVo through its Parcel. No code reads a field of it, so it holds
 * none and its parcel is empty.
 **/
public class ReceiptBillVo implements Parcelable {

    protected ReceiptBillVo(Parcel in) {
    }

    public static final Creator<ReceiptBillVo> CREATOR = new Creator<ReceiptBillVo>() {
        @Override
        public ReceiptBillVo createFromParcel(Parcel in) {
            return new ReceiptBillVo(in);
        }

        @Override
        public ReceiptBillVo[] newArray(int size) {
            return new ReceiptBillVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
