/*
 * Carries a sales or procurement bill between screens as a Parcelable, with its products,
 * receiving warehouses and five attachment lists. The Parcel constructor and writeToParcel form
 * one contract: every field is written and read back in the same order and type. Adding or moving
 * a field therefore means changing both methods the same way. Getters expose the fields, and no
 * setters are offered.
 */
package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrelin.base.bean.ProductBillVo;

import java.util.List;

/**
 * description：销售单 / 采购单
 **/
public class SupplierBill implements Parcelable {

    /**
     * status: -2 voided, 1 to ship, 2 to receive, 3 done, 4 procurement pending review,
     * 5 procurement rejected. Attachments: imagesObject1 contract, 2 lab report, 3 invoice,
     * 4 logistics, 5 remittance.
     */
    private int id;  //单据id
    private String number;  //单号
    private int status;  //状态
    private int isGift;  //是否赠品单 1是
    private String createDate;  //下单时间
    private int orderCount;  //货品种数
    private float orderMoney;  //订单金额
    private String remark;  //备注
    private String sendDate;  //发货时间
    private String sendName;  //发货人
    private String receiveDate;  //收货时间
    private String refuseDate;  //驳回时间
    private String refuseReason;  //驳回原因
    /**
     * ProductBillVo is parcelled through its own CREATOR, so this bill's parcel layout depends on
     * that class's layout too.
     */
    private List<ProductBillVo> productList;  //商品
    private List<Warehouse> warehouseList;  //收货仓库
    private List<ImageObject> imagesObject1;  //合同
    private List<ImageObject> imagesObject2;  //检测报告
    private List<ImageObject> imagesObject3;  //发票
    private List<ImageObject> imagesObject4;  //物流单
    private List<ImageObject> imagesObject5;  //汇款凭证

    /**
     * Mirrors writeToParcel slot by slot. The date strings are neighbours, and so are the
     * five image lists, so an order slip there shifts values silently.
     */
    protected SupplierBill(Parcel in) {
        id = in.readInt();
        number = in.readString();
        status = in.readInt();
        isGift = in.readInt();
        createDate = in.readString();
        orderCount = in.readInt();
        // orderMoney travels as a float to match the field; changing it to double needs readDouble
        // and writeDouble together.
        orderMoney = in.readFloat();
        remark = in.readString();
        sendDate = in.readString();
        sendName = in.readString();
        receiveDate = in.readString();
        refuseDate = in.readString();
        refuseReason = in.readString();
        // createTypedArrayList gives null when writeTypedList was handed null. A bill parsed
        // without products or attachments therefore keeps null lists after the trip, and callers
        // of the getters must handle null.
        productList = in.createTypedArrayList(ProductBillVo.CREATOR);
        // Warehouse and ImageObject rebuild their elements through their own CREATORs, each with
        // its own field order.
        warehouseList = in.createTypedArrayList(Warehouse.CREATOR);
        imagesObject1 = in.createTypedArrayList(ImageObject.CREATOR);
        imagesObject2 = in.createTypedArrayList(ImageObject.CREATOR);
        imagesObject3 = in.createTypedArrayList(ImageObject.CREATOR);
        imagesObject4 = in.createTypedArrayList(ImageObject.CREATOR);
        imagesObject5 = in.createTypedArrayList(ImageObject.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild bills, including bills inside typed lists
     * and bundles.
     */
    public static final Creator<SupplierBill> CREATOR = new Creator<SupplierBill>() {
        @Override
        public SupplierBill createFromParcel(Parcel in) {
            return new SupplierBill(in);
        }

        @Override
        public SupplierBill[] newArray(int size) {
            return new SupplierBill[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeInt(status);
        dest.writeInt(isGift);
        dest.writeString(createDate);
        dest.writeInt(orderCount);
        dest.writeFloat(orderMoney);
        dest.writeString(remark);
        dest.writeString(sendDate);
        dest.writeString(sendName);
        dest.writeString(receiveDate);
        dest.writeString(refuseDate);
        dest.writeString(refuseReason);
        // writeTypedList writes each element through that element's own writeToParcel.
        dest.writeTypedList(productList);
        dest.writeTypedList(warehouseList);
        dest.writeTypedList(imagesObject1);
        dest.writeTypedList(imagesObject2);
        dest.writeTypedList(imagesObject3);
        dest.writeTypedList(imagesObject4);
        dest.writeTypedList(imagesObject5);
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Raw status code; callers compare it with the values listed on the fields, for example 3 for
     * done.
     */
    public int getStatus() {
        return status;
    }

    public int getIsGift() {
        return isGift;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSendName() {
        return sendName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getRefuseDate() {
        return refuseDate;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it land in this bill and in
     * what it writes next.
     */
    public List<ProductBillVo> getProductList() {
        return productList;
    }

    public List<Warehouse> getWarehouseList() {
        return warehouseList;
    }

    public List<ImageObject> getImagesObject1() {
        return imagesObject1;
    }

    public List<ImageObject> getImagesObject2() {
        return imagesObject2;
    }

    public List<ImageObject> getImagesObject3() {
        return imagesObject3;
    }

    public List<ImageObject> getImagesObject4() {
        return imagesObject4;
    }

    public List<ImageObject> getImagesObject5() {
        return imagesObject5;
    }
}
