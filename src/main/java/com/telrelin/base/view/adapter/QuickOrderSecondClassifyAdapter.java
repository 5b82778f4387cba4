/*
 * Renders SystemDict entries as a list of categories in which exactly one row, the one whose
 * adapter position equals checkedIndex, is drawn as selected. Callers move the highlight through
 * setChecked, which stores the new position and redraws all rows, and convert then styles each row
 * by comparing its bound position with that index.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.QuickOrderSecondClassifyItemViewBinding;

public class QuickOrderSecondClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<QuickOrderSecondClassifyItemViewBinding>> {
    /**
     * 默认被选中的位置
     */
    private int checkedIndex = 0;

    public QuickOrderSecondClassifyAdapter() {
        super(R.layout.quick_order_second_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<QuickOrderSecondClassifyItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Creates the generated binding once per holder so convert can reach the row's views
        // through holder.binding.
        holder.setViewBinding(QuickOrderSecondClassifyItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<QuickOrderSecondClassifyItemViewBinding> holder, SystemDict dict) {
        holder.binding.classifyName.setText(dict.getValue());
        // Selection is matched by position, not by item, so after items are inserted or removed
        // the highlight stays on the same position until setChecked is called again.
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            //被选中
            holder.binding.getRoot().setBackgroundResource(R.color.white);
            holder.binding.verticalLine.setVisibility(View.VISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            //未被选中
            holder.binding.getRoot().setBackgroundResource(R.color.transparent);
            holder.binding.verticalLine.setVisibility(View.INVISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setChecked(int position) {
        checkedIndex = position;
        // A full redraw restyles both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
