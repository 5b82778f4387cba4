/*
 * Shows a list of image paths, each loaded into one image view, and reports a tap on an image with
 * its current position and the tapped view through the adapter's own OnItemClickListener.
 */
package com.telrelin.base.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.R;

import java.util.List;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagePreviewAdapter(List<String> imagePathList) {
        super(R.layout.image_preview_item_view, imagePathList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // DiskCacheStrategy.NONE stops Glide from writing or reading these images in its disk
        // cache, so each preview loads from the source.
        Glide.with(getContext()).load(s).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) baseViewHolder.getView(R.id.item_image));
        baseViewHolder.getView(R.id.item_image).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at tap time; with a null listener the tap is ignored.
                onItemClickListener.onClick(baseViewHolder.getBindingAdapterPosition(), view);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int index, View view);
    }
}
