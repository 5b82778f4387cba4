/*
 * Shows WheelData items as a pick list in either single or multiple selection mode, keeping the
 * chosen items in checkedData. A row counts as chosen when any stored item has the same getData
 * text, not when it is the same object. setCheckedData toggles one item, defaultCheck replaces the
 * whole selection, and both trigger a full redraw so convert restyles every row.
 */
package com.telrelin.base.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.databinding.RecyclerViewDataChooseItemViewBinding;
import com.telrelin.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewDataChooseAdapter<T extends WheelData> extends BaseQuickAdapter<T, BaseViewBindingHolder<RecyclerViewDataChooseItemViewBinding>> {
    /**
     * Returned as-is by getCheckedData, so callers see later changes and share this same list.
     */
    private final List<T> checkedData = new ArrayList<>();
    private final boolean isSingle;

    public RecyclerViewDataChooseAdapter(boolean isSingle) {
        super(R.layout.recycler_view_data_choose_item_view);
        this.isSingle = isSingle;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<RecyclerViewDataChooseItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(RecyclerViewDataChooseItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<RecyclerViewDataChooseItemViewBinding> holder, T data) {
        holder.binding.name.setText(data.getData());
        if (isChecked(data)) {
            holder.binding.name.getPaint().setFakeBoldText(true);
            holder.binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.name.getPaint().setFakeBoldText(false);
            holder.binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        }
    }

    public List<T> getCheckedData() {
        return checkedData;
    }

    public void setCheckedData(T data) {
        // In single mode the list is emptied first, so isChecked is always false afterwards and
        // the item is always added: choosing A then A keeps A, choosing A then B leaves only B.
        if (isSingle) {
            checkedData.clear();
        }
        if (isChecked(data)) {
            // In multiple mode a second tap removes the item, e.g. A, B, A leaves only B; removal
            // goes through List.remove and the item's equals, not through the text match.
            checkedData.remove(data);
        } else {
            checkedData.add(data);
        }
        notifyDataSetChanged();
    }

    private boolean isChecked(T data) {
        for (int i = 0; i < checkedData.size(); i++) {
            // TextUtils.equals treats two null texts as equal, so items without text all match one
            // another.
            if (TextUtils.equals(checkedData.get(i).getData(), data.getData())) {
                return true;
            }
        }
        return false;
    }

    public void defaultCheck(List<T> list) {
        checkedData.clear();
        // When ListUtils.isListNotEmpty rejects the list, the earlier clear leaves the selection
        // empty.
        if (ListUtils.isListNotEmpty(list)) {
            checkedData.addAll(list);
        }
        notifyDataSetChanged();
    }
}
