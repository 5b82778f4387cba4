/*
 * Loads paged order lists, filtered by status and keyword, into OrderListFragment's adapter at 20
 * per page. Page 0 replaces the adapter contents and later pages append. Any page with fewer than
 * 20 rows ends load-more, and a failed request counts as an empty page. The empty view and a full
 * redraw follow every response.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.OrderListFragment;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

public class OrderListPresenter extends PBasePresenter {

    private final OrderListFragment mView;

    private final OrderModel orderModel;

    /**
     * This is both the requested page size and the threshold that decides whether more pages can
     * load.
     */
    private final int pageSize = 20;

    public OrderListPresenter(OrderListFragment mView) {
        super(mView);

        this.mView = mView;

        this.orderModel = new OrderModel();
    }

    public void selectOrder(int status, String keyword, int pageNo) {
        this.orderModel.selectOrderList(status, keyword, pageNo, this.pageSize, new ResponseCallback<BaseData<List<SupplierBill>>>() {
            @Override
            public void finish() {
                super.finish();
                // Hides the fragment's loading indicator whichever handler ran.
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SupplierBill>> data) {
                setOrderList(data.getData());
            }

            @Override
            public void failed(BaseData<List<SupplierBill>> data) {
                super.failed(data);
                // A failure is handled like an empty page, so load-more ends and the empty view
                // still updates.
                setOrderList(null);
            }

            private void setOrderList(List<SupplierBill> billList) {
                // The adapter is cleared only when page 0 answers, so a refresh keeps the old
                // orders visible until then.
                if (pageNo == 0) {
                    mView.orderAdapter.getData().clear();
                }
                int size = 0;
                if (billList != null) {
                    size = billList.size();
                    mView.orderAdapter.addData(billList);
                }
                // Example: 20 bills call loadMoreComplete and the next page may load. 12 bills
                // call loadMoreEnd.
                if (size < pageSize) {
                    //不足pageSize个条目时，结束加载更多
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_order_empty, "暂无订单数据", null, null, null);
                // A full redraw is used because page 0 may have replaced every row.
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }

}
