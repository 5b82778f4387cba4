/*
 * Displays rebate tiers, one row per RebateObject. Each row shows a threshold amount, formatted by
 * StringUtils.moneyFormat after a fixed text label, and the rebate percentage followed by a
 * percent sign.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.RebateObject;
import com.telrelin.base.databinding.ProductRebateItemViewBinding;
import com.telrelin.base.utils.StringUtils;

public class ProductRebateAdapter extends BaseQuickAdapter<RebateObject, BaseViewBindingHolder<ProductRebateItemViewBinding>> {

    public ProductRebateAdapter() {
        super(R.layout.product_rebate_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductRebateItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductRebateItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductRebateItemViewBinding> viewHolder, RebateObject item) {
        // The second argument is passed straight to moneyFormat; its effect depends on that
        // helper.
        String money = "实订金额满" + StringUtils.moneyFormat(item.getTotal(), true);
        viewHolder.binding.amount.setText(money);
        // The percentage is joined as returned by getPercent, with no rounding here. For example,
        // 5 shows as "5%".
        viewHolder.binding.rebateRatio.setText(item.getPercent() + "%");
    }
}
