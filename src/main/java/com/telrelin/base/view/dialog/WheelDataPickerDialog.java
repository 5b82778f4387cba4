/*
 * Shows a bottom dialog with a title, a wheel picker filled with dataList and a confirm button.
 * Confirm dismisses the dialog and hands the wheel's current item to the listener, wrapped in a
 * one-element list. A non-null dismiss listener is attached to the dialog, so it also runs when
 * the dialog is closed by back or an outside tap. One static dialog is shared by every call.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.telrelin.base.bean.WheelData;
import com.telrelin.base.databinding.WheelDataPickerDialogBinding;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮单选弹窗，点击确定后带回滚轮当前项
 */
public class WheelDataPickerDialog {
    private static ApplicationDialog dialog;

    /**
     * The listener gets a list holding only the chosen item.
     */
    public static <T extends WheelData> void build(Activity activity, String title, List<T> dataList,
                                                   OnDataCheckedListener listener, DialogInterface.OnDismissListener dismissListener) {
        // A call while the dialog is open is ignored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        WheelDataPickerDialogBinding dialogBinding = WheelDataPickerDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText(title);
        dialogBinding.picker.setData(dataList);

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                List<T> checkedList = new ArrayList<>();
                // The wheel position indexes dataList directly, so this relies on the picker
                // keeping the items in the same order as dataList; for example, position 2 yields
                // dataList.get(2).
                checkedList.add(dataList.get(dialogBinding.picker.getCurrentItemPosition()));
                if (listener != null) {
                    listener.onChecked(checkedList);
                }
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .setOnDismissListener(dismissListener)
                .show();
    }
}
