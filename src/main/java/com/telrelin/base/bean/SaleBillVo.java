/*
 * Models one sales bill and carries it between components as a Parcelable. The bill holds ids,
 * user references, int status codes, float money amounts, date strings, nested product lines,
 * store-out records, a receipt bill and a user. The Parcel constructor and writeToParcel move all
 * 28 fields in declaration order, so the two must change together. The nested values rely on the
 * CREATOR or class loader of ProductBillVo, StoreOut, ReceiptBillVo and SimpleUserVo. Other
 * members are unchecked getters and setters, and CREATOR sits at the end of the class.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor reads from a Parcel and is protected; outside this package and its
 * subclasses, the public way to obtain an instance is CREATOR.
 */
public class SaleBillVo implements Parcelable {

    private int id;
    private String number;
    private int userId;
    private int userBackId;
    private int saleUserBackId;
    private String saleUserBackName;
    private String remark;
    private int status;
    private float discount;
    private int payType;
    private String payUserName;
    private String payImage;
    /**
     * Dates are kept as strings and parceled as they are; this class does no parsing or format
     * check.
     */
    private String openDate;
    private String createDate;
    private String receiveDate;
    private int sourceType;
    private String payRemark;
    /**
     * Amounts are floats; writeFloat and readFloat carry their exact bits, so a value comes back
     * unchanged after a round trip.
     */
    private float orderMoney;
    private float realMoney;
    private float commission; //订单返佣
    private int orderCount;
    private int refuseStatus;
    /**
     * Kept as an int rather than a boolean and parceled with writeInt; this class attaches no
     * meaning to its values.
     */
    private int isGift;
    private int receiveType;
    /**
     * Both lists may be null: writeTypedList records a null list and createTypedArrayList returns
     * null for it, so a null list and an empty list stay distinct after a round trip.
     */
    private List<ProductBillVo> productList;
    private List<StoreOut> storeOutList;
    private ReceiptBillVo receiptBill;
    private SimpleUserVo user;

    /**
     * Reads in the same order writeToParcel writes. Any mismatch shifts every later field; for
     * example, dropping the readInt for userBackId would put the value of saleUserBackId into
     * userBackId.
     */
    protected SaleBillVo(Parcel in) {
        id = in.readInt();
        number = in.readString();
        userId = in.readInt();
        userBackId = in.readInt();
        saleUserBackId = in.readInt();
        saleUserBackName = in.readString();
        remark = in.readString();
        status = in.readInt();
        discount = in.readFloat();
        payType = in.readInt();
        payUserName = in.readString();
        payImage = in.readString();
        openDate = in.readString();
        createDate = in.readString();
        receiveDate = in.readString();
        sourceType = in.readInt();
        payRemark = in.readString();
        orderMoney = in.readFloat();
        realMoney = in.readFloat();
        commission = in.readFloat();
        orderCount = in.readInt();
        refuseStatus = in.readInt();
        isGift = in.readInt();
        receiveType = in.readInt();
        // ProductBillVo.CREATOR rebuilds each element, and this read must sit at the same position
        // as the matching writeTypedList.
        productList = in.createTypedArrayList(ProductBillVo.CREATOR);
        storeOutList = in.createTypedArrayList(StoreOut.CREATOR);
        // The class loaders of the nested types let the Parcel find their CREATORs; a null
        // receiptBill or user reads back as null.
        receiptBill = in.readParcelable(ReceiptBillVo.class.getClassLoader());
        user = in.readParcelable(SimpleUserVo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeInt(userId);
        dest.writeInt(userBackId);
        dest.writeInt(saleUserBackId);
        dest.writeString(saleUserBackName);
        dest.writeString(remark);
        dest.writeInt(status);
        dest.writeFloat(discount);
        dest.writeInt(payType);
        dest.writeString(payUserName);
        dest.writeString(payImage);
        dest.writeString(openDate);
        dest.writeString(createDate);
        dest.writeString(receiveDate);
        dest.writeInt(sourceType);
        dest.writeString(payRemark);
        dest.writeFloat(orderMoney);
        dest.writeFloat(realMoney);
        dest.writeFloat(commission);
        dest.writeInt(orderCount);
        dest.writeInt(refuseStatus);
        dest.writeInt(isGift);
        dest.writeInt(receiveType);
        dest.writeTypedList(productList);
        dest.writeTypedList(storeOutList);
        // The flags are passed through to the nested writers.
        dest.writeParcelable(receiptBill, flags);
        dest.writeParcelable(user, flags);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserBackId() {
        return userBackId;
    }

    public void setUserBackId(int userBackId) {
        this.userBackId = userBackId;
    }

    public int getSaleUserBackId() {
        return saleUserBackId;
    }

    public void setSaleUserBackId(int saleUserBackId) {
        this.saleUserBackId = saleUserBackId;
    }

    public String getSaleUserBackName() {
        return saleUserBackName;
    }

    public void setSaleUserBackName(String saleUserBackName) {
        this.saleUserBackName = saleUserBackName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getPayImage() {
        return payImage;
    }

    public void setPayImage(String payImage) {
        this.payImage = payImage;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(float orderMoney) {
        this.orderMoney = orderMoney;
    }

    public float getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(float realMoney) {
        this.realMoney = realMoney;
    }

    public float getCommission() {
        return commission;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getRefuseStatus() {
        return refuseStatus;
    }

    public void setRefuseStatus(int refuseStatus) {
        this.refuseStatus = refuseStatus;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bill.
     */
    public List<ProductBillVo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBillVo> productList) {
        this.productList = productList;
    }

    public List<StoreOut> getStoreOutList() {
        return storeOutList;
    }

    public void setStoreOutList(List<StoreOut> storeOutList) {
        this.storeOutList = storeOutList;
    }

    public ReceiptBillVo getReceiptBill() {
        return receiptBill;
    }

    public void setReceiptBill(ReceiptBillVo receiptBill) {
        this.receiptBill = receiptBill;
    }

    public SimpleUserVo getUser() {
        return user;
    }

    public void setUser(SimpleUserVo user) {
        this.user = user;
    }

    /**
     * The receiveDate and receiveType accessors appear here, away from their fields; where
     * accessors sit has no effect on the parcel order.
     */
    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Looked up by name when a SaleBillVo is unparceled; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<SaleBillVo> CREATOR = new Creator<SaleBillVo>() {
        @Override
        public SaleBillVo createFromParcel(Parcel in) {
            return new SaleBillVo(in);
        }

        @Override
        public SaleBillVo[] newArray(int size) {
            return new SaleBillVo[size];
        }
    };
}
