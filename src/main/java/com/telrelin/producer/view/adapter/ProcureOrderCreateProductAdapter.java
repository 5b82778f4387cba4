/*
 * Shows the products of a procurement order being created, each with a nested list of its
 * attribute rows. Every bind builds a fresh attribute adapter over the product's attribute list.
 * That adapter's button clicks and edited prices and counts are written back into the product, and
 * then a single data-change callback tells the host that something changed. Deleting the last
 * attribute of a product removes the product itself.
 */
package com.telrelin.producer.view.adapter;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.App;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProcureOrderCreateProductItemViewBinding;

public class ProcureOrderCreateProductAdapter extends BaseQuickAdapter<Product, BaseViewBindingHolder<ProcureOrderCreateProductItemViewBinding>> {
    /**
     * Signals any change to a price, a count or the set of rows. The callback carries null.
     */
    private TypeCallback<Void> onDataChangeListener;

    public ProcureOrderCreateProductAdapter() {
        super(R.layout.procure_order_create_product_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<ProcureOrderCreateProductItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(ProcureOrderCreateProductItemViewBinding.bind(holder.itemView));
        // The spacing decoration is added once, when the holder is created, so rebinding does not
        // stack decorations on the nested list. The cast requires the adapter's context to be an
        // Activity.
        holder.binding.productAttrRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) getContext())
                .thickness((int) getContext().getResources().getDimension(R.dimen.dp_15))
                .color(Color.TRANSPARENT)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected void convert(BaseViewBindingHolder<ProcureOrderCreateProductItemViewBinding> holder, Product item) {
        Glide.with(App.getApp()).load(item.getImage()).placeholder(R.color.color_f3f3f3).into(holder.binding.productImage);
        holder.binding.productName.setText(item.getName());
        // A new layout manager and inner adapter are made on every bind, so notifyItemChanged on
        // this row rebuilds the nested list from the current attribute data.
        holder.binding.productAttrRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ProcureOrderCreateProductAttrAdapter adapter = new ProcureOrderCreateProductAttrAdapter(item.getImage(), item.getAttrList());
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            ProductAttr attr = adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.less:
                    // The minus button stops at 1: a count of 1 stays 1 and no callback fires.
                    if (attr.getProcureCount() <= 1) {
                        return;
                    }
                    attr.setProcureCount(attr.getProcureCount() - 1);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    if (onDataChangeListener != null) {
                        onDataChangeListener.callback(null);
                    }
                    break;
                case R.id.add:
                    attr.setProcureCount(attr.getProcureCount() + 1);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    if (onDataChangeListener != null) {
                        onDataChangeListener.callback(null);
                    }
                    break;
                case R.id.delete:
                    // The attribute is removed from the product's own list. If that empties the
                    // list, the product row is dropped and the whole list rebinds, because
                    // positions after it shift. Otherwise only this product row rebinds.
                    item.getAttrList().remove(position);
                    if (!ListUtils.isListNotEmpty(item.getAttrList())) {
                        getData().remove(holder.getBindingAdapterPosition());
                        notifyDataSetChanged();
                    } else {
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                    if (onDataChangeListener != null) {
                        onDataChangeListener.callback(null);
                    }
                    break;
            }
        });

        adapter.setOnPriceChangeListener(integerFloatPair -> {
            // The product is found by the holder's current position, and the attribute by the row
            // position the inner adapter reports. The row is not rebound here, so the field being
            // typed in is not rebuilt.
            Product product = getData().get(holder.getBindingAdapterPosition());
            product.getAttrList().get(integerFloatPair.first).setProcurePrice(integerFloatPair.second);
            if (onDataChangeListener != null) {
                onDataChangeListener.callback(null);
            }
        });

        adapter.setOnCountChangeListener(integerIntegerPair -> {
            // Same path as the price listener, storing the parsed count instead.
            Product product = getData().get(holder.getBindingAdapterPosition());
            product.getAttrList().get(integerIntegerPair.first).setProcureCount(integerIntegerPair.second);
            if (onDataChangeListener != null) {
                onDataChangeListener.callback(null);
            }
        });
        holder.binding.productAttrRv.setAdapter(adapter);
    }

    public void setOnDataChangeListener(TypeCallback<Void> onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
