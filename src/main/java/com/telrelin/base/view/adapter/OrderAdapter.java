/*
 * Binds pages of order summaries: creation date, number of goods kinds, a status label, formatted
 * total and a gift-order marker, with paged loading from the load-more module. Each bind resets
 * every one of these fields, so recycled rows carry nothing over.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.SaleBillVo;
import com.telrelin.base.databinding.OrderItemViewBinding;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;

public class OrderAdapter extends BaseQuickAdapter<SaleBillVo, BaseViewBindingHolder<OrderItemViewBinding>> implements LoadMoreModule {
    public OrderAdapter(){
        super(R.layout.order_item_view);
    }
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<OrderItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(OrderItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<OrderItemViewBinding> viewHolder, SaleBillVo saleBillVo) {
        // DateUtils formats the creation date with a year/month/day slash pattern.
        viewHolder.binding.date.setText(DateUtils.format(saleBillVo.getCreateDate(),"yyyy/MM/dd"));
        // The count text is built by appending a fixed suffix to getOrderCount.
        viewHolder.binding.orderCount.setText(saleBillVo.getOrderCount()+"种货品");
        // Codes 1, 4 and -2 show their label; 2 and 3 set their text but hide it with INVISIBLE,
        // which keeps its layout space; any other code hides an unknown-status text in the same
        // way.
        switch (saleBillVo.getStatus()){
            case 1:
                //待发货
                viewHolder.binding.status.setVisibility(View.VISIBLE);
                viewHolder.binding.status.setText("待发货");
                break;
            case 2:
                //已发货
                viewHolder.binding.status.setVisibility(View.INVISIBLE);
                viewHolder.binding.status.setText("已发货");
                break;
            case 3:
                //已收货
                viewHolder.binding.status.setVisibility(View.INVISIBLE);
                viewHolder.binding.status.setText("已收货");
                break;
            case 4:
                //已完成
                viewHolder.binding.status.setVisibility(View.VISIBLE);
                viewHolder.binding.status.setText("已完成");
                break;
            case -2:
                //已取消
                viewHolder.binding.status.setVisibility(View.VISIBLE);
                viewHolder.binding.status.setText("已取消");
                break;
            default:
                viewHolder.binding.status.setVisibility(View.INVISIBLE);
                viewHolder.binding.status.setText("未知状态");
                break;
        }

        // The money text comes from StringUtils.decimalFormat with its flag set to true.
        viewHolder.binding.orderMoney.setText(StringUtils.decimalFormat(saleBillVo.getOrderMoney(),true));

        // Only the value 1 shows the gift badge; any other value removes it with GONE.
        if (saleBillVo.getIsGift()==1){
            viewHolder.binding.giftOrder.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.giftOrder.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
