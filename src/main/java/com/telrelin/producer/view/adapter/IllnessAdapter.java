/*
 * A multi-select list of illnesses keyed by their display value. setCheckedData toggles a value in
 * checkedData and redraws every row. Checked rows show bold primary-colored text and the others
 * plain black. getCheckedData exposes the list.
 */
package com.telrelin.producer.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.IllnessItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class IllnessAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<IllnessItemViewBinding>> {

    /**
     * Holds display values rather than ids, so two entries with the same value are checked or
     * unchecked together.
     */
    private final List<String> checkedData = new ArrayList<>();

    public IllnessAdapter() {
        super(R.layout.illness_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<IllnessItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(IllnessItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<IllnessItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.illnessName.setText(systemDict.getValue());
        // Matching uses String equality on the value, so only an exact text match counts as
        // checked.
        if (checkedData.contains(systemDict.getValue())) {
            holder.binding.illnessName.getPaint().setFakeBoldText(true);
            holder.binding.illnessName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.binding.illnessName.getPaint().setFakeBoldText(false);
            holder.binding.illnessName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Toggles: the first call adds the value and the next removes it, so the list never holds a
     * value twice.
     */
    public void setCheckedData(String data) {
        if (checkedData.contains(data))
            checkedData.remove(data);
        else
            checkedData.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so changes made by callers alter what convert shows, but without a
     * refresh.
     */
    public List<String> getCheckedData() {
        return checkedData;
    }
}
