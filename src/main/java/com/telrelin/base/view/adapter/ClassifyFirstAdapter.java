/*
 * Renders a vertical list of first-level classify names from SystemDict values and highlights one
 * row by adapter position. setChecked stores the position and redraws every row, and convert
 * compares each row's binding position with it to choose the selected or plain style.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ClassifyFirstItemViewBinding;

public class ClassifyFirstAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ClassifyFirstItemViewBinding>> {
    public ClassifyFirstAdapter(){
        super(R.layout.classify_first_item_view);
    }
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ClassifyFirstItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches the view binding once per holder, so convert can reach the views through
        // holder.binding on every rebind.
        viewHolder.setViewBinding(ClassifyFirstItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ClassifyFirstItemViewBinding> viewHolder, SystemDict s) {
        viewHolder.binding.classifyName.setText(s.getValue());
        // Selection is by position, not by item: a row counts as selected only when its current
        // binding position equals checkedIndex. Both branches set every style, so a recycled row
        // never keeps the other state's look.
        if (checkedIndex==viewHolder.getBindingAdapterPosition()){
            viewHolder.binding.getRoot().setBackgroundResource(R.color.white);
            viewHolder.binding.verticalLine.setVisibility(View.VISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(true);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        }else {
            viewHolder.binding.getRoot().setBackgroundResource(R.color.transparent);
            viewHolder.binding.verticalLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(false);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
        }
    }

    /**
     * Defaults to 0, so the first row shows as selected before any setChecked call; an index
     * outside the list leaves no row highlighted.
     */
    private int checkedIndex=0;

    public void setChecked(int index) {
        this.checkedIndex=index;
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
