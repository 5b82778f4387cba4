/*
 * Lists supplier return bills, each with a creation date, a count of item kinds, a status label
 * and a money amount. Because the class implements LoadMoreModule, the base adapter attaches a
 * load-more module, which lets the screen page through bills by appending data.
 */
package com.telrelin.producer.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.databinding.OrderItemViewBinding;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierRefuseBill;

public class ReturnOrderAdapter extends BaseQuickAdapter<SupplierRefuseBill, BaseViewBindingHolder<OrderItemViewBinding>>
        implements LoadMoreModule {

    public ReturnOrderAdapter() {
        super(R.layout.order_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<OrderItemViewBinding> viewBindingHolder, int i) {
        super.onItemViewHolderCreated(viewBindingHolder, i);
        viewBindingHolder.setViewBinding(OrderItemViewBinding.bind(viewBindingHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<OrderItemViewBinding> holder, SupplierRefuseBill order) {
        // Formats the creation date as year, month and day separated by slashes.
        holder.binding.date.setText(DateUtils.format(order.getCreateDate(), "yyyy/MM/dd"));
        holder.binding.orderCount.setText(order.getCount() + "种");
        // Status codes 1, 2 and 3 each map to a fixed label. The switch has no default branch, so
        // any other code sets no text during this bind.
        switch (order.getStatus()) {
            case 1:
                holder.binding.status.setText("待出库");
                break;
            case 2:
                holder.binding.status.setText("已出库");
                break;
            case 3:
                holder.binding.status.setText("已完成");
                break;
        }
        // The true flag is passed through to StringUtils.decimalFormat, whereas the price columns
        // in the other adapters pass false.
        holder.binding.orderMoney.setText(StringUtils.decimalFormat(order.getMoney(), true));
    }


    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The base adapter calls this because the class implements LoadMoreModule; it returns a
        // plain BaseLoadMoreModule bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
