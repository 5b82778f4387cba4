/*
 * Lists products for quick ordering with load-more paging. Each row shows the name, a remark only
 * when it is non-empty, a gift badge when the product has one, and either a buy button or a
 * find-similar button depending on the count. Clicks on the buy button, the find-similar button
 * and the row view are registered as child clicks, so the host handles all three through the
 * adapter's child-click listener.
 */
package com.telrelin.base.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.Product;
import com.telrelin.base.databinding.QuickOrderProductItemViewBinding;

public class QuickOrderProductAdapter extends BaseQuickAdapter<Product, BaseViewBindingHolder<QuickOrderProductItemViewBinding>>
        implements LoadMoreModule {

    public QuickOrderProductAdapter() {
        super(R.layout.quick_order_product_item_view);
        // Only ids registered here are sent to the child-click listener. R.id.itemView is a view
        // id in the item layout.
        addChildClickViewIds(R.id.buy, R.id.findSimilar, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<QuickOrderProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(QuickOrderProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<QuickOrderProductItemViewBinding> viewHolder, Product item) {
        viewHolder.binding.productName.setText(item.getName());
        // TextUtils.isEmpty treats both null and "" as empty, so either case hides the remark
        // line.
        if (!TextUtils.isEmpty(item.getRemark())) {
            viewHolder.binding.remark.setVisibility(View.VISIBLE);
            viewHolder.binding.remark.setText(item.getRemark());
        } else {
            viewHolder.binding.remark.setVisibility(View.GONE);
        }
        if (item.isHaveGift()) {
            viewHolder.binding.gift.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.gift.setVisibility(View.GONE);
        }
        // A count above zero shows buy; zero or a negative count shows find similar instead.
        // Exactly one of the two buttons is visible.
        if (item.getCount() > 0) {
            viewHolder.binding.buy.setVisibility(View.VISIBLE);
            viewHolder.binding.findSimilar.setVisibility(View.GONE);
        } else {
            viewHolder.binding.buy.setVisibility(View.GONE);
            viewHolder.binding.findSimilar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implementing LoadMoreModule makes the base adapter call this factory, which builds the
     * load-more module the host uses for paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
