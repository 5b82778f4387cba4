/*
 * Wraps one string as a WheelData item, fixed at construction and returned unchanged by getData.
 */
package com.telrelin.base.bean;

public class WheelStringData extends WheelData {
    private final String data;
    public WheelStringData(String data){
        this.data = data;
    }

    @Override
    public String getData() {
        return data;
    }
}
