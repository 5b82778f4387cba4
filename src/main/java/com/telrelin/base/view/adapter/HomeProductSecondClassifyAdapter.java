/*
 * Shows second-level classify names as toggle chips, with at most one checked, tracked by
 * position. setCheckedIndex toggles: choosing the checked chip again clears it to -1, and choosing
 * another moves the check there.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.HomeProductSecondClassifyItemViewBinding;

public class HomeProductSecondClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<HomeProductSecondClassifyItemViewBinding>> {
    public HomeProductSecondClassifyAdapter(){
        super(R.layout.home_product_second_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<HomeProductSecondClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(HomeProductSecondClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<HomeProductSecondClassifyItemViewBinding> viewHolder, SystemDict s) {
        // The item root is the text view itself, so text, colour and background are all set on
        // getRoot().
        viewHolder.binding.getRoot().setText(s.getValue());
        if (checkedIndex==viewHolder.getBindingAdapterPosition()){
            viewHolder.binding.getRoot().setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.primary_button_corner_3_selector);
        }else {
            viewHolder.binding.getRoot().setTextColor(ContextCompat.getColor(getContext(),R.color.black));
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.solid_white_stroke_0_7_dddddd_corner_3_selector);
        }
    }

    /**
     * -1 means no chip is checked, so all chips start in the plain style.
     */
    private int checkedIndex=-1;

    public void setCheckedIndex(int checkedIndex) {
        // With 2 checked, calling with 2 gives -1 and clears it, while calling with 4 gives 4;
        // every call then redraws all rows.
        if (this.checkedIndex==checkedIndex){
            this.checkedIndex=-1;
        }else {
            this.checkedIndex = checkedIndex;
        }
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
