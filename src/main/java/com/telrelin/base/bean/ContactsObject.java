/*
 * Parcelable holder of one supplier contact's five text fields, read-only through getters; in this
 * class the fields are set only by the Parcel constructor.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 供应商联系人对象
 **/
public class ContactsObject implements Parcelable {

    private String name;  //姓名
    private String phone;  //电话
    private String title;  //职务
    private String email;  //邮箱
    private String wechat;  //微信

    /**
     * Five strings in the order writeToParcel writes them.
     */
    protected ContactsObject(Parcel in) {
        name = in.readString();
        phone = in.readString();
        title = in.readString();
        email = in.readString();
        wechat = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray supports typed
     * arrays.
     */
    public static final Creator<ContactsObject> CREATOR = new Creator<ContactsObject>() {
        @Override
        public ContactsObject createFromParcel(Parcel in) {
            return new ContactsObject(in);
        }

        @Override
        public ContactsObject[] newArray(int size) {
            return new ContactsObject[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: a reordered or added field here shifts
        // every later string into the wrong field on read.
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(title);
        dest.writeString(email);
        dest.writeString(wechat);
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getEmail() {
        return email;
    }

    public String getWechat() {
        return wechat;
    }
}
