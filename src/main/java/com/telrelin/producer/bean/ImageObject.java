package com.telrelin.producer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 订单附件图片
 **/
public class ImageObject implements Parcelable {

    /**
     * isBack 1 marks an attachment the platform already holds; the editor offers no delete
     * for it. A picture picked on the device starts with its local path in url, replaced by the
     * uploaded address before it is sent.
     */
    private String url;  //图片地址
    private int isBack;  //是否平台已存 1是

    public ImageObject(String url) {
        this.url = url;
    }

    protected ImageObject(Parcel in) {
        url = in.readString();
        isBack = in.readInt();
    }

    public static final Creator<ImageObject> CREATOR = new Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            return new ImageObject(in);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(isBack);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsBack() {
        return isBack;
    }
}
