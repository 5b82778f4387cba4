/*
 * Shows a grid of illness entries headed by one fixed add cell. Data item i appears at adapter
 * position i + 1, and the item count is the data size plus one. Both the type delegate and the
 * getItemViewType override give TYPE_ADD to position 0 and TYPE_NORMAL to every other position.
 * For normal cells, convert reads the name from getData at position - 1 and reports deletes with
 * the same offset, so the listener receives indices into the data list. Clicks go through
 * OnNoFastClickListener, and a null listener is skipped.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductApplyObjectIllness;

import java.util.List;
import java.util.Objects;

/**
 * 商品适用对象：病虫草树害
 */
public class ProductApplyObjectIllnessAdapter extends BaseDelegateMultiAdapter<ProductApplyObjectIllness, BaseViewHolder> {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    /**
     * 回调接口：病虫草害的回调接口
     */
    public interface OnApplyObjectIllnessClickListener {
        /**
         * 添加点击处理
         */
        void onAddClick();

        /**
         * 删除点击处理
         *
         * @param pos pos
         */
        void onIllnessDeleteClick(int pos);
    }

    /**
     * 病虫草树害录入的接口
     */
    private OnApplyObjectIllnessClickListener onApplyObjectIllnessClickListener;

    /**
     * 构造方法：设置多布局类型
     */
    public ProductApplyObjectIllnessAdapter() {
        // The delegate decides type by position alone, not by the item, so the add cell needs no
        // data entry.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ProductApplyObjectIllness>() {
            @Override
            public int getItemType(@NonNull List<? extends ProductApplyObjectIllness> list, int position) {
                if (position == 0) {
                    return TYPE_ADD;
                }
                return TYPE_NORMAL;
            }
        });
        // Each type is tied to its layout. The getter is declared nullable, hence the non-null
        // check on the delegate that was just set.
        Objects.requireNonNull(getMultiTypeDelegate()).
                addItemType(TYPE_ADD, R.layout.product_apply_object_illness_item_view_add)
                .addItemType(TYPE_NORMAL, R.layout.product_apply_object_illness_item_view_normal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProductApplyObjectIllness productApplyObjectIllness) {
        // The item argument is not used for display; normal cells read their name from getData by
        // adapter position.
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_ADD:
                baseViewHolder.getView(R.id.add).setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        if (onApplyObjectIllnessClickListener != null) {
                            onApplyObjectIllnessClickListener.onAddClick();
                        }
                    }
                });
                break;
            // Example: with data [A, B] there are 3 cells. Position 0 is the add cell, position 1
            // shows A (index 0) and position 2 shows B (index 1).
            case TYPE_NORMAL:
                //病虫草害名字
                baseViewHolder.setText(R.id.illnessName, getData().get(baseViewHolder.getBindingAdapterPosition() - 1).getIllness());
                //点击删除病虫草害
                baseViewHolder.getView(R.id.delete).setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        if (onApplyObjectIllnessClickListener != null) {
                            // The position is read at click time and shifted by one for the add
                            // cell, so clicking the cell at position 2 reports index 1.
                            onApplyObjectIllnessClickListener.onIllnessDeleteClick(baseViewHolder.getBindingAdapterPosition() - 1);
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected int getDefItemCount() {
        // Returning the full count including the add cell keeps the base class's default count in
        // line with getItemCount.
        return getItemCount();
    }

    @Nullable
    @Override
    public ProductApplyObjectIllness getItem(int position) {
        // Returns null rather than throwing for an index outside the data list. For example, the
        // last adapter position equals the data size and has no item at that index.
        return getItemOrNull(position);
    }


    /**
     * With empty data the count is 1, so only the add button is shown.
     */
    @Override
    public int getItemCount() {
        //第一个不是数据，是添加的模块
        return getData().size() + 1;
    }


    /**
     * 设置病虫草害点击的监听接口
     *
     * @param onApplyObjectIllnessClickListener 点击监听
     */
    public void setOnApplyObjectIllnessClickListener(OnApplyObjectIllnessClickListener onApplyObjectIllnessClickListener) {
        // Only one listener is held, and setting another replaces it.
        this.onApplyObjectIllnessClickListener = onApplyObjectIllnessClickListener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // getItemViewType below does not call this method, so this value is not used for the types
        // shown.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        //第一个item是添加按钮
        if (position == 0) {
            // Same rule as the delegate in the constructor. Only position 0 is the add cell.
            return TYPE_ADD;
        }
        return TYPE_NORMAL;
    }
}
