/*
 * Shows SystemDict entries as a single-choice column keyed by position, not by id, so the
 * highlight stays on the same row index whatever entry sits there. checkedIndex starts at 0, so
 * the first row is highlighted before any call to setChecked. setChecked moves the highlight and
 * redraws every row, and getCheckedIndex reports it back.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductListThirdClassifyItemViewBinding;

public class ProductListThirdClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductListThirdClassifyItemViewBinding>> {
    /**
     * Defaults to the first row; an index outside the list, such as -1, highlights nothing.
     */
    private int checkedIndex = 0;

    public ProductListThirdClassifyAdapter() {
        super(R.layout.product_list_third_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductListThirdClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductListThirdClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductListThirdClassifyItemViewBinding> viewHolder, SystemDict item) {
        viewHolder.binding.classifyName.setText(item.getValue());
        // The holder's current binding position is compared with the stored index. If items are
        // inserted or removed, the index is not shifted and may point at a different entry.
        if (checkedIndex == viewHolder.getBindingAdapterPosition()) {
            viewHolder.binding.getRoot().setBackgroundResource(R.color.white);
            viewHolder.binding.verticalLine.setVisibility(View.VISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(true);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            viewHolder.binding.getRoot().setBackgroundResource(R.color.transparent);
            viewHolder.binding.verticalLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(false);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Redraws every row because the previously highlighted row is not refreshed separately.
     */
    public void setChecked(int index) {
        this.checkedIndex = index;
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
