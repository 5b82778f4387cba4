/*
 * Shows third-level classify names, one text per SystemDict, and serves as the inner grid adapter
 * that ClassifySecondAdapter builds for each section.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ClassifyThirdItemViewBinding;

public class ClassifyThirdAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ClassifyThirdItemViewBinding>> {
    public ClassifyThirdAdapter(){
        super(R.layout.classify_third_item_view);
    }
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ClassifyThirdItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The binding is attached to each holder after creation so convert can set the name
        // through holder.binding.
        viewHolder.setViewBinding(ClassifyThirdItemViewBinding.bind(viewHolder.itemView));
    }
    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ClassifyThirdItemViewBinding> viewHolder, SystemDict systemDict) {
        viewHolder.binding.classifyName.setText(systemDict.getValue());
    }
}
