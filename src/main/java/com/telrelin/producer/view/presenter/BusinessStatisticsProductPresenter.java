/*
 * Loads one year's product statistics into the fragment through two chained requests. The summary
 * request fills the four header texts: total count, net sales (buy minus refuse), sales and
 * returns. After the summary request succeeds or fails, the paged product list request for the
 * same year and page starts. The loading dialog opens before the summary request and closes in the
 * list request's finish, or earlier when the token is invalid. The list handler clears the adapter
 * on page 0, appends the page, and ends load-more when fewer than pageSize rows arrive.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.StoreProductVo;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.OrderDataVo;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.BusinessStatisticsProductFragment;
import com.telrelin.producer.view.model.BusinessModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

/**
 * 业务统计/商品统计 - 控制器
 */
public class BusinessStatisticsProductPresenter extends PBasePresenter {

    private final BusinessStatisticsProductFragment mView;
    private final BusinessModel businessModel;
    /**
     * Used both as the requested page size and as the threshold: a page with fewer than 20 rows
     * means no more pages.
     */
    private final int pageSize = 20;

    public BusinessStatisticsProductPresenter(BusinessStatisticsProductFragment fragment) {
        super(fragment);
        this.mView = fragment;
        this.businessModel = new BusinessModel();
    }

    /**
     * 查询商品数据
     */
    public void selectProductStatistics(int year, int pageNo) {
        // This dialog stays up across both requests and is dismissed by the list request's finish.
        mView.showDialog();
        businessModel.selectProductStatistics(year, new ResponseCallback<BaseData<OrderDataVo>>() {
            @Override
            public void success(BaseData<OrderDataVo> baseData) {
                setProductStatisticsData(baseData.getData());
            }

            @Override
            public void onTokenInvalid(BaseData<OrderDataVo> baseData) {
                // The token-invalid path never starts the list request, so the dialog must be
                // closed here or it would stay open.
                mView.dismiss();
                super.onTokenInvalid(baseData);
            }

            /**
             * 请求失败，按无数据处理
             */
            @Override
            public void failed(BaseData<OrderDataVo> baseData) {
                super.failed(baseData);
                // A null summary leaves the header texts unchanged but still loads the list.
                setProductStatisticsData(null);
            }


            private void setProductStatisticsData(OrderDataVo data) {
                if (data != null) {
                    // The count is shown with the 件 suffix inside a font tag coloured with the
                    // primary colour.
                    mView.binding.orderCount.setText(Html.fromHtml("商品总数：<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.colorPrimary) + "'>" + data.getCount() + "件</font>", Html.FROM_HTML_MODE_LEGACY));
                    // Net sales is computed here, e.g. buy 100.5 and refuse 20 gives 80.5, which
                    // is then passed to StringUtils.decimalFormat.
                    mView.binding.realAmount.setText(Html.fromHtml("实售：<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.colorPrimary) + "'>" + StringUtils.decimalFormat((data.getBuy() - data.getRefuse()), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    mView.binding.saleAmount.setText(Html.fromHtml("销售：<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.color_666666) + "'>" + StringUtils.decimalFormat(data.getBuy(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    mView.binding.refundAmount.setText(Html.fromHtml("退货：<font color='" + ContextCompat.getColor(mView.requireActivity(), R.color.color_666666) + "'>" + StringUtils.decimalFormat(data.getRefuse(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                }
                // Runs on both the success and the failure path, using the year and pageNo
                // captured from the outer call.
                selectProductStatisticsList(year, pageNo);
            }

        });
    }


    /**
     * 查询商品列表
     */
    public void selectProductStatisticsList(int year, int pageNo) {
        // Shows no dialog of its own, so when it is called directly for load-more only the list
        // footer shows progress.
        businessModel.selectProductStatisticsList(year, pageNo, pageSize, new ResponseCallback<BaseData<List<StoreProductVo>>>() {
            @Override
            public void finish() {
                super.finish();
                // Closes the dialog opened by selectProductStatistics.
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<StoreProductVo>> baseData) {
                setOrderStatisticsListData(baseData.getData());
            }

            /**
             * 请求失败，按无数据处理
             */
            @Override
            public void failed(BaseData<List<StoreProductVo>> baseData) {
                super.failed(baseData);
                setOrderStatisticsListData(null);
            }

            private void setOrderStatisticsListData(List<StoreProductVo> dataList) {
                // Page 0 is the first page, so a refresh replaces the rows instead of appending to
                // them.
                if (pageNo == 0) {
                    mView.productAdapter.getData().clear();
                }
                int dataSize = 0;
                if (dataList != null) {
                    dataSize = dataList.size();
                    mView.productAdapter.addData(dataList);
                }
                // For example, 20 rows calls loadMoreComplete so another page can be requested,
                // while 7 rows, or 0 after a failure, calls loadMoreEnd.
                if (dataSize < pageSize) {
                    mView.productAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.productAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Refreshed after every load, so the placeholder follows the current adapter
                // contents.
                mView.showEmptyView(mView.productAdapter, R.mipmap.ic_order_empty, "暂无相关数据", null, null, null);
                mView.productAdapter.notifyDataSetChanged();
            }

        });
    }

}
