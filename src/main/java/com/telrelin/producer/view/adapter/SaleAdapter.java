/*
 * Lists product attributes as expandable rows. Each row shows the attribute name and its total
 * sales, and when expanded it reveals a nested list of per-retailer counts. convert builds a fresh
 * ProductStockRetailerAdapter for the nested RecyclerView on every bind and sums the sale counts
 * to get the header total. Expansion state is kept as a set of row positions written as strings;
 * setExpandIndex toggles one position and redraws every row.
 */
package com.telrelin.producer.view.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.SaleCountVo;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.SalesItemViewBinding;

import java.util.HashSet;
import java.util.Set;

public class SaleAdapter extends BaseQuickAdapter<ProductAttr, BaseViewBindingHolder<SalesItemViewBinding>> {

    /**
     * Holds the positions of expanded rows as decimal strings, such as "3" for the fourth row.
     * Membership in this set alone decides whether a row's nested list is shown.
     */
    private final Set<String> expandIndexSet = new HashSet<>();

    public SaleAdapter() {
        super(R.layout.sales_item_view);
        addChildClickViewIds(R.id.attrNameView);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<SalesItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(SalesItemViewBinding.bind(viewBindingHolder.itemView));
        // The divider is added once, when the holder is created, rather than in convert, so
        // rebinding a recycled holder does not stack extra decorations. The context is cast to
        // Activity, so the adapter must be attached from an Activity context.
        viewBindingHolder.binding.retailerRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) getContext())
                .color(ContextCompat.getColor(getContext(), R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.6f)).build());
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<SalesItemViewBinding> holder, ProductAttr attr) {
        holder.binding.attrName.setText(attr.getName());
        // A new layout manager and a new adapter are set on every bind, so the nested list always
        // reflects this row's attribute and not the one the holder showed before.
        holder.binding.retailerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductStockRetailerAdapter adapter = new ProductStockRetailerAdapter(attr.getUnit());
        holder.binding.retailerRv.setAdapter(adapter);
        // With sale counts of 2, 5 and 3 the total is 10, which is then formatted with the
        // attribute's units. When isListNotEmpty is false, the total stays 0 and the nested
        // adapter stays empty.
        int totalSaleCount = 0;
        if (ListUtils.isListNotEmpty(attr.getSaleCountList())) {
            for (SaleCountVo saleCountVo : attr.getSaleCountList()) {
                totalSaleCount += saleCountVo.getCount();
            }
            adapter.addData(attr.getSaleCountList());
        }
        holder.binding.stock.setText(UnitUtils.getCount(totalSaleCount, attr.getUnit()));
        // The position is read at bind time, so the arrow image and the nested list's visibility
        // follow whatever the set holds for that position.
        if (expandIndexSet.contains(String.valueOf(holder.getBindingAdapterPosition()))) {
            holder.binding.expandArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
            holder.binding.retailerRv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.expandArrow.setImageResource(R.mipmap.ic_arrow_to_right);
            holder.binding.retailerRv.setVisibility(View.GONE);
        }
    }

    public void setExpandIndex(int position) {
        String order = String.valueOf(position);
        // Toggles the position: a first call expands the row and a second call collapses it.
        if (expandIndexSet.contains(order)) {
            expandIndexSet.remove(order);
        } else {
            expandIndexSet.add(order);
        }
        // Redraws every row, which also rebuilds every nested retailer adapter.
        notifyDataSetChanged();
    }

}
