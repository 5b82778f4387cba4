package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonParseException;
import com.telrelin.base.bean.Product;
import com.telrelin.base.utils.GsonConvert;

/**
 * description：商品草稿
 **/
public class ProductDraft implements Parcelable {

    /**
     * descText is the whole client Product as a JSON string, exactly as draft/save sent it.
     * product is the same content as an object, when the server sends one.
     */
    private int id;  //草稿id
    private String descText;  //草稿内容（Product 的 JSON）
    private Product product;  //草稿内容

    /**
     * Only id and the content as JSON travel; getProduct rebuilds the product on the other side.
     */
    protected ProductDraft(Parcel in) {
        id = in.readInt();
        descText = in.readString();
    }

    public static final Creator<ProductDraft> CREATOR = new Creator<ProductDraft>() {
        @Override
        public ProductDraft createFromParcel(Parcel in) {
            return new ProductDraft(in);
        }

        @Override
        public ProductDraft[] newArray(int size) {
            return new ProductDraft[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // The product in hand is written when there is one, so the other side sees its current
        // content; otherwise the stored JSON goes as it came.
        dest.writeString(product != null ? GsonConvert.toJson(product) : descText);
    }

    public int getId() {
        return id;
    }

    /**
     * The drafted product. A product object sent by the server wins; otherwise descText is parsed
     * once and the result kept. A draft with no content, or content that is not a product, gives
     * an empty product, so lists and the editor never get null.
     */
    public Product getProduct() {
        if (product == null) {
            if (descText != null && !descText.trim().isEmpty()) {
                try {
                    product = GsonConvert.fromJson(descText, Product.class);
                } catch (JsonParseException e) {
                    product = null;
                }
            }
            if (product == null) {
                product = new Product();
            }
        }
        return product;
    }
}
