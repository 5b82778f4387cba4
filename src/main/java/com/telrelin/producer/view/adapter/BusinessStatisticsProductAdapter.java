/*
 * Pages through products for business statistics, one row each. A row shows the name, the quantity
 * formatted with the product attribute's unit list, and the money after a yuan sign. Views are
 * bound once per holder, and LoadMoreModule with the module below adds load-more paging.
 */
package com.telrelin.producer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.StoreProductVo;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BusinessStatisticsProductItemViewBinding;

public class BusinessStatisticsProductAdapter extends BaseQuickAdapter<StoreProductVo, BaseViewBindingHolder<BusinessStatisticsProductItemViewBinding>>
        implements LoadMoreModule {

    public BusinessStatisticsProductAdapter() {
        super(R.layout.business_statistics_product_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<BusinessStatisticsProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Binding is attached once per holder so convert can reach the views directly.
        viewHolder.setViewBinding(BusinessStatisticsProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<BusinessStatisticsProductItemViewBinding> holder, StoreProductVo storeProductVo) {
        holder.binding.productName.setText(storeProductVo.getName());
        // Expects getProductAttr to be non-null, since its unit list drives the quantity format.
        holder.binding.count.setText(UnitUtils.getCount(storeProductVo.getCount(),storeProductVo.getProductAttr().getUnit()));
        // Money is concatenated as is, without decimalFormat, so the text is the plain string form
        // of the value.
        holder.binding.amount.setText("¥" + storeProductVo.getMoney());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
