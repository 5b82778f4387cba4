package com.telrelin.base.interfaces;

import com.telrelin.base.bean.WheelData;

/**
 * 支队单选
 */
public interface OnDataClickListener {
    <T extends WheelData> void onChecked(T data);
}
