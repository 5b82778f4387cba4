package com.telrelin.base.interfaces;

import com.telrelin.base.bean.WheelData;

import java.util.List;

/**
 * 可单可多
 */
public interface OnDataCheckedListener{
    <T extends WheelData> void onChecked(List<T> data);

}
