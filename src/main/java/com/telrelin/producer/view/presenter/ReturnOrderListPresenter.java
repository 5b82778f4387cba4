/*
 * Loads one page of return orders for a status and merges it into the fragment's order adapter.
 * The page size of 20 decides whether load-more should continue, and a failed request is treated
 * as an empty page.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierRefuseBill;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.ReturnOrderListFragment;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

public class ReturnOrderListPresenter extends PBasePresenter {

    private final ReturnOrderListFragment mView;
    private final OrderModel orderModel;
    private final int pageSize = 20;

    public ReturnOrderListPresenter(ReturnOrderListFragment view) {
        super(view);
        this.mView = view;
        this.orderModel = new OrderModel();
    }

    public void selectReturnOrder(int status, int pageNo) {
        orderModel.selectReturnOrder(status, pageNo, pageSize, new ResponseCallback<BaseData<List<SupplierRefuseBill>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SupplierRefuseBill>> baseData) {
                setOrderList(baseData.getData());
            }

            @Override
            public void failed(BaseData<List<SupplierRefuseBill>> baseData) {
                super.failed(baseData);
                setOrderList(null);
            }

            private void setOrderList(List<SupplierRefuseBill> data) {
                // Page 0 is the first page, so it replaces the list; later pages append to it.
                if (pageNo == 0) {
                    mView.orderAdapter.getData().clear();
                }
                int size = 0;
                if (data != null) {
                    size = data.size();
                    mView.orderAdapter.addData(data);
                }
                // A short page marks the end. For example, 7 rows, or 0 after a failure, calls
                // loadMoreEnd, while a full 20 calls loadMoreComplete so another page can be
                // requested.
                if (size < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty-state setup is given the adapter after every merge, so it works from
                // the rows now held.
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_order_empty, "暂无退货订单数据", null, null, null);
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }
}
