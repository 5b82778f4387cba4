/*
 * Parcelable holder of a supplier's payee account: account name and number plus bank name and card
 * number, all text and read-only through getters.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 供应商财务（收款）信息
 **/
public class FinanceObject implements Parcelable {

    private String companyName;  //户名
    /**
     * Kept as String, so leading zeros in an account number survive.
     */
    private String companyNo;  //账号
    private String bankName;  //开户银行
    private String bankNo;  //银行卡号

    /**
     * Four strings in the order writeToParcel writes them.
     */
    protected FinanceObject(Parcel in) {
        companyName = in.readString();
        companyNo = in.readString();
        bankName = in.readString();
        bankNo = in.readString();
    }

    /**
     * Public static CREATOR is required by the Parcelable contract; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<FinanceObject> CREATOR = new Creator<FinanceObject>() {
        @Override
        public FinanceObject createFromParcel(Parcel in) {
            return new FinanceObject(in);
        }

        @Override
        public FinanceObject[] newArray(int size) {
            return new FinanceObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the constructor reads them; changing one side alone mixes up
        // the four values.
        dest.writeString(companyName);
        dest.writeString(companyNo);
        dest.writeString(bankName);
        dest.writeString(bankNo);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
