/*
 * Lists supplier bills, one row each: a gift tag, the creation day, the number of product kinds, a
 * status label and the order amount. Numeric status codes map to fixed labels and colors. A
 * load-more module lets the host page in more bills.
 */
package com.telrelin.producer.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.databinding.OrderItemViewBinding;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBill;

public class OrderAdapter extends BaseQuickAdapter<SupplierBill, BaseViewBindingHolder<OrderItemViewBinding>> implements LoadMoreModule {

    public OrderAdapter() {
        super(R.layout.order_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<OrderItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(OrderItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<OrderItemViewBinding> holder, SupplierBill item) {
        // Gift flag 1 shows the tag. Any other value makes it INVISIBLE rather than GONE, so the
        // row keeps the same spacing either way.
        if (item.getIsGift() == 1) {
            holder.binding.giftOrder.setVisibility(View.VISIBLE);
        } else {
            holder.binding.giftOrder.setVisibility(View.INVISIBLE);
        }
        // Only the day is shown, with slashes, e.g. 2024/03/05.
        holder.binding.date.setText(DateUtils.format(item.getCreateDate(), "yyyy/MM/dd"));
        // The count is followed by the measure word 种 ("kinds"), so 3 becomes "3种".
        holder.binding.orderCount.setText(item.getOrderCount() + "种");
        // Voided (-2), rejected (5) and any unrecognised code are shown in red. Pending review
        // (4), awaiting shipment (1), awaiting receipt (2) and completed (3) use the primary
        // color. An unknown code gets the "unknown status" label, so a recycled row never keeps
        // its old text.
        switch (item.getStatus()) {
            case -2:
                holder.binding.status.setText("已作废");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f54c4c));
                break;
            case 4:
                holder.binding.status.setText("待审核");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 5:
                holder.binding.status.setText("已驳回");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f54c4c));
                break;
            case 1:
                holder.binding.status.setText("待发货");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 2:
                holder.binding.status.setText("待收货");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 3:
                holder.binding.status.setText("已完成");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            default:
                holder.binding.status.setText("未知状态");
                holder.binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f54c4c));
                break;
        }
        holder.binding.orderMoney.setText(StringUtils.decimalFormat(item.getOrderMoney(), true));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module that adds paging to this list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
