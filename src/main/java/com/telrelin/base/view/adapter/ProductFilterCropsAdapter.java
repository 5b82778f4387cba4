/*
 * Lists crop SystemDict entries for a filter with at most one selected. setChecked stores the
 * selection and rebinds every row. convert compares ids to draw the selected row bold in the
 * primary color and every other row plain black. clearData resets both the selection and the
 * items.
 */
package com.telrelin.base.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterCropsItemViewBinding;

public class ProductFilterCropsAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterCropsItemViewBinding>> {
    /**
     * Null means nothing is selected. It is matched to rows by id, so an object from another list
     * with the same id still counts as selected.
     */
    private SystemDict checkedDict;

    public ProductFilterCropsAdapter() {
        super(R.layout.product_filter_crops_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductFilterCropsItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterCropsItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductFilterCropsItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.cropsName.setText(systemDict.getValue());
        // Both branches set bold and color, because a recycled row may still show the previous
        // item's selected style.
        if (checkedDict == null || checkedDict.getId() != systemDict.getId()) {
            holder.binding.cropsName.getPaint().setFakeBoldText(false);
            holder.binding.cropsName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            holder.binding.cropsName.getPaint().setFakeBoldText(true);
            holder.binding.cropsName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Empties the backing list and the selection without notifying the adapter. The rows on screen
     * stay until a later refresh or new data.
     */
    public void clearData() {
        checkedDict = null;
        getData().clear();
    }

    /**
     * Passing null clears the selection. notifyDataSetChanged rebinds all rows, so the old and new
     * selected rows both redraw.
     */
    public void setChecked(SystemDict systemDict) {
        checkedDict = systemDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
