/*
 * Generic response body: BaseDataSimple's code and message plus a typed data payload.
 */
package com.telrelin.base.bean;

/**
 * 接口返回数据 {code, message, data}
 */
public class BaseData<T> extends BaseDataSimple {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
