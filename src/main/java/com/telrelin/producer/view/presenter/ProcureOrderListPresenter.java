/*
 * Loads one page of orders for the list fragment and applies it to the fragment's adapter. Page 0
 * clears the existing rows, and each result is appended. The load-more state is then set by
 * comparing the rows received with a fixed page size. A failed request is treated as an empty
 * page.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.ProcureOrderListFragment;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

public class ProcureOrderListPresenter extends PBasePresenter {

    private final ProcureOrderListFragment mView;
    private final OrderModel orderModel;
    /**
     * A page returning fewer than 20 rows is taken as the last page.
     */
    private final int pageSize = 20;

    public ProcureOrderListPresenter(ProcureOrderListFragment fragment) {
        super(fragment);
        mView = fragment;
        orderModel = new OrderModel();
    }

    public void selectProcureOrder(int type, String keyword, int pageNo) {
        orderModel.selectOrderList(type, keyword, pageNo, pageSize, new ResponseCallback<BaseData<List<SupplierBill>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SupplierBill>> data) {
                setOrderList(data.getData());
            }

            @Override
            public void failed(BaseData<List<SupplierBill>> data) {
                super.failed(data);
                // On failure, null is passed on, so the load-more state ends and the empty view
                // can still be shown.
                setOrderList(null);
            }

            private void setOrderList(List<SupplierBill> list) {
                //第一页刷新，清空数据
                if (pageNo == 0) {
                    mView.orderAdapter.getData().clear();
                }
                int size = 0;
                if (list != null) {
                    size = list.size();
                    mView.orderAdapter.addData(list);
                }
                // For example, 20 rows call loadMoreComplete and allow another page, while 7 rows
                // or null call loadMoreEnd.
                if (size < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs after every load, so the empty placeholder reflects the adapter's contents
                // after this page.
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_order_empty, "暂无订单数据", null, null, null);
                //通知数据更新
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }
}
