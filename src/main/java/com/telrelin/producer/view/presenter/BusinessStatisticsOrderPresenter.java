/*
 * Loads a year's order statistics for the order-statistics fragment in two chained requests: the
 * summary totals first, then a page of order rows. It also lets the user expand a row after its
 * order or return-order detail is fetched. The progress dialog opened by selectOrderStatistics
 * stays up across both requests. It is dismissed by the list request's finish(), or by
 * onTokenInvalid if the summary request hits an invalid token. Page 0 replaces the list, and later
 * pages append to it.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.OrderDataVo;
import com.telrelin.producer.bean.ProductStore;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.bean.SupplierRefuseBill;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.BusinessStatisticsOrderFragment;
import com.telrelin.producer.view.model.BusinessModel;
import com.telrelin.producer.view.model.OrderModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

/**
 * 经营统计-订单统计
 *
 */
public class BusinessStatisticsOrderPresenter extends PBasePresenter {

    private final BusinessStatisticsOrderFragment mView;
    private final BusinessModel businessModel;
    private final OrderModel orderModel;
    /**
     * This is the page size sent to the server and also the threshold that decides when paging has
     * ended.
     */
    private final int pageSize = 20;

    public BusinessStatisticsOrderPresenter(BusinessStatisticsOrderFragment fragment) {
        super(fragment);
        this.mView = fragment;
        businessModel = new BusinessModel();
        orderModel = new OrderModel();
    }

    /**
     * The summary callback has no finish() override, so the dialog stays open into the list
     * request. The list is requested after the summary on both success and failure, but not after
     * onTokenInvalid.
     */
    public void selectOrderStatistics(int year, int pageNo) {
        mView.showDialog();
        businessModel.selectOrderStatistics(year, new ResponseCallback<BaseData<OrderDataVo>>() {
            @Override
            public void success(BaseData<OrderDataVo> data) {
                setOrderStatisticsData(data.getData());
            }

            @Override
            public void onTokenInvalid(BaseData<OrderDataVo> data) {
                mView.dismiss();
                super.onTokenInvalid(data);
            }

            @Override
            public void failed(BaseData<OrderDataVo> data) {
                super.failed(data);
                setOrderStatisticsData(null);
            }

            private void setOrderStatisticsData(OrderDataVo data) {
                // With null data the four summary texts keep their previous values.
                if (data != null) {
                    String countText = "<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.colorPrimary) + "'>" + data.getCount() + "笔</font>";
                    mView.binding.orderCount.setText(Html.fromHtml("订单总数：" + countText, Html.FROM_HTML_MODE_LEGACY));
                    // The amount ordered is buy minus refuse; for example, buy 1000 and refuse 150
                    // shows 850.
                    String realAmountText = "<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.colorPrimary) + "'>" + StringUtils.decimalFormat(data.getBuy() - data.getRefuse(), true) + "</font>";
                    mView.binding.realAmount.setText(Html.fromHtml("实订：" + realAmountText, Html.FROM_HTML_MODE_LEGACY));
                    String saleAmountText = "<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.color_666666) + "'>" + StringUtils.decimalFormat(data.getBuy(), true) + "</font>";
                    mView.binding.saleAmount.setText(Html.fromHtml("销售：" + saleAmountText, Html.FROM_HTML_MODE_LEGACY));
                    String returnAmountText = "<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.color_666666) + "'>" + StringUtils.decimalFormat(data.getRefuse(), true) + "</font>";
                    mView.binding.refundAmount.setText(Html.fromHtml("退货：" + returnAmountText, Html.FROM_HTML_MODE_LEGACY));
                }
                selectOrderStatisticsList(year, pageNo);
            }
        });
    }

    /**
     * This method is public, so it can load a page without refreshing the summary. Its finish()
     * dismisses the dialog in every case that reaches it.
     */
    public void selectOrderStatisticsList(int year, int pageNo) {
        businessModel.selectOrderStatisticsList(year, pageNo, pageSize, new ResponseCallback<BaseData<List<ProductStore>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<ProductStore>> data) {
                setOrderStatisticsListData(data.getData());
            }

            @Override
            public void failed(BaseData<List<ProductStore>> data) {
                super.failed(data);
                setOrderStatisticsListData(null);
            }

            private void setOrderStatisticsListData(List<ProductStore> orders) {
                // Only page 0 clears the list, so the first page must be requested with pageNo 0.
                if (pageNo == 0) {
                    mView.orderAdapter.getData().clear();
                }
                int size = 0;
                if (orders != null) {
                    size = orders.size();
                    mView.orderAdapter.addData(orders);
                }
                // A short page marks the end. For example, 20 rows lets load-more continue, while
                // 13 rows, or a failure (size 0), stops it.
                if (size < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The empty view is set up after the rows are added, on every response.
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_order_empty, "您还没有相关订单", null, null, null);
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * position indexes the adapter's current data, and that row's tableId identifies the order.
     * Only on success is the bill stored on the row and the row expanded.
     */
    public void selectOrderDetail(int position) {
        mView.showDialog();
        orderModel.selectOrderDetail(mView.orderAdapter.getData().get(position).getTableId(), new ResponseCallback<BaseData<SupplierBill>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<SupplierBill> data) {
                // 更新订单
                mView.orderAdapter.getData().get(position).setSupplierBill(data.getData());
                mView.orderAdapter.setExpand(position);
            }
        });
    }

    /**
     * Works the same way as selectOrderDetail, but fetches a return-order detail and stores it as
     * the row's refuse bill before expanding the row.
     */
    public void selectReturnOrderDetail(int position) {
        mView.showDialog();
        orderModel.selectReturnOrderDetail(mView.orderAdapter.getData().get(position).getTableId(), new ResponseCallback<BaseData<SupplierRefuseBill>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<SupplierRefuseBill> data) {
                // 更新订单
                mView.orderAdapter.getData().get(position).setSupplierRefuseBill(data.getData());
                mView.orderAdapter.setExpand(position);
            }
        });
    }
}
