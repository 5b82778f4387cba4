/*
 * A single-choice list of first-level illness categories, with the choice held as a SystemDict and
 * matched by id. The chosen row gets a white background, a visible vertical line and bold
 * primary-colored text. Other rows get a transparent background, a hidden line and black text.
 * setChecked replaces the choice and redraws every row, and getChecked reports it.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.IllnessFirstClassifyItemViewBinding;

public class IllnessFirstClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<IllnessFirstClassifyItemViewBinding>> {

    /**
     * Null until set, and while null no row is chosen.
     */
    private SystemDict checked;

    public IllnessFirstClassifyAdapter() {
        super(R.layout.illness_first_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<IllnessFirstClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Binding is attached once per holder so convert can reach the views directly.
        viewHolder.setViewBinding(IllnessFirstClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<IllnessFirstClassifyItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.classifyName.setText(systemDict.getValue());
        // Comparing ids lets an equal-id SystemDict from reloaded data still match the chosen row.
        if (checked != null && checked.getId() == systemDict.getId()) {
            holder.binding.getRoot().setBackgroundResource(R.color.white);
            holder.binding.verticalLine.setVisibility(View.VISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            // All four properties are reset so a recycled holder loses any chosen styling.
            holder.binding.getRoot().setBackgroundResource(R.color.transparent);
            holder.binding.verticalLine.setVisibility(View.INVISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setChecked(SystemDict checked) {
        this.checked = checked;
        // A full refresh is used because the previous choice's position is not kept.
        notifyDataSetChanged();
    }

    public SystemDict getChecked() {
        return checked;
    }
}
