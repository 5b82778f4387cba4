/*
 * Lists product attributes, each with a name, a wholesale price per largest unit and a stock
 * count, all formatted by shared helpers. The adapter holds no state of its own, and every row is
 * filled entirely from its ProductAttr.
 */
package com.telrelin.producer.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductStockItemViewBinding;

public class ProductStockAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<ProductStockItemViewBinding>> {

    public ProductStockAdapter() {
        super(R.layout.product_stock_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductStockItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(ProductStockItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductStockItemViewBinding> holder, ProductAttr attr) {
        holder.binding.attrName.setText(attr.getName());
        // Builds the price text from three parts: the formatted max-unit price, then "/", then the
        // name that UnitUtils gives for the largest unit in the attribute's unit list.
        holder.binding.wholesalePrice.setText(StringUtils.decimalFormat(attr.getMaxUnitPriceOut(), false) + "/" + UnitUtils.getMaxUnitStr(attr.getUnit()));
        // The stock text comes from UnitUtils.getCount, using the raw count and the same unit list
        // as the price.
        holder.binding.stock.setText(UnitUtils.getCount(attr.getCount(), attr.getUnit()));
    }
}
