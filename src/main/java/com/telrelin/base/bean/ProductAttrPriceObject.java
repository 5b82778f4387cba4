/*
 * Carries a price and a maximum price tied to an attribute id, parceled as the customPrice of
 * ProductAttr. The Parcel constructor reads the three values in the same order writeToParcel
 * writes them.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductAttrPriceObject implements Parcelable {

    private int attrId;
    private float price;
    private float maxPrice;

    /**
     * The only constructor takes a Parcel and is protected, so outside this package and its
     * subclasses, instances come through CREATOR.
     */
    protected ProductAttrPriceObject(Parcel in) {
        attrId = in.readInt();
        price = in.readFloat();
        maxPrice = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attrId);
        dest.writeFloat(price);
        dest.writeFloat(maxPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ProductAttr uses this when it reads customPrice.
     */
    public static final Creator<ProductAttrPriceObject> CREATOR = new Creator<ProductAttrPriceObject>() {
        @Override
        public ProductAttrPriceObject createFromParcel(Parcel in) {
            return new ProductAttrPriceObject(in);
        }

        @Override
        public ProductAttrPriceObject[] newArray(int size) {
            return new ProductAttrPriceObject[size];
        }
    };

    public int getAttrId() {
        return attrId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }
}
