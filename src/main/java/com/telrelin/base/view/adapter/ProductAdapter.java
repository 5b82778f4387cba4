/*
 * Renders a paged product list. Implementing LoadMoreModule and returning a BaseLoadMoreModule
 * lets the base adapter run load-more paging. Each row shows the image, the name with an optional
 * gift span in front, and a buy button. The button's text, color and background depend on the
 * stock count. The buy button and the row view are registered as child clickable, so one
 * child-click listener can tell them apart by view id.
 */
package com.telrelin.base.view.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.Product;
import com.telrelin.base.databinding.ProductItemViewBinding;
import com.telrelin.base.utils.StringUtils;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewBindingHolder<ProductItemViewBinding>> implements LoadMoreModule {
    public ProductAdapter() {
        super(R.layout.product_item_view);
        // Makes child clicks on these two ids reach the adapter's child click listener. Both ids
        // must exist in the item layout.
        addChildClickViewIds(R.id.buy, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ProductItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProductItemViewBinding> holder, Product product) {
        Glide.with(BaseApp.getApp())
                .load(product.getImage())
                .placeholder(R.color.color_dddddd)
                .into(holder.binding.image);

        // The gift span is sized from the name view's text size so it lines up with the text. A
        // space separates it from the name.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (product.isHaveGift()) {
            builder.append(StringUtils.getGiftSpan(holder.binding.productName.getTextSize()));
            builder.append(" ");
        }
        builder.append(product.getName());
        holder.binding.productName.setText(builder); // 商品名称
        // A count above zero hides the sold-out overlay and shows the order button. Zero or below
        // shows the overlay and switches the button to finding similar items. Each branch sets
        // visibility, text, color and background, because recycled rows keep whatever the previous
        // item set.
        if (product.getCount() > 0) {
            holder.binding.saleOutView.setVisibility(View.GONE);
            holder.binding.buy.setText("+立即订购");
            holder.binding.buy.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryButtonColor));
            holder.binding.buy.setBackgroundResource(R.drawable.stroke_0_7_primary_corner_5_selector);
        } else { // 库存为0
            holder.binding.saleOutView.setVisibility(View.VISIBLE);
            holder.binding.buy.setText("找相似商品");
            holder.binding.buy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffb136));
            holder.binding.buy.setBackgroundResource(R.drawable.stroke_0_7_ffb136_corner_5_selector);
        }
    }

    /**
     * The library calls this to build the load-more module; it returns a new module bound to the
     * adapter passed in.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
