/*
 * Binds WheelData items to plain rows that show only the text from getData, with no selection
 * state or styling of their own.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.databinding.RecyclerViewDataClickItemViewBinding;

public class RecyclerViewDataClickAdapter<T extends WheelData> extends BaseQuickAdapter<T, BaseViewBindingHolder<RecyclerViewDataClickItemViewBinding>> {
    public RecyclerViewDataClickAdapter() {
        super(R.layout.recycler_view_data_click_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<RecyclerViewDataClickItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Creating the binding here, once per holder, lets convert simply set the text on each
        // rebind.
        holder.setViewBinding(RecyclerViewDataClickItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<RecyclerViewDataClickItemViewBinding> holder, T data) {
        holder.binding.name.setText(data.getData());
    }
}
