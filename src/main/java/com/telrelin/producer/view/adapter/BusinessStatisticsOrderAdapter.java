/*
 * Lists sale and return bills as expandable rows, each holding a nested list of that bill's
 * products. convert chooses the label, the amount sign and the product source from the table type
 * (3 sale, 4 return). It builds a fresh BusinessStatisticsOrderProductAdapter for the nested list
 * and forwards nested item clicks to the optional OnProductClickListener. Expanded rows are
 * remembered by adapter position in indexSet, which setExpand toggles before rebinding that one
 * row. The constructor registers orderView for child clicks, and LoadMoreModule adds paging.
 */
package com.telrelin.producer.view.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrelin.base.bean.ProductBillVo;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductStore;
import com.telrelin.producer.databinding.BusinessStatisticsOrderItemViewBinding;

import java.util.HashSet;
import java.util.Set;

public class BusinessStatisticsOrderAdapter extends BaseQuickAdapter<ProductStore, BusinessStatisticsOrderAdapter.ViewHolder> implements LoadMoreModule {

    private OnProductClickListener onProductClickListener;

    public BusinessStatisticsOrderAdapter() {
        super(R.layout.business_statistics_order_item_view);
        // Child-click listeners set on the adapter fire for orderView taps, reporting the row
        // position.
        addChildClickViewIds(R.id.orderView);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module the base adapter uses to drive load-more paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Holds positions, not items, so an entry refers to whatever row currently sits at that index.
     */
    private final Set<Integer> indexSet = new HashSet<>();

    @Override
    protected void convert(ViewHolder holder, ProductStore productStore) {
        holder.binding.date.setText(DateUtils.format(productStore.getCreateDate(), "MM/dd"));
        // A new layout manager and nested adapter are set on every bind, so a recycled row shows
        // only this bill's products.
        holder.binding.orderProductRv.setLayoutManager(new LinearLayoutManager(getContext()));
        BusinessStatisticsOrderProductAdapter orderProductAdapter = new BusinessStatisticsOrderProductAdapter(productStore.getTableType());
        //3销售单4退货单
        String type = "";
        // Cleared first so a row whose type is neither 3 nor 4 shows no number or amount left from
        // an earlier bind.
        holder.binding.number.setText("");
        holder.binding.amount.setText("");
        // Type 3 is a sale: the amount gets a "+" prefix and products come from the supplier bill.
        if (productStore.getTableType() == 3) {
            type = "销售单";
            holder.binding.amount.setText("+" + StringUtils.decimalFormat(productStore.getMoney(),true));
            // With no bill the amount is still shown but the order number stays blank and the
            // nested list stays empty.
            if (productStore.getSupplierBill() != null) {
                holder.binding.number.setText("订单号：" + productStore.getSupplierBill().getNumber());
                if (ListUtils.isListNotEmpty(productStore.getSupplierBill().getProductList()))
                    orderProductAdapter.addData(productStore.getSupplierBill().getProductList());
            }
        } else if (productStore.getTableType() == 4) {
            // Type 4 is a return: the amount gets a "-" prefix and products come from the refuse
            // bill.
            type = "退货单";
            holder.binding.amount.setText("-" + StringUtils.decimalFormat(productStore.getMoney(),true));
            if (productStore.getSupplierRefuseBill() != null) {
                holder.binding.number.setText("订单号：" + productStore.getSupplierRefuseBill().getNumber());
                if (ListUtils.isListNotEmpty(productStore.getSupplierRefuseBill().getProductList()))
                    orderProductAdapter.addData(productStore.getSupplierRefuseBill().getProductList());
            }
        }
        // The listener field is read at click time, so one set after binding still receives
        // clicks; the position indexes this bill's own product list.
        orderProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onProductClickListener != null)
                onProductClickListener.onProductClick(orderProductAdapter.getData().get(position));
        });
        holder.binding.orderProductRv.setAdapter(orderProductAdapter);
        // An isGift of 1 appends the gift mark, e.g. a gift sale reads "销售单(赠)".
        holder.binding.type.setText(type + (productStore.getIsGift() == 1 ? "(赠)" : ""));
        // Expanded rows show the down arrow and products; others use GONE so the collapsed row
        // takes no space.
        if (indexSet.contains(holder.getBindingAdapterPosition())) {
            holder.binding.arrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
            holder.binding.productView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.arrow.setImageResource(R.mipmap.ic_arrow_to_right);
            holder.binding.productView.setVisibility(View.GONE);
        }
    }

    /**
     * The first call for a position expands it and the next collapses it; only that item is
     * rebound.
     */
    public void setExpand(int lastPosition) {
        if (indexSet.contains(lastPosition))
            indexSet.remove(lastPosition);
        else
            indexSet.add(lastPosition);
        notifyItemChanged(lastPosition);
    }

    /**
     * The binding and divider are set up once per holder here, since adding the decoration in
     * convert would stack a new divider on every rebind.
     */
    public class ViewHolder extends BaseViewHolder {

        BusinessStatisticsOrderItemViewBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = BusinessStatisticsOrderItemViewBinding.bind(view);
            // The cast needs the adapter's context to be an Activity; a 0.7 dp divider is drawn
            // under every product, the last included.
            binding.orderProductRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) getContext())
                    .thickness(DisplayUtils.dp2px(0.7f))
                    .color(ContextCompat.getColor(getContext(), R.color.color_dddddd))
                    .lastLineVisible(true).build());
        }

    }

    /**
     * Called with the product tapped inside an expanded bill.
     */
    public interface OnProductClickListener {
        void onProductClick(ProductBillVo productBillVo);
    }

    /**
     * Passing null stops forwarding, because the click lambda checks for null.
     */
    public void setOnProductClickListener(OnProductClickListener onProductClickListener) {
        this.onProductClickListener = onProductClickListener;
    }
}
