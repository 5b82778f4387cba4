/*
 * Shows a bottom sheet for picking categories from a two-level list. The left list holds top-level
 * entries, each with a checkbox and a tappable row body; the right list shows the children of
 * whichever top-level entry is current. Checked entries from both levels go into one static map
 * keyed by id. Both adapters read this map to draw check marks, and the click handlers toggle it.
 * The map is first seeded from checkedList by matching each id's decimal text, and confirm hands
 * the map's values to the callback after dismissing.
 */
package com.telrelin.producer.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ClassifyChooseDialogBinding;
import com.telrelin.producer.view.adapter.SecondClassifyAdapter;
import com.telrelin.producer.view.adapter.ThirdClassifyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyChooseDialog {

    /**
     * Static so that a second build call is ignored while the previous sheet is still showing; the
     * confirm handler also uses it to dismiss.
     */
    private static ApplicationDialog dialog = null;
    /**
     * Shared by both adapters and every handler below, and cleared at the start of each build, so
     * only one sheet's selection is held at a time.
     */
    private static final Map<Integer, SystemDict> checkedThirdClassifyMap = new HashMap<>();

    public static void build(Activity activity, List<SystemDict> classifyList, List<String> checkedList, TypeCallback<List<SystemDict>> callback, DialogInterface.OnDismissListener dismissListener) {
        // Returns before touching the map, so an open sheet's selection is not wiped by a repeat
        // call.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Returns when ListUtils reports the list empty, because later code indexes item 0.
        if (!ListUtils.isListNotEmpty(classifyList)) {
            return;
        }
        checkedThirdClassifyMap.clear();
        for (SystemDict systemDict : classifyList) {
            // This writes into the caller's objects, so the pid change outlives the sheet.
            systemDict.setPid(0);
            // Example: with checkedList ["12","30"], an entry with id 12 at either level is put in
            // the map; only top-level entries and their direct children are matched.
            if (checkedList.contains(String.valueOf(systemDict.getId()))) {
                checkedThirdClassifyMap.put(systemDict.getId(), systemDict);
            }
            if (ListUtils.isListNotEmpty(systemDict.getChildren())) {
                for (SystemDict systemDict1 : systemDict.getChildren()) {
                    if (checkedList.contains(String.valueOf(systemDict1.getId()))) {
                        checkedThirdClassifyMap.put(systemDict1.getId(), systemDict1);
                    }
                }
            }
        }
        ClassifyChooseDialogBinding dialogBinding = ClassifyChooseDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.secondClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        SecondClassifyAdapter secondClassifyAdapter = new SecondClassifyAdapter(classifyList, checkedThirdClassifyMap);
        dialogBinding.secondClassifyRv.setAdapter(secondClassifyAdapter);
        dialogBinding.secondClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.white)).thickness(DisplayUtils.dp2px(0.7f)).build());
        dialogBinding.thirdClassifyRv.setLayoutManager(new LinearLayoutManager(activity));
        ThirdClassifyAdapter thirdClassifyAdapter = new ThirdClassifyAdapter(checkedThirdClassifyMap);
        // Tapping a child toggles its id in the map, then redraws the whole right list so its
        // check marks follow the map.
        thirdClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemDict systemDict = thirdClassifyAdapter.getData().get(position);
            if (checkedThirdClassifyMap.containsKey(systemDict.getId())) {
                checkedThirdClassifyMap.remove(systemDict.getId());
            } else {
                checkedThirdClassifyMap.put(systemDict.getId(), systemDict);
            }
            thirdClassifyAdapter.notifyDataSetChanged();
        });
        dialogBinding.thirdClassifyRv.setAdapter(thirdClassifyAdapter);
        dialogBinding.thirdClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(activity).color(ContextCompat.getColor(activity, R.color.transparent)).thickness(DisplayUtils.dp2px(0.7f)).build());
        // In the left list the checkbox and the row body act differently: the checkbox toggles the
        // top-level entry itself in the map, while tapping the row makes it current and reloads
        // the right list from its children.
        secondClassifyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            SystemDict systemDict = secondClassifyAdapter.getData().get(position);
            if (viewId == R.id.checkbox) {
                if (checkedThirdClassifyMap.containsKey(systemDict.getId())) {
                    checkedThirdClassifyMap.remove(systemDict.getId());
                } else {
                    checkedThirdClassifyMap.put(systemDict.getId(), systemDict);
                }
                secondClassifyAdapter.notifyDataSetChanged();
            } else if (viewId == R.id.itemView) {
                secondClassifyAdapter.setCheckedClassify(systemDict);
                // Clears and refills the right adapter's own data list, so nothing from the
                // previously current entry remains; the empty tip shows when the new entry has no
                // children.
                thirdClassifyAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(secondClassifyAdapter.getCheckedDict().getChildren())) {
                    thirdClassifyAdapter.addData(secondClassifyAdapter.getCheckedDict().getChildren());
                }
                thirdClassifyAdapter.notifyDataSetChanged();
                if (ListUtils.isListNotEmpty(thirdClassifyAdapter.getData())) {
                    dialogBinding.emptyTip.setVisibility(View.GONE);
                } else {
                    dialogBinding.emptyTip.setVisibility(View.VISIBLE);
                }
            }
        });
        // Makes the first entry current and fills the right list the same way a row tap would, so
        // the sheet opens with content.
        secondClassifyAdapter.setCheckedClassify(secondClassifyAdapter.getData().get(0));
        thirdClassifyAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(secondClassifyAdapter.getCheckedDict().getChildren())) {
            thirdClassifyAdapter.addData(secondClassifyAdapter.getCheckedDict().getChildren());
        }
        thirdClassifyAdapter.notifyDataSetChanged();
        if (ListUtils.isListNotEmpty(thirdClassifyAdapter.getData())) {
            dialogBinding.emptyTip.setVisibility(View.GONE);
        } else {
            dialogBinding.emptyTip.setVisibility(View.VISIBLE);
        }
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Confirm needs at least one checked entry from either level.
                if (checkedThirdClassifyMap.isEmpty()) {
                    ToastUtils.showToast(activity, "请选择分类");
                    return;
                }
                // The sheet is dismissed before the callback runs.
                dialog.dismiss();
                List<SystemDict> systemDictList = new ArrayList<>();
                // The result order follows HashMap iteration, not the order in which entries were
                // checked or listed.
                for (Integer integer : checkedThirdClassifyMap.keySet()) {
                    systemDictList.add(checkedThirdClassifyMap.get(integer));
                }
                if (callback != null) {
                    callback.callback(systemDictList);
                }
            }
        });
        // Height is half the display height in pixels, e.g. 2400 gives 1200, and the sheet rises
        // from the bottom.
        dialog = new ApplicationDialog
                .Builder(activity)
                .setWidthAndHeight(-1, DisplayUtils.getDisplayMetrics().heightPixels / 2)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .setOnDismissListener(dismissListener)
                .show();
    }

}
