/*
 * Shows a centered dialog for entering one product specification: a name, a unit relation picked
 * from a second chooser, a weight and, for one category, width, thickness and length. Passing an
 * existing ProductAttr fills the fields for editing; the shorter overload leaves them blank. The
 * chosen unit list and its name live in static fields that the unit chooser callback writes and
 * the confirm handler reads, which is why build resets them first. Confirm validates name, unit
 * and weight, dismisses, then hands all values to the listener.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.view.View;

import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductAttrEditDialogBinding;

import java.util.List;
import java.util.Objects;

public class ProductAttrEditDialog {

    /**
     * Static so that a repeat build is ignored while shown, and so the click handlers can dismiss
     * it.
     */
    private static ApplicationDialog dialog = null;
    /**
     * Stays null until set from productAttr or the unit chooser, and confirm refuses to proceed
     * while either this or unitName is null.
     */
    private static List<UnitObject> unit;
    private static String unitName;

    public static void build(Activity activity, int firstClassify, List<UnitTemplate> unitList, OnProductAttrOperateListener listener) {
        // Delegates with a null productAttr, so nothing is prefilled.
        build(activity, firstClassify, unitList, null, listener);
    }

    public static void build(Activity activity, int firstClassify, List<UnitTemplate> unitList, ProductAttr productAttr, OnProductAttrOperateListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Cleared first so that a previous dialog's unit choice cannot carry over into this one.
        unit = null;
        unitName = null;
        ProductAttrEditDialogBinding dialogBinding = ProductAttrEditDialogBinding.inflate(activity.getLayoutInflater());
        // only this classify shows width, thickness and length
        if (firstClassify == FirstClassifyId.BAO_MO_ID) {
            dialogBinding.widthView.setVisibility(View.VISIBLE);
            dialogBinding.thicknessView.setVisibility(View.VISIBLE);
            dialogBinding.lengthView.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.widthView.setVisibility(View.GONE);
            dialogBinding.thicknessView.setVisibility(View.GONE);
            dialogBinding.lengthView.setVisibility(View.GONE);
        }
        if (productAttr != null) {
            dialogBinding.skuName.setText(productAttr.getName());
            unit = productAttr.getUnit();
            unitName = productAttr.getUnitName();
            dialogBinding.unit.setText(UnitUtils.getUnit(unit));
            // The label takes the form "1" + smallest unit + "=", built from the same unit list
            // that fills the unit text.
            dialogBinding.smallUnit.setText("1" + UnitUtils.getMinUnitStr(unit) + "=");
            // Weight is shown through String.valueOf, so a float 2 appears as "2.0".
            dialogBinding.weight.setText(String.valueOf(productAttr.getWeight()));
            dialogBinding.width.setText(productAttr.getWidth());
            dialogBinding.thickness.setText(productAttr.getThickness());
            dialogBinding.length.setText(productAttr.getLength());
        }
        dialogBinding.unitView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Opens the unit chooser; its callback replaces both static fields and both
                // labels, so the last pick wins.
                ProductUnitChooseDialog.build(activity, unitList, item -> {
                    unit = item.getUnitList();
                    unitName = item.getName();
                    dialogBinding.unit.setText(UnitUtils.getUnit(unit));
                    dialogBinding.smallUnit.setText("1" + UnitUtils.getMinUnitStr(unit) + "=");
                });
            }
        });
        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Width, thickness and length are read even when their views are hidden, and they
                // are passed on as raw strings that may be empty.
                String name = Objects.requireNonNull(dialogBinding.skuName.getText()).toString();
                String width = Objects.requireNonNull(dialogBinding.width.getText()).toString();
                String thickness = Objects.requireNonNull(dialogBinding.thickness.getText()).toString();
                String length = Objects.requireNonNull(dialogBinding.length.getText()).toString();
                // Checks run in order (name, unit, weight), and the first failure shows a prompt
                // and keeps the dialog open.
                if (StringUtils.isNoChars(name)) {
                    ToastUtils.showToast(activity, "请输入规格名");
                    return;
                }
                if (unit == null || unitName == null) {
                    ToastUtils.showToast(activity, "请选择单位关系");
                    return;
                }
                // An empty or non-numeric weight leaves 0 and is rejected below; e.g. "1.5"
                // passes, while "0" and "" both prompt for weight.
                float weight = 0;
                try {
                    weight = Float.parseFloat(Objects.requireNonNull(dialogBinding.weight.getText()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (weight == 0) {
                    ToastUtils.showToast(activity, "请输入重量");
                    return;
                }
                // The dialog is dismissed before the listener is called.
                dialog.dismiss();
                if (listener != null) {
                    listener.onProductSkuAdd(name, unit, unitName, weight, width, thickness, length);
                }
            }
        });
        dialog = new ApplicationDialog
                .Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) activity.getResources().getDimension(R.dimen.dp_290), -2)
                .show();
    }

    /**
     * Receives the entered values on confirm; its unitList is the chosen unit relation, not the
     * template list passed to build.
     */
    public interface OnProductAttrOperateListener {

        void onProductSkuAdd(String name, List<UnitObject> unitList, String unitName, float weight, String width, String thickness, String length);

    }

}
