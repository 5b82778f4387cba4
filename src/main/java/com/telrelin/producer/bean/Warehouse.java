/*
 * Parcelable receiving-warehouse record: a name, a phone and four address parts, all strings. The
 * Parcel constructor reads the strings in the same order writeToParcel writes them. SupplierBill
 * relies on this when it parcels its warehouse list.
 */
package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：收货仓库
 **/
public class Warehouse implements Parcelable {

    private String name;  //仓库名称
    private String phone;  //联系电话
    private String province;  //省
    private String city;  //市
    private String district;  //区县
    private String address;  //详细地址

    /**
     * Six strings in the order writeToParcel writes them.
     */
    protected Warehouse(Parcel in) {
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
    }

    /**
     * Used by SupplierBill's createTypedArrayList to rebuild each warehouse in its list.
     */
    public static final Creator<Warehouse> CREATOR = new Creator<Warehouse>() {
        @Override
        public Warehouse createFromParcel(Parcel in) {
            return new Warehouse(in);
        }

        @Override
        public Warehouse[] newArray(int size) {
            return new Warehouse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string survives the trip as null, so an address part the server left out stays
        // null after unparcelling.
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
    }

    /**
     * Getters only, with no setters, so a warehouse's fields are not changed through this class
     * once it is built.
     */
    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
