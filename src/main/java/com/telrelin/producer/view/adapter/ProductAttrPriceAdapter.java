/*
 * Shows read-only attribute rows. Each row has the attribute name, a line break, the formatted
 * supplier price after "¥", and a "/unit" suffix when a max unit can be resolved. The attribute
 * image loads below the text with a grey placeholder.
 */
package com.telrelin.producer.view.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductAttrPriceItemViewBinding;

/**
 * 规格价格adapter
 */

public class ProductAttrPriceAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<ProductAttrPriceItemViewBinding>> {

    public ProductAttrPriceAdapter() {
        super(R.layout.product_attr_price_item_view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductAttrPriceItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // convert reads the binding from the holder, so it is attached once for each holder
        // created.
        holder.setViewBinding(ProductAttrPriceItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductAttrPriceItemViewBinding> baseViewHolder, ProductAttr item) {
        // The max unit is looked up twice, once for the null check and once for the name. When it
        // is null the suffix is left out entirely.
        baseViewHolder.binding.attrName.setText(item.getName()+"\n¥"+StringUtils.decimalFormat(item.getMaxUnitPriceSupplier(), true)+
                (UnitUtils.getMaxUnit(item.getUnit())==null?"":("/"+UnitUtils.getMaxUnit(item.getUnit()).getBigUnity())));
        // The placeholder colour shows while the image loads.
        Glide.with(App.getApp()).load(item.getImage())
                .placeholder(R.color.color_dddddd)
                .into(baseViewHolder.binding.attrImage);
    }
}
