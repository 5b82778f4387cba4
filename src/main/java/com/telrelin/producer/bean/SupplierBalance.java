package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：账户流水记录
 **/
public class SupplierBalance implements Parcelable {

    /**
     * tableType: -2 payment, -1 return bill, 1 platform adjustment, 2 sales bill, 3 receipt.
     * tableId and tableNumber name the linked bill. balance is the balance after this record.
     */
    private int tableType;  //流水类型 -2付款 -1退货单 1平台调账 2销售单 3收款
    private int tableId;  //关联单据id
    private String tableNumber;  //关联单据编号
    private float amount;  //金额
    private float balance;  //余额
    private String createDate;  //时间
    private String remark;  //备注

    /**
     * Reads in writeToParcel order; amount and balance are neighbouring floats.
     */
    protected SupplierBalance(Parcel in) {
        tableType = in.readInt();
        tableId = in.readInt();
        tableNumber = in.readString();
        amount = in.readFloat();
        balance = in.readFloat();
        createDate = in.readString();
        remark = in.readString();
    }

    public static final Creator<SupplierBalance> CREATOR = new Creator<SupplierBalance>() {
        @Override
        public SupplierBalance createFromParcel(Parcel in) {
            return new SupplierBalance(in);
        }

        @Override
        public SupplierBalance[] newArray(int size) {
            return new SupplierBalance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tableType);
        dest.writeInt(tableId);
        dest.writeString(tableNumber);
        dest.writeFloat(amount);
        dest.writeFloat(balance);
        dest.writeString(createDate);
        dest.writeString(remark);
    }

    public int getTableType() {
        return tableType;
    }

    public int getTableId() {
        return tableId;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }
}
