/*
 * Lists crop classification SystemDict entries with at most one selected, kept in checkedDict.
 * setChecked replaces the selection and rebinds all rows. convert compares ids to pick one of two
 * styles. The selected row gets a white background, a visible vertical line, and bold text in the
 * primary color. Other rows get a transparent background, a hidden line and plain black text.
 * clearData drops both the selection and the items.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterCropsClassifyItemViewBinding;

public class ProductFilterCropsClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterCropsClassifyItemViewBinding>> {
    /**
     * Null means no classification is selected; rows are matched to it by id.
     */
    private SystemDict checkedDict;

    public ProductFilterCropsClassifyAdapter() {
        super(R.layout.product_filter_crops_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductFilterCropsClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterCropsClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductFilterCropsClassifyItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.classifyName.setText(systemDict.getValue());
        // All four properties are set in both branches, because recycled rows would otherwise keep
        // the last item's highlight.
        if (checkedDict == null || checkedDict.getId() != systemDict.getId()) {
            holder.binding.getRoot().setBackgroundResource(R.color.transparent);
            // INVISIBLE rather than GONE keeps the line's space, so the text does not shift when a
            // row becomes selected.
            holder.binding.verticalLine.setVisibility(View.INVISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(false);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            holder.binding.getRoot().setBackgroundResource(R.color.white);
            holder.binding.verticalLine.setVisibility(View.VISIBLE);
            holder.binding.classifyName.getPaint().setFakeBoldText(true);
            holder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Clears the items and the selection but does not notify. The list on screen updates only on a
     * later refresh.
     */
    public void clearData() {
        checkedDict = null;
        getData().clear();
    }

    /**
     * Stores the new selection, which may be null, and rebinds every row so the previous highlight
     * is removed.
     */
    public void setChecked(SystemDict systemDict) {
        checkedDict = systemDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
