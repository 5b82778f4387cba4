package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 系统字典对象（分类、作物、病虫害、剂型等）
 *
 * Dictionaries can be trees: children holds the next level and pid the parent id (0 at
 * the top).
 **/
public class SystemDict extends WheelData implements Parcelable {

    private int id;  //字典id
    private int pid;  //上级id，顶级为0
    private String value;  //字典值（显示文字）
    private int orderNum;  //排序号
    private List<SystemDict> children;  //下级字典

    public SystemDict() {
    }

    /**
     * An entry with only a text, id 0, for example the "全部" tab.
     */
    public SystemDict(String value) {
        this.value = value;
    }

    /**
     * An entry with an id and a text, for example the "草稿" tab with id -1.
     */
    public SystemDict(int id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Reads in writeToParcel order. children is read through this class's own CREATOR,
     * so a whole subtree travels; a null list comes back as null.
     */
    protected SystemDict(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        value = in.readString();
        orderNum = in.readInt();
        children = in.createTypedArrayList(SystemDict.CREATOR);
    }

    public static final Creator<SystemDict> CREATOR = new Creator<SystemDict>() {
        @Override
        public SystemDict createFromParcel(Parcel in) {
            return new SystemDict(in);
        }

        @Override
        public SystemDict[] newArray(int size) {
            return new SystemDict[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeString(value);
        dest.writeInt(orderNum);
        dest.writeTypedList(children);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<SystemDict> getChildren() {
        return children;
    }

    /**
     * Lists and wheels show the value.
     */
    @Override
    public String getData() {
        return value;
    }
}
