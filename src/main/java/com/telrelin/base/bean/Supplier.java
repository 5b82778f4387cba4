package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrelin.base.utils.ListUtils;

import java.util.List;

/**
 * @desc 供应商（登录用户）信息
 **/
public class Supplier implements Parcelable {

    /**
     * status: 1 approved, 3 under review, 4 rejected (refuseReason says why).
     * productType and factoryImages are comma-separated texts, the same form the profile
     * edit sends; paperImage1 and paperImage2 hold one image address each.
     */
    private int id;  //供应商id
    private String token;  //登录令牌
    private String name;  //公司名称
    private String phone;  //登录手机号
    private int status;  //审核状态 1已通过 3审核中 4未通过
    private String refuseReason;  //未通过原因
    private float balance;  //账户余额
    private String province;  //省
    private String city;  //市
    private String district;  //区县
    private String address;  //详细地址
    private String introduction;  //公司简介
    private String productType;  //经营类目，逗号分隔
    private List<ContactsObject> contactsObject;  //联系人，第一位为主要联系人
    private FinanceObject financeObject;  //财务信息
    private String paperImage1;  //营业执照
    private String paperImage2;  //生产许可证
    private String factoryImages;  //工厂图片，逗号分隔

    /**
     * An empty supplier (id 0, status 0), used when nothing is stored yet. It is not verified.
     */
    public Supplier() {
    }

    /**
     * Mirrors writeToParcel slot by slot. Most slots are strings, so an order slip moves
     * values into the wrong fields without any error.
     */
    protected Supplier(Parcel in) {
        id = in.readInt();
        token = in.readString();
        name = in.readString();
        phone = in.readString();
        status = in.readInt();
        refuseReason = in.readString();
        balance = in.readFloat();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        introduction = in.readString();
        productType = in.readString();
        contactsObject = in.createTypedArrayList(ContactsObject.CREATOR);
        financeObject = in.readParcelable(FinanceObject.class.getClassLoader());
        paperImage1 = in.readString();
        paperImage2 = in.readString();
        factoryImages = in.readString();
    }

    public static final Creator<Supplier> CREATOR = new Creator<Supplier>() {
        @Override
        public Supplier createFromParcel(Parcel in) {
            return new Supplier(in);
        }

        @Override
        public Supplier[] newArray(int size) {
            return new Supplier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(token);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(status);
        dest.writeString(refuseReason);
        dest.writeFloat(balance);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(introduction);
        dest.writeString(productType);
        dest.writeTypedList(contactsObject);
        dest.writeParcelable(financeObject, flags);
        dest.writeString(paperImage1);
        dest.writeString(paperImage2);
        dest.writeString(factoryImages);
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public float getBalance() {
        return balance;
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

    public String getIntroduction() {
        return introduction;
    }

    public List<ContactsObject> getContactsObject() {
        return contactsObject;
    }

    public FinanceObject getFinanceObject() {
        return financeObject;
    }

    public String getPaperImage1() {
        return paperImage1;
    }

    public String getPaperImage2() {
        return paperImage2;
    }

    /**
     * Whether the platform has approved the supplier (status 1). Under review (3), rejected (4)
     * and an empty supplier (0) all count as not verified, which keeps the gated features shut.
     */
    public boolean isVerifyPass() {
        return status == 1;
    }

    /**
     * The business categories as a list, e.g. "农药,肥料" gives [农药, 肥料]. Empty when none are
     * set.
     */
    public List<String> getProductTypeList() {
        return ListUtils.stringSplit2List(productType, ",");
    }

    /**
     * The factory image addresses as a list, split from factoryImages. Empty when none are set.
     */
    public List<String> getFactoryImageList() {
        return ListUtils.stringSplit2List(factoryImages, ",");
    }

}
