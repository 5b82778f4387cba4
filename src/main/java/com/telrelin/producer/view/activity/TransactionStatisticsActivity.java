/*
 * Statistics screen. It asks its presenter for the statistics when data loads, and one button
 * opens the paged transaction record list.
 */
package com.telrelin.producer.view.activity;

import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.producer.databinding.TransactionStatisticsActivityBinding;
import com.telrelin.producer.view.presenter.TransactionStatisticsPresenter;

public class TransactionStatisticsActivity extends BaseActivity<TransactionStatisticsActivityBinding, TransactionStatisticsPresenter> {

    @Override
    public TransactionStatisticsPresenter getPresenter() {
        return new TransactionStatisticsPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.transactionRecord.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                startActivity(TransactionRecordActivity.class);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Unlike the record screen's year-based call, this one takes no year argument.
        mPresenter.selectTransactionStatistics();
    }
}
