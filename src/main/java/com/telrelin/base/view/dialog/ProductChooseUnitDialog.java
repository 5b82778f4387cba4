/*
 * Lets the user pick one unit from a list shown in a RecyclerViewDataClickDialog titled 选择计量单位,
 * then hands the clicked item, cast to Unit, to the callback. An empty or missing list shows
 * nothing, and with a null callback a click has no effect.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;

import com.telrelin.base.bean.Unit;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.interfaces.OnDataClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;

import java.util.List;

/**
 * Description: 商品单位选择
 */
public class ProductChooseUnitDialog {

    /**
     * 商品单位选择
     */
    public static void build(Activity activity, List<Unit> unitList, TypeCallback<Unit> callback) {
        if (!ListUtils.isListNotEmpty(unitList)) {
            return;
        }

        RecyclerViewDataClickDialog.build(activity, "选择计量单位", unitList, new OnDataClickListener() {
            @Override
            public <T extends WheelData> void onChecked(T data) {
                if (callback != null) {
                    callback.callback((Unit) data);
                }
            }
        });
    }

}
