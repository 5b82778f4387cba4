/*
 * Shows a bottom sheet with three linked lists that narrow a choice from a first-level group,
 * through a second-level group, down to individual items. Picking a row in one list makes it that
 * adapter's checked entry and loads its children into the next list; picking in the first list
 * also empties the third. Each adapter keeps its own checked state, and confirm reads all three to
 * validate and build the result. The listener receives the first and second checked values plus a
 * list of item values.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.IllnessChooseDialogBinding;
import com.telrelin.producer.view.adapter.IllnessAdapter;
import com.telrelin.producer.view.adapter.IllnessFirstClassifyAdapter;
import com.telrelin.producer.view.adapter.IllnessSecondClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class IllnessChooseDialog {

    /**
     * Static so that a build while the sheet is open is ignored; the confirm handler dismisses
     * through it.
     */
    private static ApplicationDialog dialog = null;

    public static void build(Activity activity, List<SystemDict> illnessList, OnIllnessChooseListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Returns on an empty list, because item 0 is preselected below.
        if (!ListUtils.isListNotEmpty(illnessList)) {
            return;
        }
        IllnessChooseDialogBinding dialogBinding = IllnessChooseDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.illnessFirstClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        IllnessFirstClassifyAdapter firstClassifyAdapter = new IllnessFirstClassifyAdapter();
        dialogBinding.illnessFirstClassifyRv.setAdapter(firstClassifyAdapter);
        dialogBinding.illnessFirstClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.white)).thickness(DisplayUtils.dp2px(0.7f)).build());
        dialogBinding.illnessSecondClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        IllnessSecondClassifyAdapter secondClassifyAdapter = new IllnessSecondClassifyAdapter();
        dialogBinding.illnessSecondClassifyRv.setAdapter(secondClassifyAdapter);
        dialogBinding.illnessSecondClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.transparent)).thickness(DisplayUtils.dp2px(0.7f)).build());
        dialogBinding.illnessRv.setLayoutManager(new LinearLayoutManager(activity));
        IllnessAdapter thirdClassifyAdapter = new IllnessAdapter();
        dialogBinding.illnessRv.setAdapter(thirdClassifyAdapter);
        dialogBinding.illnessRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.transparent)).thickness(DisplayUtils.dp2px(0.7f)).build());

        // The first entry is checked up front and its children are loaded, but the second list
        // starts with nothing checked, so the user must tap a second-level row before confirm
        // passes.
        firstClassifyAdapter.addData(illnessList);
        firstClassifyAdapter.setChecked(firstClassifyAdapter.getData().get(0));
        if (ListUtils.isListNotEmpty(firstClassifyAdapter.getChecked().getChildren())) {
            secondClassifyAdapter.addData(firstClassifyAdapter.getChecked().getChildren());
            secondClassifyAdapter.notifyDataSetChanged();
        }
        // Reloads the second list from the tapped group's children and empties the third list,
        // since its items belonged to the previous second-level row.
        firstClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstClassifyAdapter.setChecked(firstClassifyAdapter.getData().get(position));
            secondClassifyAdapter.getData().clear();
            if (ListUtils.isListNotEmpty(firstClassifyAdapter.getChecked().getChildren())) {
                secondClassifyAdapter.addData(firstClassifyAdapter.getChecked().getChildren());
            }
            secondClassifyAdapter.notifyDataSetChanged();
            thirdClassifyAdapter.getData().clear();
            thirdClassifyAdapter.notifyDataSetChanged();
        });
        // Replaces the third list with the tapped row's children; when there are none, the third
        // list stays empty.
        secondClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            secondClassifyAdapter.setChecked(secondClassifyAdapter.getData().get(position));
            thirdClassifyAdapter.getData().clear();
            if (ListUtils.isListNotEmpty(secondClassifyAdapter.getChecked().getChildren())) {
                thirdClassifyAdapter.addData(secondClassifyAdapter.getChecked().getChildren());
            }
            thirdClassifyAdapter.notifyDataSetChanged();
        });
        // Hands the tapped item's value string to the third adapter, whose checked values confirm
        // reads later.
        thirdClassifyAdapter.setOnItemClickListener((adapter, view, position) -> thirdClassifyAdapter.setCheckedData(thirdClassifyAdapter.getData().get(position).getValue()));
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Checks run in order (first, second, third), so the first missing level is the
                // one reported.
                if (firstClassifyAdapter.getChecked() == null) {
                    ToastUtils.showToast(activity, "请选择一级分类");
                    return;
                }
                if (secondClassifyAdapter.getChecked() == null) {
                    ToastUtils.showToast(activity, "请选择二级分类");
                    return;
                }
                // Third-level items are required only when the checked second-level row has
                // children.
                if (ListUtils.isListNotEmpty(secondClassifyAdapter.getChecked().getChildren())) {
                    if (!ListUtils.isListNotEmpty(thirdClassifyAdapter.getCheckedData())) {
                        ToastUtils.showToast(activity, "请选择病虫害");
                        return;
                    }
                }
                dialog.dismiss();
                List<String> selectIllnessValues = new ArrayList<>();
                // Example: a second-level row with value "A" and no children yields ["A"]; a row
                // with children yields the third adapter's checked values instead.
                if (!ListUtils.isListNotEmpty(secondClassifyAdapter.getChecked().getChildren())) {
                    selectIllnessValues.add(secondClassifyAdapter.getChecked().getValue());
                } else {
                    selectIllnessValues.addAll(thirdClassifyAdapter.getCheckedData());
                }
                if (listener != null) {
                    listener.onChoose(firstClassifyAdapter.getChecked().getValue(), secondClassifyAdapter.getChecked().getValue(), selectIllnessValues);
                }
            }
        });
        // Same half-screen bottom layout as the other chooser, but no dismiss listener is attached
        // here.
        dialog = new ApplicationDialog
                .Builder(activity)
                .setWidthAndHeight(-1, DisplayUtils.getDisplayMetrics().heightPixels / 2)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    /**
     * Called from confirm after the sheet is dismissed.
     */
    public interface OnIllnessChooseListener {

        void onChoose(String firstIllnessType, String secondIllnessType, List<String> illnessIdList);

    }

}
