/*
 * Shows each string as an image URL that Glide loads into the row's image view, with a solid
 * colour placeholder while the load is pending.
 */
package com.telrelin.base.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;

public class ProductLicenseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductLicenseImageAdapter() {
        super(R.layout.product_license_image_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
        // Glide gets the application object from BaseApp.getApp rather than the adapter's context,
        // so the request is not tied to an Activity's lifecycle.
        Glide.with(BaseApp.getApp()).load(item).placeholder(R.color.color_dddddd).into((ImageView) viewHolder.getView(R.id.image));
    }
}
