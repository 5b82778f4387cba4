package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrelin.base.utils.ListUtils;

import java.util.List;

/**
 * @desc 用户消息
 **/
public class UserMessage implements Parcelable {

    /**
     * messageType: 1 system notice, 2 order (tableId is the sales bill), 3 return (tableId is
     * the return bill). messageStatus: 0 unread, 1 read. resUrl is a comma-separated list of
     * picture addresses.
     */
    private int id;  //消息id
    private String title;  //标题
    private String content;  //内容
    private String createDate;  //创建时间
    private int messageType;  //消息类型 1系统 2订单 3退货单
    private int messageStatus;  //状态 0未读 1已读
    private int tableId;  //关联单据id
    private String resUrl;  //图片地址，逗号分隔

    /**
     * Reads in writeToParcel order.
     */
    protected UserMessage(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        createDate = in.readString();
        messageType = in.readInt();
        messageStatus = in.readInt();
        tableId = in.readInt();
        resUrl = in.readString();
    }

    public static final Creator<UserMessage> CREATOR = new Creator<UserMessage>() {
        @Override
        public UserMessage createFromParcel(Parcel in) {
            return new UserMessage(in);
        }

        @Override
        public UserMessage[] newArray(int size) {
            return new UserMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(createDate);
        dest.writeInt(messageType);
        dest.writeInt(messageStatus);
        dest.writeInt(tableId);
        dest.writeString(resUrl);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getTableId() {
        return tableId;
    }

    /**
     * The picture addresses as a list, split from resUrl. Empty when the message has none.
     */
    public List<String> getResUrlList() {
        return ListUtils.stringSplit2List(resUrl, ",");
    }

}
