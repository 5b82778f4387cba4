/*
 * Shows editable composition rows, each with a name, a percent field and a unit label, and writes
 * edits in the percent field back into the matching CompositionObject. Taps on the name, unit, add
 * and minus views are reported through the base adapter's child-click handling. The minus control
 * shows only while the list holds more than one row. Each percent field keeps its current
 * TextWatcher in its view tag, so the next bind can detach it before refilling the text.
 */
package com.telrelin.producer.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.CompositionObject;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductComponentEditItemViewBinding;

public class ProductComponentEditAdapter extends BaseQuickAdapter<CompositionObject, BaseViewBindingHolder<ProductComponentEditItemViewBinding>> {

    public ProductComponentEditAdapter() {
        super(R.layout.product_component_edit_item_view);
        // Registers these views so that the child-click listener set by the caller receives their
        // taps together with the row position.
        addChildClickViewIds(R.id.componentName, R.id.unitView, R.id.add, R.id.less);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductComponentEditItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(ProductComponentEditItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductComponentEditItemViewBinding> holder, CompositionObject component) {
        holder.binding.componentName.setText(component.getName());
        // Detaches the watcher left by the previous bind before setText; otherwise filling in this
        // row's value would fire the old watcher and write the value into the item the recycled
        // holder showed before.
        holder.binding.componentContent.removeTextChangedListener((TextWatcher) holder.binding.componentContent.getTag());
        holder.binding.componentContent.setText(component.getPercent());
        holder.binding.unit.setText(component.getPerName());
        // With a single row the minus control is made INVISIBLE rather than GONE, so the row keeps
        // the same layout space.
        if (getData().size() > 1) {
            holder.binding.less.setVisibility(View.VISIBLE);
        } else {
            holder.binding.less.setVisibility(View.INVISIBLE);
        }
        TextWatcher watcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Looks up the item by the holder's position at the moment of the edit, so the
                // text goes to whichever row the holder currently shows.
                getData().get(holder.getBindingAdapterPosition()).setPercent(editable.toString());
            }
        };
        holder.binding.componentContent.setTag(watcher);
        holder.binding.componentContent.addTextChangedListener(watcher);
    }
}
