/*
 * Shows a bottom dialog with three linked wheels for province, city and district, built from a
 * Province tree in which each province's children are cities and each city's children are
 * districts. Selecting on a wheel refills the wheels below it through setCityData and
 * setDistrictData. On confirm, the three current positions are walked down the tree and the
 * resulting nodes go to the listener. One static dialog is shared by every call.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.telrelin.base.bean.Province;
import com.telrelin.base.databinding.WheelProvinceDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.List;

/**
 * 省市区三级滚轮选择弹窗
 */
public class WheelProvinceDialog {
    private static ApplicationDialog dialog;

    /**
     * Receives the chosen province, city and district.
     */
    public interface OnProvinceCheckedListener {
        void onChecked(Province province, Province city, Province district);
    }

    /**
     * @param provinceList 省列表，每个省的下级为市，市的下级为区
     */
    public static void build(Activity activity, List<Province> provinceList, OnProvinceCheckedListener listener) {
        // A call while the dialog is open is ignored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        WheelProvinceDialogBinding dialogBinding = WheelProvinceDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText("选择地区");

        // Each wheel starts at its first item; turning a wheel refills the ones below it, which
        // start again at their first item.
        dialogBinding.provincePicker.setData(provinceList);
        // An empty provinceList makes get(0) throw, and setCityData also needs the chosen province
        // to have at least one city.
        setCityData(dialogBinding, provinceList.get(0));
        dialogBinding.provincePicker.setOnItemSelectedListener((picker, data, position) ->
                setCityData(dialogBinding, provinceList.get(position)));
        dialogBinding.cityPicker.setOnItemSelectedListener((picker, data, position) ->
                setDistrictData(dialogBinding, getCity(dialogBinding, provinceList).get(position)));

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                Province province = provinceList.get(dialogBinding.provincePicker.getCurrentItemPosition());
                // The nodes are derived again from the wheel positions; for example, positions 2,
                // 0 and 3 give provinceList[2], its children[0], and that city's children[3].
                Province city = province.getChildren().get(dialogBinding.cityPicker.getCurrentItemPosition());
                Province district = city.getChildren().get(dialogBinding.districtPicker.getCurrentItemPosition());
                if (listener != null) {
                    listener.onChecked(province, city, district);
                }
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    /**
     * 当前省下的市
     */
    private static List<Province> getCity(WheelProvinceDialogBinding dialogBinding, List<Province> provinceList) {
        // Reads the province wheel position on each call rather than caching it.
        return provinceList.get(dialogBinding.provincePicker.getCurrentItemPosition()).getChildren();
    }

    private static void setCityData(WheelProvinceDialogBinding dialogBinding, Province province) {
        dialogBinding.cityPicker.setData(province.getChildren());
        // Resetting the district wheel to the first city's districts keeps the third wheel
        // consistent with the newly filled city wheel, both at startup and after a province
        // change.
        setDistrictData(dialogBinding, province.getChildren().get(0));
    }

    private static void setDistrictData(WheelProvinceDialogBinding dialogBinding, Province city) {
        // Only the district wheel changes here; the city wheel keeps its list and position.
        dialogBinding.districtPicker.setData(city.getChildren());
    }
}
