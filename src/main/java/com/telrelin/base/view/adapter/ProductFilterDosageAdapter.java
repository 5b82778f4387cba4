/*
 * Multi-select list of dosage SystemDict entries. checkedList holds the selected entries, matched
 * to rows by id. setChecked toggles one entry. setCheckedList replaces the whole selection but
 * keeps only entries whose id is in the current data. Each change rebinds all rows. convert draws
 * a selected row with primary text and a primary outline, and any other row with black text and a
 * grey outline.
 */
package com.telrelin.base.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterDosageItemViewBinding;
import com.telrelin.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterDosageAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterDosageItemViewBinding>> {
    /**
     * Final, so getCheckedList always hands out this same list. Callers see later changes and can
     * also change it.
     */
    private final List<SystemDict> checkedList = new ArrayList<>();

    public ProductFilterDosageAdapter() {
        super(R.layout.product_filter_dosage_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductFilterDosageItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterDosageItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductFilterDosageItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.dosageName.setText(systemDict.getValue());
        // Both branches set text color and background, since recycled rows carry the previous
        // item's look.
        if (isChecked(systemDict)) {
            holder.binding.dosageName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.binding.dosageName.setBackgroundResource(R.drawable.stroke_0_7_primary_corner_5_selector);
        } else {
            holder.binding.dosageName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.binding.dosageName.setBackgroundResource(R.drawable.stroke_0_7_bbbbbb_corner_5_selector);
        }
    }

    /**
     * Empties the items and the selection without notifying the adapter.
     */
    public void clearData() {
        getData().clear();
        checkedList.clear();
    }

    /**
     * Set the items first, because isExist checks getData(). With data ids {1,2} and input ids
     * {2,3}, the selection becomes {2}. Null or empty input leaves the selection empty.
     */
    public void setCheckedList(List<SystemDict> checkedList) {
        this.checkedList.clear();
        if (ListUtils.isListNotEmpty(checkedList)) {
            for (int i = 0; i < checkedList.size(); i++) {
                if (isExist(checkedList.get(i))) {
                    this.checkedList.add(checkedList.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Toggle: if an entry with the same id is selected, the first such entry is removed; otherwise
     * the argument is appended.
     */
    public void setChecked(SystemDict systemDict) {
        if (isChecked(systemDict)) {
            for (int i = 0; i < checkedList.size(); i++) {
                if (checkedList.get(i).getId() == systemDict.getId()) {
                    checkedList.remove(i);
                    break;
                }
            }
        } else {
            checkedList.add(systemDict);
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan by id, run once for each bound row, so the cost grows with the size of the
     * selection.
     */
    private boolean isChecked(SystemDict modelByData) {
        for (int i = 0; i < checkedList.size(); i++) {
            if (checkedList.get(i).getId() == modelByData.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<SystemDict> getCheckedList() {
        return checkedList;
    }

    /**
     * True when some item in the current data has the same id.
     */
    private boolean isExist(SystemDict systemDict) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == systemDict.getId()) {
                return true;
            }
        }
        return false;
    }
}
