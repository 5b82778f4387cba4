/*
 * Shows picked images or videos as thumbnails followed by an optional add slot, with at most count
 * real items. While in edit mode and below the limit, an extra add row sits at position data size.
 * getItemCount and getItemViewType both make room for that row, and getItem returns null for it.
 * Clicks on an image, its delete button or the add slot go to a single listener that receives
 * binding positions. The adapter also provides a draggable module so items can be reordered.
 */
package com.telrelin.base.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;

import java.util.List;
import java.util.Objects;

public class PublishImageAdapter extends BaseDelegateMultiAdapter<String, BaseViewHolder> implements DraggableModule {
    /**
     * The two view types; the add slot uses the second one.
     */
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_ADD = 1 << 1;
    /**
     * Upper limit on real items. Once the data reaches it, the add slot disappears.
     */
    private final int count;
    /**
     * When true, each thumbnail shows the play overlay.
     */
    private final boolean isVideo;
    /**
     * Starts in edit mode, so the add slot and delete buttons show until setEditMode(false).
     */
    private boolean isEditMode = true;
    private OnPublishImageClickListener onPublishImageClickListener;

    public PublishImageAdapter(int count) {
        this(count, false);
    }

    public PublishImageAdapter(int count, boolean isVideo) {
        this.count = count;
        this.isVideo = isVideo;
        // The delegate and getItemViewType below apply the same rule to choose the add slot, and
        // the delegate also registers the layout for each type, so change both together.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<String>() {
            @Override
            public int getItemType(@NonNull List<? extends String> data, int position) {
                // Example: with count 9 and 3 items in edit mode, positions 0 to 2 are normal and
                // position 3 is the add slot.
                if (isEditMode && (position == getData().size()) && getData().size() < count) {
                    return TYPE_ADD;
                } else {
                    return TYPE_NORMAL;
                }
            }
        });
        // requireNonNull only guards the delegate set just above; the add and normal layouts are
        // registered against their type ids here.
        Objects.requireNonNull(getMultiTypeDelegate()).addItemType(TYPE_ADD, R.layout.publish_image_item_view_add).addItemType(TYPE_NORMAL, R.layout.publish_image_item_view_normal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_NORMAL:
                Glide.with(BaseApp.getApp()).load(item).placeholder(R.drawable.ps_image_placeholder).into((ImageView) viewHolder.getView(R.id.image));
                // setGone(id, true) hides the view, so the play overlay shows only when isVideo is
                // true.
                viewHolder.setGone(R.id.videoPlay, !isVideo);
                viewHolder.getView(R.id.image).setOnClickListener(v -> {
                    if (onPublishImageClickListener != null) {
                        // The position is read when the click happens, not when the row is bound,
                        // so it reflects moves made by dragging.
                        onPublishImageClickListener.onImageClick(viewHolder.getBindingAdapterPosition());
                    }
                });
                // Delete buttons show only in edit mode.
                viewHolder.setGone(R.id.delete, !isEditMode);
                viewHolder.getView(R.id.delete).setOnClickListener(v -> {
                    if (onPublishImageClickListener != null) {
                        onPublishImageClickListener.onImageDeleteClick(viewHolder.getBindingAdapterPosition());
                    }
                });
                break;
            case TYPE_ADD:
                // The whole add slot is the click target; its item is null and is never read.
                viewHolder.itemView.setOnClickListener(v -> {
                    if (onPublishImageClickListener != null) {
                        onPublishImageClickListener.onAddClick();
                    }
                });
                break;
        }
    }

    @Override
    protected int getDefItemCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The add slot is only ever the single position just past the data, and only while edit
        // mode is on and the data is below count.
        if (isEditMode && (position == getData().size()) && getData().size() < count) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public String getItem(int position) {
        return getItemOrNull(position);
    }

    // One extra slot for the add button while in edit mode and below the limit
    @Override
    public int getItemCount() {
        // Example: count 9 with 9 items gives 9 rows; count 9 with 3 items in edit mode gives 4;
        // outside edit mode the count always equals the data size.
        return getData().size() < count && isEditMode ? getData().size() + 1 : getData().size();
    }

    /**
     * Passing null is allowed; clicks are then ignored because each handler checks for null.
     */
    public void setOnMomentPublishImageClickListener(OnPublishImageClickListener onPublishImageClickListener) {
        this.onPublishImageClickListener = onPublishImageClickListener;
    }

    /**
     * A full redraw is needed because both the row count and the delete buttons' visibility depend
     * on this flag.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Positions passed to onImageClick and onImageDeleteClick are binding positions and index
     * directly into the data list.
     */
    public interface OnPublishImageClickListener {
        void onAddClick();

        void onImageClick(int position);

        void onImageDeleteClick(int position);
    }
}
