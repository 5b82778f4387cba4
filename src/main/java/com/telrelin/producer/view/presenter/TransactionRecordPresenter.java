/*
 * Fills the transaction record screen in two parts. One part shows the year's receivable and
 * received totals in two labels. The other is a paged list of balance records filtered by year,
 * type and sort. The list uses a page size of 20: page 0 replaces the adapter's rows, later pages
 * append, and a page shorter than 20 ends load-more.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.FilterType;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.MoneyVo;
import com.telrelin.producer.bean.SupplierBalance;
import com.telrelin.producer.databinding.TransactionRecordActivityBinding;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.TransactionRecordActivity;
import com.telrelin.producer.view.model.TransactionModel;

import java.util.List;

public class TransactionRecordPresenter extends BasePresenter {

    private final TransactionRecordActivity mView;
    private final TransactionModel transactionModel;
    private final int pageSize = 20;

    public TransactionRecordPresenter(TransactionRecordActivity view) {
        super(view);
        this.mView = view;
        this.transactionModel = new TransactionModel();
    }

    public void selectTransactionStatistics(int year) {
        transactionModel.selectTransactionStatistics(year, new ResponseCallback<BaseData<MoneyVo>>() {
            @Override
            public void success(BaseData<MoneyVo> baseData) {
                // A null payload leaves both labels as they were. Each amount is formatted by
                // decimalFormat and follows a fixed prefix, wrapped in a font tag coloured with
                // the primary colour.
                if (baseData.getData() != null) {
                    TransactionRecordActivityBinding binding = mView.binding;
                    binding.payable.setText(Html.fromHtml("应收：<font color='" + ContextCompat.getColor(mView, R.color.colorPrimary) + "'>" + StringUtils.decimalFormat(baseData.getData().getTotal(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    binding.paidIn.setText(Html.fromHtml("实收：<font color='" + ContextCompat.getColor(mView, R.color.colorPrimary) + "'>" + StringUtils.decimalFormat(baseData.getData().getReal(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                }
            }
        });
    }

    public void selectTransactionRecord(int pageNo, int year, FilterType filterType, String sort) {
        // With no filter selected, type is sent as 0. Otherwise the filter's own value is
        // sent.
        int type = 0;
        if (filterType != null) {
            type = filterType.getValue();
        }
        // sort is passed through unchanged. Unlike the statistics call, this callback dismisses
        // the view's progress in finish().
        transactionModel.selectTransactionRecord(pageNo, pageSize, year, type, sort, new ResponseCallback<BaseData<List<SupplierBalance>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SupplierBalance>> baseData) {
                setTransactionRecordData(baseData.getData());
            }

            @Override
            public void failed(BaseData<List<SupplierBalance>> baseData) {
                super.failed(baseData);
                // A failure is handled as an empty page, so load-more ends instead of waiting for
                // more rows.
                setTransactionRecordData(null);
            }

            private void setTransactionRecordData(List<SupplierBalance> data) {
                if (pageNo == 0) {
                    mView.recordAdapter.getData().clear();
                }
                int size = 0;
                if (data != null) {
                    size = data.size();
                    mView.recordAdapter.addData(data);
                }
                // For example, 20 rows calls loadMoreComplete and allows another page, while 12
                // rows, or 0 after a failure, calls loadMoreEnd.
                if (size < pageSize) {
                    mView.recordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mView.recordAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // No empty-state view is set here; only the adapter is refreshed after the merge.
                mView.recordAdapter.notifyDataSetChanged();
            }
        });
    }
}
