/*
 * Holds one product attribute record and passes it between Android components as a Parcelable. The
 * record has a name, an image, several min/max float pairs, int counts, size strings, a unit list,
 * an optional custom price and a sale count list. The Parcel constructor and writeToParcel mirror
 * each other field by field, and CREATOR sends createFromParcel to that constructor. Nested
 * UnitObject, ProductAttrPriceObject and SaleCountVo values are parceled through their own
 * CREATORs, so a change to any of their formats also changes this one. The remaining members are
 * plain getters and setters with no checks.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No constructor or setter validates anything, so any field may still hold its default 0 or null;
 * code that reads unit, customPrice or saleCountList must handle null.
 */
public class ProductAttr implements Parcelable {

    private int id;
    private String name;
    private String image;
    private float minUnitPriceIn;
    private float maxUnitPriceIn;
    private float minUnitPriceOut;
    private float maxUnitPriceOut;
    private float minUnitPriceSuggested;
    private float maxUnitPriceSuggested;
    private float minUnitPriceSupplier;
    private float maxUnitPriceSupplier;
    private int minCount;
    private float weight;
    private int status;
    private int count;
    private int supplierCount;
    private int warnCount;
    private String warnMonth;
    private int productId;
    private float margin;
    private float priceAvg;
    /**
     * Stored by reference as given to the constructors or setUnit; the list is not copied.
     */
    private List<UnitObject> unit;
    private String unitName;
    private String width;
    private String thickness;
    private String length;
    /**
     * Nested Parcelable that may be null; a null value survives a parcel round trip as null.
     */
    private ProductAttrPriceObject customPrice;

    private int procureCount;
    private float procurePrice;
    private List<SaleCountVo> saleCountList;

    public ProductAttr() {
    }

    /**
     * Sets only the name, the unit list and the weight; every price, count, size and id field
     * keeps its default 0 or null.
     */
    public ProductAttr(String name, List<UnitObject> unit, float weight) {
        this.name = name;
        this.unit = unit;
        this.weight = weight;
    }

    /**
     * Extends the shorter constructor with the unit name and the three size strings; id and
     * productId stay 0 until setId or setProductId is called.
     */
    public ProductAttr(String name, List<UnitObject> unit, String unitName, float weight, String width, String thickness, String length) {
        this.name = name;
        this.unit = unit;
        this.unitName = unitName;
        this.weight = weight;
        this.width = width;
        this.thickness = thickness;
        this.length = length;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them, because a Parcel carries no
     * field names and one swapped or missing read shifts every later value. The order is not the
     * declaration order: width, thickness and length come before unit, and unitName follows unit.
     */
    protected ProductAttr(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        minUnitPriceIn = in.readFloat();
        maxUnitPriceIn = in.readFloat();
        minUnitPriceOut = in.readFloat();
        maxUnitPriceOut = in.readFloat();
        minUnitPriceSuggested = in.readFloat();
        maxUnitPriceSuggested = in.readFloat();
        minUnitPriceSupplier = in.readFloat();
        maxUnitPriceSupplier = in.readFloat();
        minCount = in.readInt();
        weight = in.readFloat();
        status = in.readInt();
        count = in.readInt();
        supplierCount = in.readInt();
        warnCount = in.readInt();
        warnMonth = in.readString();
        productId = in.readInt();
        margin = in.readFloat();
        priceAvg = in.readFloat();
        // The size strings are read here, before the unit list, to match the write order.
        width = in.readString();
        thickness = in.readString();
        length = in.readString();
        // If writeTypedList was given a null list, this returns null rather than an empty list.
        unit = in.createTypedArrayList(UnitObject.CREATOR);
        unitName = in.readString();
        // The class loader lets the Parcel instantiate ProductAttrPriceObject through its CREATOR;
        // a null customPrice reads back as null.
        customPrice = in.readParcelable(ProductAttrPriceObject.class.getClassLoader());
        // procureCount, procurePrice and saleCountList come last in both directions; a new field
        // belongs at the same position in both methods.
        procureCount = in.readInt();
        procurePrice = in.readFloat();
        saleCountList = in.createTypedArrayList(SaleCountVo.CREATOR);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeFloat(minUnitPriceIn);
        dest.writeFloat(maxUnitPriceIn);
        dest.writeFloat(minUnitPriceOut);
        dest.writeFloat(maxUnitPriceOut);
        dest.writeFloat(minUnitPriceSuggested);
        dest.writeFloat(maxUnitPriceSuggested);
        dest.writeFloat(minUnitPriceSupplier);
        dest.writeFloat(maxUnitPriceSupplier);
        dest.writeInt(minCount);
        dest.writeFloat(weight);
        dest.writeInt(status);
        dest.writeInt(count);
        dest.writeInt(supplierCount);
        dest.writeInt(warnCount);
        dest.writeString(warnMonth);
        dest.writeInt(productId);
        dest.writeFloat(margin);
        dest.writeFloat(priceAvg);
        dest.writeString(width);
        dest.writeString(thickness);
        dest.writeString(length);
        dest.writeTypedList(unit);
        dest.writeString(unitName);
        // The flags are passed through to the nested object; a null value is written as a marker
        // that readParcelable turns back into null.
        dest.writeParcelable(customPrice, flags);
        dest.writeInt(procureCount);
        dest.writeFloat(procurePrice);
        dest.writeTypedList(saleCountList);
    }

    /**
     * Android looks up this public static field by name when it unparcels a ProductAttr, including
     * inside lists read with createTypedArrayList.
     */
    public static final Creator<ProductAttr> CREATOR = new Creator<ProductAttr>() {
        @Override
        public ProductAttr createFromParcel(Parcel in) {
            return new ProductAttr(in);
        }

        @Override
        public ProductAttr[] newArray(int size) {
            return new ProductAttr[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getMinUnitPriceIn() {
        return minUnitPriceIn;
    }

    public void setMinUnitPriceIn(float minUnitPriceIn) {
        this.minUnitPriceIn = minUnitPriceIn;
    }

    public float getMaxUnitPriceIn() {
        return maxUnitPriceIn;
    }

    public void setMaxUnitPriceIn(float maxUnitPriceIn) {
        this.maxUnitPriceIn = maxUnitPriceIn;
    }

    public float getMinUnitPriceOut() {
        return minUnitPriceOut;
    }

    public void setMinUnitPriceOut(float minUnitPriceOut) {
        this.minUnitPriceOut = minUnitPriceOut;
    }

    public float getMaxUnitPriceOut() {
        return maxUnitPriceOut;
    }

    public void setMaxUnitPriceOut(float maxUnitPriceOut) {
        this.maxUnitPriceOut = maxUnitPriceOut;
    }

    public float getMinUnitPriceSuggested() {
        return minUnitPriceSuggested;
    }

    public void setMinUnitPriceSuggested(float minUnitPriceSuggested) {
        this.minUnitPriceSuggested = minUnitPriceSuggested;
    }

    public float getMaxUnitPriceSuggested() {
        return maxUnitPriceSuggested;
    }

    public void setMaxUnitPriceSuggested(float maxUnitPriceSuggested) {
        this.maxUnitPriceSuggested = maxUnitPriceSuggested;
    }

    public float getMinUnitPriceSupplier() {
        return minUnitPriceSupplier;
    }

    public void setMinUnitPriceSupplier(float minUnitPriceSupplier) {
        this.minUnitPriceSupplier = minUnitPriceSupplier;
    }

    public float getMaxUnitPriceSupplier() {
        return maxUnitPriceSupplier;
    }

    public void setMaxUnitPriceSupplier(float maxUnitPriceSupplier) {
        this.maxUnitPriceSupplier = maxUnitPriceSupplier;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSupplierCount() {
        return supplierCount;
    }

    public void setSupplierCount(int supplierCount) {
        this.supplierCount = supplierCount;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }

    public String getWarnMonth() {
        return warnMonth;
    }

    public void setWarnMonth(String warnMonth) {
        this.warnMonth = warnMonth;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public float getMargin() {
        return margin;
    }

    public void setMargin(float margin) {
        this.margin = margin;
    }

    public float getPriceAvg() {
        return priceAvg;
    }

    public void setPriceAvg(float priceAvg) {
        this.priceAvg = priceAvg;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getThickness() {
        return thickness;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it affect this object.
     */
    public List<UnitObject> getUnit() {
        return unit;
    }

    public void setUnit(List<UnitObject> unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public ProductAttrPriceObject getCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(ProductAttrPriceObject customPrice) {
        this.customPrice = customPrice;
    }

    public int getProcureCount() {
        return procureCount;
    }

    public void setProcureCount(int procureCount) {
        this.procureCount = procureCount;
    }

    public float getProcurePrice() {
        return procurePrice;
    }

    public void setProcurePrice(float procurePrice) {
        this.procurePrice = procurePrice;
    }

    public List<SaleCountVo> getSaleCountList() {
        return saleCountList;
    }

    public void setSaleCountList(List<SaleCountVo> saleCountList) {
        this.saleCountList = saleCountList;
    }
}
