/*
 * Lists the outbound shipments of an order with driver name and phone, vehicle number, send time,
 * an optional outbound number and the received date. Taps on the call-phone view go to the
 * child-click listener registered in the constructor.
 */
package com.telrelin.base.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.base.R;
import com.telrelin.base.bean.StoreOut;
import com.telrelin.base.databinding.OrderDriverItemViewBinding;

public class OrderDriverAdapter extends BaseQuickAdapter<StoreOut, BaseViewBindingHolder<OrderDriverItemViewBinding>>{
    public OrderDriverAdapter(){
        super(R.layout.order_driver_item_view);
        addChildClickViewIds(R.id.callPhone);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<OrderDriverItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(OrderDriverItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<OrderDriverItemViewBinding> viewHolder, StoreOut storeOut) {
        viewHolder.binding.namePhone.setText(storeOut.getDriverName()+" | "+ storeOut.getDriverPhone());
        viewHolder.binding.cardNo.setText(storeOut.getDriverCarNum());
        viewHolder.binding.sendTime.setText(storeOut.getOutDate());

        // The outbound number row appears only when more than one shipment is listed; with a
        // single shipment it is removed with GONE.
        if (getData().size()>1){
            viewHolder.binding.orderNoView.setVisibility(View.VISIBLE);
            viewHolder.binding.orderNo.setText(storeOut.getNumber());
        }else {
            viewHolder.binding.orderNoView.setVisibility(View.GONE);
        }

        // A null received date hides the row; a non-null but empty string still shows it, blank.
        if (storeOut.getReceiveDate()!=null){
            viewHolder.binding.receivedDate.setVisibility(View.VISIBLE);
            viewHolder.binding.receivedDate.setText(storeOut.getReceiveDate());
        }else {
            viewHolder.binding.receivedDate.setVisibility(View.GONE);
        }
    }
}
