/*
 * Shows SystemDict entries as a single-choice column and highlights the entry whose id matches the
 * stored choice with a white background, a visible vertical line, bold text and the primary
 * colour. The choice is one stored reference. setChecked replaces it and redraws every row.
 * clearData drops it along with the data, and getCheckedDict reads it back.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterIllnessFirstClassifyItemViewBinding;

public class ProductFilterIllnessFirstClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterIllnessFirstClassifyItemViewBinding>> {
    /**
     * Matched by id alone, so a different SystemDict instance with the same id still counts as
     * checked; null means no row is highlighted.
     */
    private SystemDict checkedDict;

    public ProductFilterIllnessFirstClassifyAdapter() {
        super(R.layout.product_filter_illness_first_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductFilterIllnessFirstClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Bound once per holder here rather than in convert, so later binds reuse the same binding
        // object through viewHolder.binding.
        viewHolder.setViewBinding(ProductFilterIllnessFirstClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductFilterIllnessFirstClassifyItemViewBinding> viewHolder, SystemDict item) {
        viewHolder.binding.classifyName.setText(item.getValue());
        if (checkedDict != null && checkedDict.getId() == item.getId()) {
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
     * Clears the choice first so a list loaded later does not start with a stale highlight; the
     * backing list is emptied in place.
     */
    public void clearData() {
        checkedDict = null;
        getData().clear();
    }

    /**
     * Accepts null to remove the highlight; every row is redrawn because the position of the
     * previous choice is not tracked.
     */
    public void setChecked(SystemDict systemDict) {
        checkedDict = systemDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
