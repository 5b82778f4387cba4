/*
 * Shows filter types as a list of labelled options and highlights the one matching the type passed
 * in at construction. The chosen type is final, so this adapter never changes its highlight
 * itself; showing a different choice needs a new adapter.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.FilterType;
import com.telrelin.base.databinding.TransactionRecordFilterTypeItemViewBinding;

import java.util.List;

public class TransactionRecordFilterTypeAdapter extends BaseQuickAdapter<FilterType, BaseViewBindingHolder<TransactionRecordFilterTypeItemViewBinding>> {
    /**
     * May be null, in which case every option is drawn unselected.
     */
    private final FilterType checkedType;

    public TransactionRecordFilterTypeAdapter(List<FilterType> data, FilterType checkedType) {
        // The given list becomes the adapter's initial data.
        super(R.layout.transaction_record_filter_type_item_view, data);
        this.checkedType = checkedType;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<TransactionRecordFilterTypeItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(TransactionRecordFilterTypeItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<TransactionRecordFilterTypeItemViewBinding> holder, FilterType type) {
        holder.binding.typeName.setText(type.getName());
        // Matching compares the getValue results of both types rather than the FilterType objects,
        // so a separate instance carrying the same value is still highlighted.
        if (checkedType != null && checkedType.getValue() == type.getValue()) {
            holder.binding.typeName.setBackgroundResource(R.drawable.primary_button_corner_5_selector);
            holder.binding.typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            holder.binding.typeName.setBackgroundResource(R.drawable.stroke_0_7_bbbbbb_corner_5_selector);
            holder.binding.typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
