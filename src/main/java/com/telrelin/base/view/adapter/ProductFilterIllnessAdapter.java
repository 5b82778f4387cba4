/*
 * Lists illness SystemDict entries for a filter with at most one selected, kept in checkedDict.
 * setChecked replaces the selection and rebinds every row. convert compares ids and draws the
 * selected row bold in the primary color and others plain black. clearData resets the selection
 * and the items together.
 */
package com.telrelin.base.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterIllnessItemViewBinding;

public class ProductFilterIllnessAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterIllnessItemViewBinding>> {
    /**
     * Null means no illness is selected. The comparison is by id, so a different object with the
     * same id still matches.
     */
    private SystemDict checkedDict;

    public ProductFilterIllnessAdapter() {
        super(R.layout.product_filter_illness_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductFilterIllnessItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterIllnessItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductFilterIllnessItemViewBinding> holder, SystemDict systemDict) {
        holder.binding.illnessName.setText(systemDict.getValue());
        // Both styles are set explicitly because recycled rows keep the previous item's bold and
        // color.
        if (checkedDict == null || checkedDict.getId() != systemDict.getId()) {
            holder.binding.illnessName.getPaint().setFakeBoldText(false);
            holder.binding.illnessName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            holder.binding.illnessName.getPaint().setFakeBoldText(true);
            holder.binding.illnessName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Clears the selection and the backing list without notifying. The visible rows stay until the
     * adapter is refreshed.
     */
    public void clearData() {
        checkedDict = null;
        getData().clear();
    }

    /**
     * Null is accepted and clears the selection. The full rebind redraws both the previously
     * selected row and the newly selected one.
     */
    public void setChecked(SystemDict systemDict) {
        checkedDict = systemDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
