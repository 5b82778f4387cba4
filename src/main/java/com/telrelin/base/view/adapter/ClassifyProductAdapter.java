/*
 * Binds product rows with image, name, optional remark, gift mark and a stock-driven buy or
 * sold-out state, and supports paged loading through the load-more module. Taps on the buy button,
 * the find-similar button and the item view go to the adapter's child-click listener rather than
 * being handled here.
 */
package com.telrelin.base.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.Product;
import com.telrelin.base.databinding.ClassifyProductItemViewBinding;

public class ClassifyProductAdapter extends BaseQuickAdapter<Product, BaseViewBindingHolder<ClassifyProductItemViewBinding>> implements LoadMoreModule {
    public ClassifyProductAdapter(){
        super(R.layout.classify_product_item_view);
        // These ids are registered with the base adapter's child-click mechanism, so the screen
        // learns which of the three views was tapped along with the position.
        addChildClickViewIds(R.id.buy,R.id.findSimilar,R.id.itemView);
    }
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ClassifyProductItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(ClassifyProductItemViewBinding.bind(viewHolder.itemView));
    }
    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ClassifyProductItemViewBinding> viewHolder, Product product) {
        // Loads with the application context and shows a solid colour placeholder while the image
        // is fetched.
        Glide.with(BaseApp.getApp())
                .load(product.getImage())
                .placeholder(R.color.color_dddddd)
                .into(viewHolder.binding.productImage);
        viewHolder.binding.productName.setText(product.getName());
        // TextUtils.isEmpty treats null and empty alike, so either one hides the remark with GONE,
        // which also removes its space.
        if (!TextUtils.isEmpty(product.getRemark())){
            viewHolder.binding.remark.setVisibility(View.VISIBLE);
            viewHolder.binding.remark.setText(product.getRemark());
        }else {
            viewHolder.binding.remark.setVisibility(View.GONE);
        }

        if (product.isHaveGift()){
            viewHolder.binding.gift.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.gift.setVisibility(View.GONE);
        }

        // Stock picks the action: a count above zero shows buy; zero or any negative count shows
        // the sold-out overlay and find-similar instead.
        if (product.getCount()>0){
            viewHolder.binding.saleOutView.setVisibility(View.GONE);
            viewHolder.binding.buy.setVisibility(View.VISIBLE);
            viewHolder.binding.findSimilar.setVisibility(View.GONE);
        }else {
            viewHolder.binding.saleOutView.setVisibility(View.VISIBLE);
            viewHolder.binding.buy.setVisibility(View.GONE);
            viewHolder.binding.findSimilar.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
