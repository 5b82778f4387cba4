/*
 * Loads each string in the list into an image row with Glide, showing a colour placeholder until
 * the image arrives.
 */
package com.telrelin.base.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;

public class SquareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SquareImageAdapter() {
        super(R.layout.square_image_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String img) {
        // The item layout's root view must itself be an ImageView; any other root makes this cast
        // fail.
        Glide.with(BaseApp.getApp())
                .load(img)
                .placeholder(R.color.color_dddddd)
                .into((ImageView) holder.itemView);
    }
}
