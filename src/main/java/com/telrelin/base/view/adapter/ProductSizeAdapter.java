/*
 * Shows one line of text per ProductAttr, built from its name and whichever of width, thickness
 * and length are set. The layout's root view is itself the text view that receives the line.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.databinding.ProductSizeItemViewBinding;

public class ProductSizeAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<ProductSizeItemViewBinding>> {

    public ProductSizeAdapter() {
        super(R.layout.product_size_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductSizeItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductSizeItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductSizeItemViewBinding> viewHolder, ProductAttr item) {
        // Parts are added in a fixed order (width, thickness, length), each only when non-null,
        // with a full-width comma only between parts that are present. Example: name A, width 10,
        // thickness null, length 20 gives "A：宽度10，长度20". When all three are null, only the name
        // and the colon remain.
        StringBuilder attrString = new StringBuilder();
        attrString.append(item.getName()).append("：");
        if (item.getWidth() != null) {
            attrString.append("宽度").append(item.getWidth());
        }
        if (item.getThickness() != null) {
            if (item.getWidth() != null) {
                attrString.append("，");
            }
            attrString.append("厚度").append(item.getThickness());
        }
        if (item.getLength() != null) {
            if (item.getWidth() != null || item.getThickness() != null) {
                attrString.append("，");
            }
            attrString.append("长度").append(item.getLength());
        }
        // setText is called on the binding root, so the item layout's root must be a TextView.
        viewHolder.binding.getRoot().setText(attrString);
    }
}
