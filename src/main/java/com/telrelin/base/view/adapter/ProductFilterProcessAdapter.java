/*
 * Shows SystemDict entries as toggle chips that allow several choices at once, keeping the chosen
 * entries in a list matched by id. setChecked toggles one entry and setCheckedList replaces the
 * whole selection. setCheckedList keeps only entries whose id is in the current data, so it should
 * run after the data is loaded. Each change calls notifyDataSetChanged, and convert asks isChecked
 * for each row to pick the highlighted or plain text colour and outline.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterProcessItemViewBinding;
import com.telrelin.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterProcessAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterProcessItemViewBinding>> {
    /**
     * The list is final and changed in place; getCheckedList hands out this same instance, so
     * callers see later changes and can alter it directly.
     */
    private final List<SystemDict> checkedList;

    public ProductFilterProcessAdapter() {
        super(R.layout.product_filter_process_item_view);
        checkedList = new ArrayList<>();
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductFilterProcessItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterProcessItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductFilterProcessItemViewBinding> viewHolder, SystemDict item) {
        viewHolder.binding.processName.setText(item.getValue());
        // A linear scan of the checked list by id for every bound row.
        if (isChecked(item)) {
            viewHolder.binding.processName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            viewHolder.binding.processName.setBackgroundResource(R.drawable.stroke_0_7_primary_corner_5_selector);
        } else {
            viewHolder.binding.processName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            viewHolder.binding.processName.setBackgroundResource(R.drawable.stroke_0_7_bbbbbb_corner_5_selector);
        }
    }

    /**
     * Clears the selection along with the data so later loads start with no chips chosen.
     */
    public void clearData() {
        getData().clear();
        checkedList.clear();
    }

    /**
     * Example: data ids 1,2,3 and items ids 2,5 give a selection of [2]. A null or empty items
     * list leaves the selection empty. Order follows items, and duplicate ids in items are all
     * kept.
     */
    public void setCheckedList(List<SystemDict> items) {
        checkedList.clear();
        if (ListUtils.isListNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // isExist checks the current data, so calling this before data is added filters
                // out every entry.
                if (isExist(items.get(i))) {
                    checkedList.add(items.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Example: with checked ids [1,2], setChecked(id 2) leaves [1] and calling it again gives
     * [1,2]. The item itself is appended, not copied.
     */
    public void setChecked(SystemDict item) {
        if (isChecked(item)) {
            for (int i = 0; i < checkedList.size(); i++) {
                if (checkedList.get(i).getId() == item.getId()) {
                    checkedList.remove(i);
                    // Stops at the first match, so each call removes at most one entry with that
                    // id.
                    break;
                }
            }
        } else {
            checkedList.add(item);
        }
        notifyDataSetChanged();
    }

    private boolean isChecked(SystemDict item) {
        for (int i = 0; i < checkedList.size(); i++) {
            if (checkedList.get(i).getId() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans getData on each call, so the cost grows with the data size for every entry passed to
     * setCheckedList.
     */
    private boolean isExist(SystemDict item) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    public List<SystemDict> getCheckedList() {
        return checkedList;
    }
}
