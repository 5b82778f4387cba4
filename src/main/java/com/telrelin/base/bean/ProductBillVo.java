package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 订单（销售单、采购单、退货单）中的商品行
 **/
public class ProductBillVo implements Parcelable {

    /**
     * count is the ordered quantity and realCount the quantity actually received into stock,
     * both in the smallest unit. price is per smallest unit, maxPrice per biggest unit, and
     * money the line total.
     */
    private int productId;  //商品id
    private String productName;  //商品名称
    private String productImage;  //商品图片
    private String attrName;  //规格名称
    private String attrImage;  //规格图片
    private List<UnitObject> unit;  //单位关系
    private int count;  //数量
    private int realCount;  //实际入库数量
    private float price;  //单价（最小单位）
    private float maxPrice;  //单价（最大单位）
    private float money;  //小计

    /**
     * The read order must match writeToParcel. The three floats sit together at the end,
     * so an order slip there swaps values silently.
     */
    protected ProductBillVo(Parcel in) {
        productId = in.readInt();
        productName = in.readString();
        productImage = in.readString();
        attrName = in.readString();
        attrImage = in.readString();
        unit = in.createTypedArrayList(UnitObject.CREATOR);
        count = in.readInt();
        realCount = in.readInt();
        price = in.readFloat();
        maxPrice = in.readFloat();
        money = in.readFloat();
    }

    public static final Creator<ProductBillVo> CREATOR = new Creator<ProductBillVo>() {
        @Override
        public ProductBillVo createFromParcel(Parcel in) {
            return new ProductBillVo(in);
        }

        @Override
        public ProductBillVo[] newArray(int size) {
            return new ProductBillVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeString(productImage);
        dest.writeString(attrName);
        dest.writeString(attrImage);
        dest.writeTypedList(unit);
        dest.writeInt(count);
        dest.writeInt(realCount);
        dest.writeFloat(price);
        dest.writeFloat(maxPrice);
        dest.writeFloat(money);
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrImage() {
        return attrImage;
    }

    public List<UnitObject> getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public int getRealCount() {
        return realCount;
    }

    public float getPrice() {
        return price;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public float getMoney() {
        return money;
    }
}
