/*
 * Manages a grid of picked images capped at a fixed count, followed by an add tile while there is
 * still room. Item count and view type follow one rule: the data size plus one while below the
 * cap, with that extra last position as the add tile. Image taps, delete taps and add taps all go
 * to one listener, and a draggable module is supplied for reordering.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ImageObject;

import java.util.List;
import java.util.Objects;

public class OrderSendImageAdapter extends BaseDelegateMultiAdapter<ImageObject, BaseViewHolder> implements DraggableModule {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;
    /**
     * The maximum number of images. Once the data holds this many, the add tile disappears.
     */
    private final int count;
    private OnImageOperateClickListener onImageOperateClickListener;

    public OrderSendImageAdapter(int count) {
        this.count = count;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ImageObject>() {
            @Override
            public int getItemType(@NonNull List<? extends ImageObject> data, int position) {
                // Same rule as getItemViewType: the add tile is only the position right after the
                // last image, and only while the grid is below the cap.
                if (position == getData().size()) {
                    if (getData().size() < OrderSendImageAdapter.this.count) {
                        return TYPE_ADD;
                    }

                }
                return TYPE_NORMAL;
            }
        });
        Objects.requireNonNull(getMultiTypeDelegate())
                .addItemType(TYPE_ADD, R.layout.publish_image_item_view_add)
                .addItemType(TYPE_NORMAL, R.layout.publish_image_item_view_normal);
    }

    @Override
    public int getItemCount() {
        // With a cap of 9, three images give 4 positions, where index 3 is the add tile. Nine
        // images give exactly 9 positions and no add tile.
        return getData().size() < count ? getData().size() + 1 : getData().size();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    protected int getDefItemCount() {
        // Reports the same total, add tile included, to the base adapter.
        return getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getData().size()) {
            if (getData().size() < count) {
                return TYPE_ADD;
            }
        }
        return TYPE_NORMAL;
    }

    @Nullable
    @Override
    public ImageObject getItem(int position) {
        // The add tile has no backing data, so its position yields null here instead of an index
        // error. Convert does not use the item for that type.
        return getItemOrNull(position);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseDraggableModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageObject item) {
        switch (holder.getItemViewType()) {
            case TYPE_NORMAL:
                Glide.with(BaseApp.getApp()).load(item.getUrl()).placeholder(R.drawable.ps_image_placeholder).into((ImageView) holder.getView(R.id.image));
                // The video badge is always hidden. The delete button is hidden when the image's
                // isBack flag is 1.
                holder.setGone(R.id.videoPlay, true);
                holder.setGone(R.id.delete, item.getIsBack() == 1);
                // Positions are read when the tap happens, not at bind time, so they stay correct
                // after drags or removals shift the rows.
                holder.getView(R.id.image).setOnClickListener(v -> {
                    if (onImageOperateClickListener != null) {
                        onImageOperateClickListener.onItemClick(this, v, holder.getBindingAdapterPosition());
                    }
                });
                holder.getView(R.id.delete).setOnClickListener(v -> {
                    if (onImageOperateClickListener != null) {
                        onImageOperateClickListener.onImageDeleteClick(this, holder.getBindingAdapterPosition());
                    }
                });
                break;
            case TYPE_ADD:
                // The whole add tile is clickable. It passes no position because it always sits at
                // the end.
                holder.itemView.setOnClickListener(v -> {
                    if (onImageOperateClickListener != null) {
                        onImageOperateClickListener.onAddClick(this);
                    }
                });
                break;
        }
    }

    public void setOnImageOperateClickListener(OnImageOperateClickListener onImageOperateClickListener) {
        this.onImageOperateClickListener = onImageOperateClickListener;
    }

    /**
     * Callbacks from the grid. Each position passed is the current adapter position of an image
     * tile.
     */
    public interface OnImageOperateClickListener {
        void onImageDeleteClick(OrderSendImageAdapter adapter, int position);

        void onItemClick(OrderSendImageAdapter adapter, View view, int position);

        void onAddClick(OrderSendImageAdapter adapter);
    }
}
