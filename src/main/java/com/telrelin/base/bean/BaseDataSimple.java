package com.telrelin.base.bean;

/**
 * 接口返回数据的外层 {code, message}，不关心data的接口直接使用
 */
public class BaseDataSimple {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Copies code and message into a BaseData whose data stays null.
     */
    public BaseData<Void> toBaseData() {
        BaseData<Void> baseData = new BaseData<>();
        baseData.setCode(code);
        baseData.setMessage(message);
        return baseData;
    }
}
