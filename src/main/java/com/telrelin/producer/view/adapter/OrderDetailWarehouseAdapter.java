/*
 * Shows warehouse contact cards with name, phone, a region line and the street address. Each
 * card's copy button is reported to the host as a child click.
 */
package com.telrelin.producer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.Warehouse;
import com.telrelin.producer.databinding.OrderDetailWarehouseItemViewBinding;

public class OrderDetailWarehouseAdapter extends BaseQuickAdapter<Warehouse, BaseViewBindingHolder<OrderDetailWarehouseItemViewBinding>> {
    public OrderDetailWarehouseAdapter() {
        super(R.layout.order_detail_warehouse_item_view);
        // Registers the copy button so the host receives its taps through the child click
        // listener.
        addChildClickViewIds(R.id.copy);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<OrderDetailWarehouseItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(OrderDetailWarehouseItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<OrderDetailWarehouseItemViewBinding> holder, Warehouse item) {
        holder.binding.warehouseName.setText(item.getName());
        holder.binding.telephone.setText(item.getPhone());
        // Province, city and district are joined with no separator, so the parts A, B and C are
        // shown as "ABC".
        holder.binding.addressTitle.setText(item.getProvince() + item.getCity() + item.getDistrict());
        holder.binding.address.setText(item.getAddress());
    }
}
