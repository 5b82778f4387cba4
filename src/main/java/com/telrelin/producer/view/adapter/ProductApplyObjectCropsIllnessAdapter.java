/*
 * Binds editable treatment rows. Each row shows a crop-treatment label, the usage text and a
 * dosage field, and dosage edits are written straight back into the bound TreatmentObject. The
 * usageView is registered as a child click target for the host. Each bind swaps the dosage field's
 * watcher, keeping the current one in the field's tag.
 */
package com.telrelin.producer.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductApplyObjectCropsIllnessItemViewBinding;

public class ProductApplyObjectCropsIllnessAdapter extends BaseQuickAdapter<TreatmentObject, BaseViewBindingHolder<ProductApplyObjectCropsIllnessItemViewBinding>> {
    public ProductApplyObjectCropsIllnessAdapter() {
        super(R.layout.product_apply_object_crops_illness_item_view);
        //点击事件
        addChildClickViewIds(R.id.usageView);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductApplyObjectCropsIllnessItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductApplyObjectCropsIllnessItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductApplyObjectCropsIllnessItemViewBinding> viewHolder, TreatmentObject treatmentObject) {
        // The label is the crop name and treatment name joined by "-".
        viewHolder.binding.cropsIllnessName.setText(treatmentObject.getCropName() + "-" + treatmentObject.getTreatName());
        // The watcher of this view's earlier bind (kept in the field's tag) is removed and the text
        // set before this bind's watcher is added, so filling the field triggers no watcher.
        viewHolder.binding.consumption.removeTextChangedListener((TextWatcher) viewHolder.binding.consumption.getTag());
        viewHolder.binding.consumption.setText(treatmentObject.getDosage());
        viewHolder.binding.usage.setText(treatmentObject.getUseType());
        TextWatcher watcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every change to the field is stored in the item at once, so the adapter's data
                // already holds the typed dosage without a separate save step. The captured object
                // is the one from this bind. Because the previous watcher was removed, a recycled
                // row does not write into its old item.
                treatmentObject.setDosage(s.toString());
            }
        };
        // The watcher is kept in the tag so the next bind of this view can find it and remove it.
        viewHolder.binding.consumption.setTag(watcher);
        viewHolder.binding.consumption.addTextChangedListener(watcher);
    }
}
