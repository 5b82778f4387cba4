/*
 * Shows SystemDict entries as a single-choice list in which the entry whose id matches the stored
 * choice gets bold text in the primary colour. Unlike the first-level column, only the text style
 * changes and the row background is left alone. setChecked stores the choice and redraws,
 * clearData resets it together with the data, and getCheckedDict reads it back.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterIllnessSecondClassifyItemViewBinding;

public class ProductFilterIllnessSecondClassifyAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductFilterIllnessSecondClassifyItemViewBinding>> {
    /**
     * Compared by id, not by reference; null leaves every row in the plain black style.
     */
    private SystemDict checkedDict;

    public ProductFilterIllnessSecondClassifyAdapter() {
        super(R.layout.product_filter_illness_second_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductFilterIllnessSecondClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductFilterIllnessSecondClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductFilterIllnessSecondClassifyItemViewBinding> viewHolder, SystemDict item) {
        viewHolder.binding.classifyName.setText(item.getValue());
        // With checkedDict null the short-circuit skips getId, so no entry is highlighted.
        if (checkedDict != null && checkedDict.getId() == item.getId()) {
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(true);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            viewHolder.binding.classifyName.getPaint().setFakeBoldText(false);
            viewHolder.binding.classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Selection and data are reset together so a new data set never inherits the old choice.
     */
    public void clearData() {
        checkedDict = null;
        getData().clear();
    }

    /**
     * Full redraw because the previously checked row's position is not known.
     */
    public void setChecked(SystemDict systemDict) {
        checkedDict = systemDict;
        notifyDataSetChanged();
    }

    public SystemDict getCheckedDict() {
        return checkedDict;
    }
}
