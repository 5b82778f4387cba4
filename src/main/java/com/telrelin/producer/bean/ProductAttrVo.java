/*
 * Describes one product attribute entry: identifiers, names, images, an online supplier count, a
 * top price, a total weight, unit options and an online buyer count. It can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in one fixed order, and CREATOR is what the framework calls to rebuild an instance from a
 * Parcel. Everything else is plain getters and setters with no checks.
 */
package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrelin.base.bean.UnitObject;

import java.util.List;

public class ProductAttrVo implements Parcelable {

    /**
     * productId : 1116724834700341248
     * productType : 1
     * image : /crowd-image/file/download?fileId=1128690581572542464
     * id : 1148238251017666560
     * attrName : 卷心菜
     * attrImage : /crowd-image/file/download?fileId=1128700412863410176
     * count : 2
     * maxUnitPriceSupplier : 30.0
     * weight : 50.0
     * unit : [{"id":1,"name":"箱"},{"id":2,"name":"个"},{"id":4,"name":"包"},{"id":5,"name":"袋"},{"id":6,"name":"片"},{"id":7,"name":"盒"},{"id":8,"name":"条"},{"id":9,"name":"只"}]
     * procureCount : 6
     */

    private int productId;
    private String name;
    private String productType;
    private String image;
    private int id;
    private String attrName;
    private String attrImage;
    //在线的供应商
    private int count;
    //最高价格
    private float maxUnitPriceSupplier;
    //总数量
    private float weight;
    //单位
    private List<UnitObject> unit;
    //在线采购商的数量
    private int procureCount;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value.
     */
    protected ProductAttrVo(Parcel in) {
        productId = in.readInt();
        name = in.readString();
        productType = in.readString();
        image = in.readString();
        id = in.readInt();
        attrName = in.readString();
        attrImage = in.readString();
        count = in.readInt();
        maxUnitPriceSupplier = in.readFloat();
        weight = in.readFloat();
        // Rebuilds the unit list through UnitObject.CREATOR. If writeTypedList recorded a null
        // list, this returns null again rather than an empty list.
        unit = in.createTypedArrayList(UnitObject.CREATOR);
        procureCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(name);
        dest.writeString(productType);
        dest.writeString(image);
        dest.writeInt(id);
        dest.writeString(attrName);
        dest.writeString(attrImage);
        dest.writeInt(count);
        dest.writeFloat(maxUnitPriceSupplier);
        dest.writeFloat(weight);
        // Each UnitObject is flattened through its own Parcelable code, and a null list is
        // recorded as absent rather than as empty.
        dest.writeTypedList(unit);
        dest.writeInt(procureCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrImage() {
        return attrImage;
    }

    public void setAttrImage(String attrImage) {
        this.attrImage = attrImage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getMaxUnitPriceSupplier() {
        return maxUnitPriceSupplier;
    }

    public void setMaxUnitPriceSupplier(float maxUnitPriceSupplier) {
        this.maxUnitPriceSupplier = maxUnitPriceSupplier;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public List<UnitObject> getUnit() {
        return unit;
    }

    public void setUnit(List<UnitObject> unit) {
        this.unit = unit;
    }

    public int getProcureCount() {
        return procureCount;
    }

    public void setProcureCount(int procureCount) {
        this.procureCount = procureCount;
    }

    /**
     * The Android framework looks up this static field to recreate instances. createFromParcel
     * delegates to the protected constructor, so the read order is defined in one place only.
     */
    public static final Creator<ProductAttrVo> CREATOR = new Creator<ProductAttrVo>() {
        @Override
        public ProductAttrVo createFromParcel(Parcel in) {
            return new ProductAttrVo(in);
        }

        @Override
        public ProductAttrVo[] newArray(int size) {
            return new ProductAttrVo[size];
        }
    };
}
