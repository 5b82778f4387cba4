/*
 * Lists ProductLicense records as cards. Each card shows the licence name, the number only when it
 * has characters, and a nested vertical RecyclerView of images. The image list is fed by a new
 * ProductLicenseImageAdapter built on every bind.
 */
package com.telrelin.base.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.ProductLicense;
import com.telrelin.base.databinding.ProductLicenseItemViewBinding;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;

public class ProductLicenseAdapter extends BaseQuickAdapter<ProductLicense, BaseViewBindingHolder<ProductLicenseItemViewBinding>> {

    public ProductLicenseAdapter() {
        super(R.layout.product_license_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<ProductLicenseItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The spacing decoration is added here, once per holder, instead of in convert, so a
        // recycled row does not build up extra spacing. The cast requires getContext to be an
        // Activity; any other context throws ClassCastException.
        viewHolder.setViewBinding(ProductLicenseItemViewBinding.bind(viewHolder.itemView));
        viewHolder.binding.imageRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) getContext())
                .color(Color.TRANSPARENT).thickness((int) getContext().getResources().getDimension(R.dimen.dp_10)).build());
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<ProductLicenseItemViewBinding> viewHolder, ProductLicense item) {
        viewHolder.binding.licenseTitle.setText(item.getName());
        // GONE, not INVISIBLE, so a card with an empty number takes no space for that line.
        if (!StringUtils.isNoChars(item.getNumber())) {
            viewHolder.binding.licenseNumber.setVisibility(View.VISIBLE);
            viewHolder.binding.licenseNumber.setText(item.getNumber());
        } else {
            viewHolder.binding.licenseNumber.setVisibility(View.GONE);
        }
        // A fresh layout manager and image adapter on every bind replace those left by the
        // previous item on a recycled holder.
        viewHolder.binding.imageRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductLicenseImageAdapter productLicenseImageAdapter = new ProductLicenseImageAdapter();
        // A null or empty URL list leaves the nested adapter empty, so no image rows appear.
        if (ListUtils.isListNotEmpty(item.getUrl())) {
            productLicenseImageAdapter.addData(item.getUrl());
        }
        viewHolder.binding.imageRv.setAdapter(productLicenseImageAdapter);
    }
}
