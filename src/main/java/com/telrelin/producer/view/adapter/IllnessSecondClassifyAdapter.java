/*
 * Renders a list of dictionary entries as text rows and highlights one chosen entry in bold
 * primary color, with the rest in plain black. The selection is a single field: setChecked
 * replaces it and then redraws every row.
 */
package com.telrelin.producer.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.IllnessSecondClassifyItemViewBinding;

public class IllnessSecondClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<IllnessSecondClassifyItemViewBinding>> {
    /**
     * The entry shown highlighted. Null means no row is highlighted.
     */
    private SystemDict checked;

    public IllnessSecondClassifyAdapter() {
        super(R.layout.illness_second_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<IllnessSecondClassifyItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // The generated binding is attached once per holder, so convert can use holder.binding
        // directly.
        holder.setViewBinding(IllnessSecondClassifyItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<IllnessSecondClassifyItemViewBinding> holder, SystemDict item) {
        holder.binding.classifyName.setText(item.getValue());
        // Both branches set the bold flag and the color because a recycled row keeps the style of
        // whatever entry it showed before.
        if (checked != null && checked.getId() == item.getId()) {
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setChecked(SystemDict checked) {
        // Every row is rebound because the position of the previously highlighted row is not
        // tracked. Passing null clears the highlight.
        this.checked = checked;
        notifyDataSetChanged();
    }

    public SystemDict getChecked() {
        return checked;
    }
}
