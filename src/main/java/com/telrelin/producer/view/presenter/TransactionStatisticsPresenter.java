/*
 * Fetches transaction statistics through TransactionModel and writes them into the statistics
 * activity's bound views. The balance shown is read from the user info cached in PUserUtils, not
 * from the response, so it is repainted on both success and failure. The total and real amounts
 * are written only when the response carries data.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.bean.MoneyVo;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.TransactionStatisticsActivity;
import com.telrelin.producer.view.model.TransactionModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

public class TransactionStatisticsPresenter extends PBasePresenter {
    private final TransactionStatisticsActivity mView;

    private final TransactionModel transactionModel;

    public TransactionStatisticsPresenter(TransactionStatisticsActivity mView) {
        super(mView);
        this.mView = mView;

        transactionModel = new TransactionModel();
    }

    /**
     * 查询交易统计
     */
    public void selectTransactionStatistics() {
        transactionModel.selectTransactionStatistics(0, new ResponseCallback<BaseData<MoneyVo>>() {
            @Override
            public void success(BaseData<MoneyVo> data) {
                setTransactionStatisticsData(data.getData());
            }

            @Override
            public void failed(BaseData<MoneyVo> data) {
                super.failed(data);
                // Passing null still repaints the balance, but totalAmount and realAmount keep
                // whatever text they already held.
                setTransactionStatisticsData(null);
            }

            private void setTransactionStatisticsData(MoneyVo vo) {
                MoneyDigit moneyDigit = StringUtils.getMoneyDigit(PUserUtils.getInstance().getUserinfo().getBalance(), true);
                // The balance is split into front and back digits so that the back part renders
                // smaller through the <small> tag. Html.fromHtml with a flags argument needs API
                // 24 or later.
                mView.binding.amount.setText(Html.fromHtml(moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>", Html.FROM_HTML_MODE_LEGACY));
                if (vo != null) {
                    mView.binding.totalAmount.setText(StringUtils.decimalFormat(vo.getTotal(), true));
                    // The real amount has its sign flipped before formatting, so a server value of
                    // -120.5 is displayed as 120.5 and a positive value is displayed as negative.
                    mView.binding.realAmount.setText(StringUtils.decimalFormat(vo.getReal() * -1.0F, true));
                }
            }
        });
    }
}
