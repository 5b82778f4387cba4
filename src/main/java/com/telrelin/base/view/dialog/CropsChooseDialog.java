/*
 * Shows a bottom sheet, full width and half the screen tall, holding two lists: classifications
 * taken from dicts, and the crops that are children of the checked classification. Checking a
 * classification refills the crop list, and tapping a crop only marks it as checked. Confirm
 * requires both a classification and a crop to be checked; it then dismisses the dialog and passes
 * both dicts to the listener. The static dialog field prevents opening a second sheet while one is
 * showing.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.CropsChooseDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.CropsChooseAdapter;
import com.telrelin.base.view.adapter.CropsChooseClassifyAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.List;

/**
 * 单独的农作物选择弹窗
 */
public class CropsChooseDialog {
    private static ApplicationDialog dialog;


    public interface OnCropsChooseListener {
        void onChoose(SystemDict classifyDict, SystemDict cropsDict);
    }

    /**
     * @param dicts 农作物列表数据字典列表
     */
    public static void build(Activity activity, List<SystemDict> dicts, OnCropsChooseListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        CropsChooseDialogBinding binding = CropsChooseDialogBinding.inflate(activity.getLayoutInflater());

        //分类列表
        binding.cropsClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        CropsChooseClassifyAdapter classifyAdapter = new CropsChooseClassifyAdapter();
        // Each entry in dicts is a classification; its children supply the crop rows.
        classifyAdapter.addData(dicts);
        binding.cropsClassifyRv.setAdapter(classifyAdapter);
        binding.cropsClassifyRv.addItemDecoration(
                new SpacesItemDecoration.Builder(activity)
                        .color(ContextCompat.getColor(activity, R.color.white))
                        .thickness(DisplayUtils.dp2px(0.7f))
                        .build());

        //农作物列表
        binding.cropsRv.setLayoutManager(new LinearLayoutManager(activity));
        CropsChooseAdapter cropsAdapter = new CropsChooseAdapter();
        // Crop taps only move the checked mark; nothing reaches the listener until confirm.
        cropsAdapter.setOnItemClickListener((adapter, view, position) -> {
            cropsAdapter.setChecked(cropsAdapter.getData().get(position));
        });
        binding.cropsRv.setAdapter(cropsAdapter);
        binding.cropsRv.addItemDecoration(
                new SpacesItemDecoration.Builder(activity)
                        .color(ContextCompat.getColor(activity, R.color.transparent))
                        .thickness(DisplayUtils.dp2px(0.7f))
                        .build());

        //初始化数据
        if (ListUtils.isListNotEmpty(classifyAdapter.getData())) {
            classifyAdapter.setChecked(classifyAdapter.getData().get(0));
            // Clearing first means a classification with no children, per ListUtils, shows an
            // empty crop list rather than the previous classification's crops.
            cropsAdapter.clearData();
            if (ListUtils.isListNotEmpty(classifyAdapter.getCheckedDict().getChildren())) {
                cropsAdapter.addData(classifyAdapter.getCheckedDict().getChildren());
            }
            // Redraws the whole crop list after its contents are swapped.
            cropsAdapter.notifyDataSetChanged();
        }

        //分类列表点击
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the same clear-then-fill sequence as the initial setup, so switching
            // classifications always replaces the crop rows.
            classifyAdapter.setChecked(classifyAdapter.getData().get(position));
            cropsAdapter.clearData();
            if (ListUtils.isListNotEmpty(classifyAdapter.getCheckedDict().getChildren())) {
                cropsAdapter.addData(classifyAdapter.getCheckedDict().getChildren());
            }
            cropsAdapter.notifyDataSetChanged();
        });


        //确定按钮
        binding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Checks run in order, classification first and then crop; each failure shows a
                // toast and leaves the sheet open.
                if (classifyAdapter.getCheckedDict() == null) {
                    ToastUtils.showToast(activity, "请选择分类");
                } else if (cropsAdapter.getCheckedDict() == null) {
                    ToastUtils.showToast(activity, "请选择农作物");
                } else {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onChoose(classifyAdapter.getCheckedDict(), cropsAdapter.getCheckedDict());
                    }
                }
            }
        });

        // The height is half the display height in pixels, for example 1200 px on a 2400 px tall
        // screen.
        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayMetrics().heightPixels / 2)
                .setContentView(binding.getRoot())
                .fromBottom(true)
                .show();
    }
}
