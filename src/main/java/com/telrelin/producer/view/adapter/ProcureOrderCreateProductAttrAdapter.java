/*
 * Binds the attribute rows of one product, showing image, name with unit, stock and unit labels,
 * plus editable fields for purchase price and count. Taps on minus, plus and delete go out as
 * child clicks. Text typed into the price or count field is parsed and sent through its own
 * callback together with the row position. Each bind swaps the row's text watchers through the
 * view tags, so only the current bind's watchers stay attached.
 */
package com.telrelin.producer.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProcureOrderCreateProductAttrItemViewBinding;

import java.util.List;
import java.util.Objects;

public class ProcureOrderCreateProductAttrAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<ProcureOrderCreateProductAttrItemViewBinding>> {
    private TypeCallback<Pair<Integer, Float>> onPriceChangeListener;
    private TypeCallback<Pair<Integer, Integer>> onCountChangeListener;
    /**
     * Fallback image for attributes that have none of their own.
     */
    private final String productImage;

    public ProcureOrderCreateProductAttrAdapter(String productImage, @Nullable List<ProductAttr> data) {
        super(R.layout.procure_order_create_product_attr_item_view, data);
        this.productImage = productImage;
        // Registers minus, plus and delete so their taps reach the child click listener that the
        // parent adapter sets.
        addChildClickViewIds(R.id.less, R.id.add, R.id.delete);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProcureOrderCreateProductAttrItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(ProcureOrderCreateProductAttrItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProcureOrderCreateProductAttrItemViewBinding> holder, ProductAttr item) {
        // An empty attribute image falls back to the product image.
        Glide.with(App.getApp()).load(TextUtils.isEmpty(item.getImage()) ? productImage : item.getImage()).placeholder(R.color.color_f3f3f3).into(holder.binding.productAttrImage);
        // The unit text is appended in full-width brackets only when the unit list is non-empty.
        // Otherwise the name stands alone.
        holder.binding.productAttrName.setText(item.getName() + (ListUtils.isListNotEmpty(item.getUnit()) ? ("（" + UnitUtils.getUnit(item.getUnit()) + "）") : ""));
        holder.binding.unitScale.setText(UnitUtils.getUnit(item.getUnit()));
        // The label reads 平台库存 ("platform stock") followed by the count that UnitUtils formats
        // from the stock and units.
        holder.binding.stock.setText("平台库存：" + UnitUtils.getCount(item.getCount(), item.getUnit()));
        // getMaxUnit must return non-null here. If it does not, requireNonNull throws a
        // NullPointerException and the bind fails.
        holder.binding.bigUnit.setText("/" + Objects.requireNonNull(UnitUtils.getMaxUnit(item.getUnit())).getBigUnity());
        holder.binding.bigUnit1.setText(Objects.requireNonNull(UnitUtils.getMaxUnit(item.getUnit())).getBigUnity());
        // The watchers of this view's earlier bind (kept in the fields' tags) are removed before the
        // text is set, so they do not pile up on a recycled row.
        holder.binding.procurePrice.removeTextChangedListener((TextWatcher) holder.binding.procurePrice.getTag());
        holder.binding.procureCount.removeTextChangedListener((TextWatcher) holder.binding.procureCount.getTag());
        // The text is set after the old watchers are gone and before the new ones are added, so
        // binding itself fires no price or count callback.
        holder.binding.procurePrice.setText(StringUtils.decimalFormat(item.getProcurePrice(), false));
        holder.binding.procureCount.setText(String.valueOf(item.getProcureCount()));
        TextWatcher priceWatcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Text that does not parse, such as an empty field, is reported as price 0 after
                // the stack trace is printed.
                float price = 0;
                try {
                    price = Float.parseFloat(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onPriceChangeListener != null) {
                    // The position is read at typing time, so it matches the row even after moves
                    // or removals.
                    onPriceChangeListener.callback(new Pair<>(holder.getBindingAdapterPosition(), price));
                }
            }
        };
        // Storing the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        holder.binding.procurePrice.setTag(priceWatcher);
        holder.binding.procurePrice.addTextChangedListener(priceWatcher);
        TextWatcher countWatcher = new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // As with the price, an empty or non-numeric entry such as "abc", or one too large
                // for an int, is reported as count 0. This bypasses the minus button's floor of 1.
                int count = 0;
                try {
                    count = Integer.parseInt(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onCountChangeListener != null) {
                    onCountChangeListener.callback(new Pair<>(holder.getBindingAdapterPosition(), count));
                }
            }
        };
        holder.binding.procureCount.setTag(countWatcher);
        holder.binding.procureCount.addTextChangedListener(countWatcher);
    }

    /**
     * Receives the row position and the parsed price after every edit of the price field.
     */
    public void setOnPriceChangeListener(TypeCallback<Pair<Integer, Float>> onPriceChangeListener) {
        this.onPriceChangeListener = onPriceChangeListener;
    }

    /**
     * Receives the row position and the parsed count after every edit of the count field.
     */
    public void setOnCountChangeListener(TypeCallback<Pair<Integer, Integer>> onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }
}
