/*
 * A single-choice list of first-level categories, with the choice held as a position in
 * checkedIndex. The checked row gets a white background, a visible vertical line and bold
 * primary-colored text. Other rows get a transparent background, a hidden line and black text.
 * setChecked moves the choice and redraws every row, and getCheckedIndex reports it.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ClassifyFirstItemViewBinding;
import com.telrelin.producer.R;

public class ComponentFirstAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ClassifyFirstItemViewBinding>> {
    /**
     * Starts at 0, so the first row shows as checked before any setChecked call; a position
     * outside the list checks no row.
     */
    private int checkedIndex = 0;

    public ComponentFirstAdapter() {
        super(R.layout.classify_first_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ClassifyFirstItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(ClassifyFirstItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ClassifyFirstItemViewBinding> holder, SystemDict dict) {
        holder.binding.classifyName.setText(dict.getValue());
        // Both branches set all four properties, because a recycled holder keeps whatever styling
        // it last had.
        if (checkedIndex == holder.getBindingAdapterPosition()){
            holder.binding.getRoot().setBackgroundResource(R.color.white);
            holder.binding.verticalLine.setVisibility(View.VISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }else {
            holder.binding.getRoot().setBackgroundResource(R.color.transparent);
            // INVISIBLE rather than GONE keeps the line's space, so names stay aligned whether
            // checked or not.
            holder.binding.verticalLine.setVisibility(View.INVISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setChecked(int position){
        checkedIndex = position;
        // A full refresh is used because the previously checked position is not kept, so the old
        // row can't be rebound alone.
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
