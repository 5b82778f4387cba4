package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 用户简要信息
 *
 * Carried inside SaleBillVo through its Parcel. No code reads a field of it, so it holds
 * none and its parcel is empty.
 **/
public class SimpleUserVo implements Parcelable {

    protected SimpleUserVo(Parcel in) {
    }

    public static final Creator<SimpleUserVo> CREATOR = new Creator<SimpleUserVo>() {
        @Override
        public SimpleUserVo createFromParcel(Parcel in) {
            return new SimpleUserVo(in);
        }

        @Override
        public SimpleUserVo[] newArray(int size) {
            return new SimpleUserVo[size];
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
