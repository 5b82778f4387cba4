/*
 * Lists return bills as order rows showing the creation date, how many kinds of goods the bill
 * holds, a text label for its status and its amount. Because it implements LoadMoreModule, the
 * adapter library calls addLoadMoreModule to attach a paging helper.
 */
package com.telrelin.base.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.RefuseBillVo;
import com.telrelin.base.databinding.OrderItemViewBinding;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.StringUtils;

public class ReturnOrderAdapter extends BaseQuickAdapter<RefuseBillVo, BaseViewBindingHolder<OrderItemViewBinding>> implements LoadMoreModule {
    public ReturnOrderAdapter() {
        super(R.layout.order_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<OrderItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(OrderItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<OrderItemViewBinding> holder, RefuseBillVo vo) {
        // Only year, month and day are shown; the time of day is dropped.
        holder.binding.date.setText(DateUtils.format(vo.getCreateDate(), "yyyy/MM/dd"));
        // The count is followed by "种货品" (kinds of goods), so a count of 3 shows "3种货品".
        holder.binding.orderCount.setText(vo.getCount() + "种货品");
        // Status codes 0 to 4 map to pending review, approved, rejected, stocked in and completed;
        // any other code sets no text, so the view keeps whatever it showed before.
        switch (vo.getStatus()) {
            case 0:
                holder.binding.status.setText("待审核");
                break;
            case 1:
                holder.binding.status.setText("审核通过");
                break;
            case 2:
                holder.binding.status.setText("未通过");
                break;
            case 3:
                holder.binding.status.setText("已入库");
                break;
            case 4:
                holder.binding.status.setText("已完成");
                break;
        }
        holder.binding.orderMoney.setText(StringUtils.decimalFormat(vo.getMoney(), true));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The library calls this to build the load-more helper; a plain BaseLoadMoreModule gives
        // its default paging behaviour.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
