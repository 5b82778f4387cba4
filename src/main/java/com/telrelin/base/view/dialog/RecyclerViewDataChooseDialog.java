/*
 * Shows a bottom sheet listing WheelData items for single or multiple choice and returns the
 * checked items on confirm. Both shorter overloads funnel into the full build, which inflates the
 * layout, fills the adapter, preselects items by text and shows the dialog. One static dialog
 * field is shared by every call, so a call made while one is showing does nothing, and the dismiss
 * listener clears that field.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.WheelData;
import com.telrelin.base.databinding.RecyclerViewDataChooseDialogBinding;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.RecyclerViewDataChooseAdapter;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择弹窗（单选或多选），点击确定后带回选中项
 */
public class RecyclerViewDataChooseDialog {
    /**
     * Holds the dialog on screen, or null; read by the open-guard, the confirm button and the
     * dismiss listener.
     */
    private static ApplicationDialog dialog;

    /**
     * Single choice with nothing preselected.
     */
    public static <T extends WheelData> void build(Activity activity, String title, List<T> dataList, OnDataCheckedListener listener) {
        // Passes null for preselection and dismiss listener, and true for single choice.
        build(activity, title, dataList, null, true, listener, null);
    }

    /**
     * Single choice.
     */
    public static <T extends WheelData> void build(Activity activity, String title, List<T> dataList, List<String> checkedList,
                                                   OnDataCheckedListener listener, DialogInterface.OnDismissListener dismissListener) {
        build(activity, title, dataList, checkedList, true, listener, dismissListener);
    }

    /**
     * @param checkedList 默认选中项的 getData() 文字，可为空
     * @param isSingle    是否单选
     */
    public static <T extends WheelData> void build(Activity activity, String title, List<T> dataList, List<String> checkedList, boolean isSingle,
                                                   OnDataCheckedListener listener, DialogInterface.OnDismissListener dismissListener) {
        // A call while the dialog is open is ignored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        RecyclerViewDataChooseDialogBinding dialogBinding = RecyclerViewDataChooseDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText(title);

        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerViewDataChooseAdapter<T> adapter = new RecyclerViewDataChooseAdapter<>(isSingle);
        if (ListUtils.isListNotEmpty(dataList)) {
            // A null or empty dataList shows an empty list.
            adapter.addData(dataList);
        }
        // Items are preselected by matching their text.
        List<T> defaultList = new ArrayList<>();
        if (ListUtils.isListNotEmpty(checkedList) && ListUtils.isListNotEmpty(dataList)) {
            for (T data : dataList) {
                // Matching uses equals on getData() text, so two items with the same text are both
                // preselected.
                if (checkedList.contains(data.getData())) {
                    defaultList.add(data);
                }
            }
        }
        // Called even when nothing matched, with an empty list.
        adapter.defaultCheck(defaultList);
        // Every tap passes the tapped item to setCheckedData, in both modes.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> adapter.setCheckedData(adapter.getData().get(position)));
        dialogBinding.recyclerView.setAdapter(adapter);

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // A single choice must pick one item; several choices may confirm an empty list.
                if (isSingle && !ListUtils.isListNotEmpty(adapter.getCheckedData())) {
                    ToastUtils.showToast(activity, "请选择");
                    return;
                }
                // The dialog closes before the listener receives the checked items.
                dialog.dismiss();
                if (listener != null) {
                    // Reads the adapter's checked items at the moment of the tap; in multiple
                    // choice this may be empty.
                    listener.onChecked(adapter.getCheckedData());
                }
            }
        });

        // The field is assigned only after the layout and listeners are set up.
        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .setOnDismissListener(d -> {
                    // Comparing with the closing dialog stops a late dismiss of an older dialog
                    // from clearing the field for a newer one.
                    if (dialog == d) {
                        dialog = null;
                    }
                    // The caller's own dismiss listener runs after the field is cleared, on
                    // confirm as well as on any other dismissal.
                    if (dismissListener != null) {
                        dismissListener.onDismiss(d);
                    }
                })
                .show();
    }
}
