/*
 * Carries one outbound shipment record as text: its number, the warehouse, the dispatch time, the
 * driver and truck, and the time the goods were received. It implements Parcelable so it can be
 * passed between screens. writeToParcel and the Parcel constructor move the seven strings in one
 * fixed order, and the two must stay in step.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 出库单（发货记录）
 **/
public class StoreOut implements Parcelable {

    private String number;  //出库单号
    private String warehouseName;  //出库仓库
    private String outDate;  //出库时间
    private String driverName;  //司机姓名
    private String driverPhone;  //司机电话
    private String driverCarNum;  //车牌号
    /**
     * A caller can tell a delivered shipment from one still under way by checking whether this is
     * empty.
     */
    private String receiveDate;  //收货时间，未收货时为空

    /**
     * Seven strings in the order writeToParcel writes them.
     */
    protected StoreOut(Parcel in) {
        number = in.readString();
        warehouseName = in.readString();
        outDate = in.readString();
        driverName = in.readString();
        driverPhone = in.readString();
        driverCarNum = in.readString();
        receiveDate = in.readString();
    }

    public static final Creator<StoreOut> CREATOR = new Creator<StoreOut>() {
        @Override
        public StoreOut createFromParcel(Parcel in) {
            return new StoreOut(in);
        }

        @Override
        public StoreOut[] newArray(int size) {
            return new StoreOut[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every slot is a string, so a reordered write still parses but lands values in the wrong
        // fields without any error.
        dest.writeString(number);
        dest.writeString(warehouseName);
        dest.writeString(outDate);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(driverCarNum);
        dest.writeString(receiveDate);
    }

    public String getNumber() {
        return number;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverCarNum() {
        return driverCarNum;
    }

    public String getReceiveDate() {
        return receiveDate;
    }
}
