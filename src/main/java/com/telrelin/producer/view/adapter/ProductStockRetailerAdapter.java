/*
 * Lists per-retailer sale counts for one product attribute, numbering the rows from 1 and
 * formatting each count with the unit list passed to the constructor. SaleAdapter builds one of
 * these for every attribute row it binds, so all rows here share that attribute's units.
 */
package com.telrelin.producer.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.SaleCountVo;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductStockRetailerItemViewBinding;

import java.util.List;

public class ProductStockRetailerAdapter extends BaseQuickAdapter<SaleCountVo, BaseViewBindingHolder<ProductStockRetailerItemViewBinding>> {

    /**
     * The unit list of the owning attribute; it is fixed at construction and used for every row's
     * count.
     */
    private final List<UnitObject> unit;

    public ProductStockRetailerAdapter(List<UnitObject> unit) {
        super(R.layout.product_stock_retailer_item_view);
        this.unit = unit;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductStockRetailerItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(ProductStockRetailerItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductStockRetailerItemViewBinding> holder, SaleCountVo saleCountVo) {
        // The int addition runs before string concatenation, so position 0 reads "1." followed by
        // the name. A null user name leaves only the number and the dot.
        holder.binding.retailerName.setText(holder.getBindingAdapterPosition() + 1 + "." + (saleCountVo.getUserName() == null ? "" : saleCountVo.getUserName()));
        holder.binding.stock.setText(UnitUtils.getCount(saleCountVo.getCount(), unit));
    }
}
