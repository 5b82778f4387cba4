/*
 * Shows a list of SystemDict entries as a single-choice list in which the adapter holds one
 * checked entry and draws it in bold primary color with its checkbox visible. The caller sets the
 * choice through setCheckedIndex, which stores it and redraws every row; convert then compares
 * each row's getId() with the stored entry's getId(). clearData resets the choice and empties the
 * list together.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductComponentChooseItemViewBinding;

public class ProductComponentChooseAdapter extends BaseQuickAdapter<SystemDict, BaseViewBindingHolder<ProductComponentChooseItemViewBinding>> {

    /**
     * The single selected entry, or null when nothing is chosen; rows are matched against it
     * through getId() rather than by object identity.
     */
    private SystemDict checkedComponent;

    public ProductComponentChooseAdapter() {
        super(R.layout.product_component_choose_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductComponentChooseItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        // Binds the inflated row once per holder, so convert can reach its views through
        // holder.binding.
        viewBindingHolder.setViewBinding(ProductComponentChooseItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductComponentChooseItemViewBinding> holder, SystemDict component) {
        holder.binding.componentName.setText(component.getValue());
        // Both branches set bold, color and checkbox visibility, because a recycled holder would
        // otherwise keep the look of the row it showed before.
        if (checkedComponent != null && checkedComponent.getId() == component.getId()) {
            holder.binding.componentName.getPaint().setFakeBoldText(true);
            holder.binding.componentName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.componentName.getPaint().setFakeBoldText(false);
            holder.binding.componentName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.binding.checkbox.setVisibility(View.INVISIBLE);
        }
    }

    public void clearData() {
        // Empties the backing list directly and sends no change notification here, so the caller
        // has to refresh the view itself.
        checkedComponent = null;
        getData().clear();
    }

    public SystemDict getCheckedComponent() {
        return checkedComponent;
    }

    public void setCheckedIndex(SystemDict checkedComponent) {
        this.checkedComponent = checkedComponent;
        notifyDataSetChanged();
    }
}
