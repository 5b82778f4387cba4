/*
 * Shows unit templates as a single-choice list, marking the row whose getId() matches the stored
 * checkedUnit with a visible checkbox. setCheckedUnit stores the choice and redraws all rows;
 * clearData drops the choice and empties the list.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.UnitChooseItemViewBinding;

public class UnitChooseAdapter extends BaseQuickAdapter<UnitTemplate, BaseViewBindingHolder<UnitChooseItemViewBinding>> {

    /**
     * The chosen template, or null when nothing is chosen. Writing the field directly does not
     * redraw the rows, while setCheckedUnit does.
     */
    public UnitTemplate checkedUnit;

    public UnitChooseAdapter() {
        super(R.layout.unit_choose_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<UnitChooseItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(UnitChooseItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<UnitChooseItemViewBinding> holder, UnitTemplate unitTemplate) {
        holder.binding.unitName.setText(unitTemplate.getName());
        // A null choice leaves every checkbox hidden.
        if (checkedUnit != null && checkedUnit.getId() == unitTemplate.getId()) {
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        }
    }

    public void setCheckedUnit(UnitTemplate checkedUnit) {
        this.checkedUnit = checkedUnit;
        // Redraws every row, because the previously checked row could be anywhere in the list.
        notifyDataSetChanged();
    }

    public UnitTemplate getCheckedUnit() {
        return checkedUnit;
    }

    public void clearData() {
        // Resets the choice and removes all items without sending a change notification, so the
        // list on screen changes only after the caller refreshes it.
        checkedUnit = null;
        getData().clear();
    }
}
