/*
 * Fills the workbench fragment with an unread-message badge, the supplier balance and daily
 * business counters. loadData sends two independent requests. One is the unread count. The other
 * is user info, whose result, or null on failure, is passed into the workbench-data request, so
 * through loadData the counters are requested only after user info returns. The supplier passed
 * along decides whether the balance is written and whether the counters show real numbers or
 * placeholders.
 */
package com.telrelin.producer.view.presenter;

import android.text.Html;
import android.view.View;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.bean.BalanceDataVo;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.WorkbenchFragment;
import com.telrelin.producer.view.model.MessageModel;
import com.telrelin.producer.view.model.TransactionModel;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

public class WorkbenchPresenter extends PBasePresenter {
    private final WorkbenchFragment mView;

    private final MessageModel messageModel;
    private final UserModel userModel;
    private final TransactionModel transactionModel;

    public WorkbenchPresenter(WorkbenchFragment mView) {
        super(mView);
        this.mView = mView;

        messageModel = new MessageModel();
        userModel = new UserModel();
        transactionModel = new TransactionModel();
    }

    /**
     * 加载基础数据
     */
    public void loadData() {
        //查询未读消息
        selectMessageUnreadCount();

        //查询用户信息
        selectUserinfo();
    }

    /**
     * 查询未读消息
     */
    public void selectMessageUnreadCount() {
        messageModel.get(Url.MESSAGE_UNREAD_COUNT, new ResponseCallback<BaseData<Integer>>() {
            @Override
            public void success(BaseData<Integer> data) {
                // A successful response with a null count is treated as zero, which hides the
                // badge.
                setMessageCountVisibility(data.getData() == null ? 0 : data.getData());
            }

            @Override
            public void failed(BaseData<Integer> data) {
                // A failed count request hides the badge instead of leaving a stale number.
                setMessageCountVisibility(0);
            }

            /**
             * 设置未读消息数量
             * @param messageCount 未读消息数量
             */
            private void setMessageCountVisibility(int messageCount) {
                // A count of zero or less hides the badge with INVISIBLE, which keeps its layout
                // space, unlike GONE.
                if (messageCount > 0) {
                    mView.binding.messageCount.setVisibility(View.VISIBLE);

                    // The badge is capped at 99, so a count of 150 shows "99" and a count of 7
                    // shows "7".
                    mView.binding.messageCount.setText(String.valueOf(Math.min(messageCount, 99)));
                } else
                    mView.binding.messageCount.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 查询用户信息
     */
    private void selectUserinfo() {
        userModel.post(Url.USERINFO, new ResponseCallback<BaseData<Supplier>>() {
            @Override
            public void success(BaseData<Supplier> data) {
                // The fragment stores the supplier even if getData() returned null.
                mView.supplier = data.getData();
                selectWorkbenchData(data.getData());
            }

            @Override
            public void failed(BaseData<Supplier> data) {
                super.failed(data);
                // Failure still requests workbench data, but with a null supplier every counter
                // ends up as a placeholder whatever that response holds.
                selectWorkbenchData(null);
            }
        });
    }

    /**
     * 查询工作台数据
     */
    public void selectWorkbenchData(Supplier supplier) {
        transactionModel.get(Url.WORKBENCH_DATA, new ResponseCallback<BaseData<BalanceDataVo>>() {
            @Override
            public void finish() {
                super.finish();
                // Dismisses the fragment's dialog once the workbench request completes.
                mView.dismiss();
            }

            @Override
            public void success(BaseData<BalanceDataVo> data) {
                setWorkbenchData(data.getData());
            }

            @Override
            public void failed(BaseData<BalanceDataVo> data) {
                super.failed(data);
                // Null routes the failure into the placeholder branch below.
                setWorkbenchData(null);
            }

            private void setWorkbenchData(BalanceDataVo balanceDataVo) {
                // Without a supplier the balance text is left as it was.
                if (supplier != null) {
                    MoneyDigit moneyDigit = StringUtils.getMoneyDigit(supplier.getBalance(), true);
                    mView.binding.balance.setText(Html.fromHtml(
                            moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>",
                            Html.FROM_HTML_MODE_LEGACY
                    ));
                }
                // Real counters are shown only for a verified supplier with data. Otherwise every
                // counter shows "--" and the procurement badge is hidden.
                if (supplier == null || !supplier.isVerifyPass() || balanceDataVo == null) {
                    mView.binding.billCount.setText("--");
                    mView.binding.productCount.setText("--");
                    mView.binding.refuseCount.setText("--");
                    mView.binding.todayMoney.setText("--");
                    mView.binding.todayCount.setText("--");
                    mView.binding.procureCount.setVisibility(View.INVISIBLE);
                } else {
                    mView.binding.billCount.setText(String.valueOf(balanceDataVo.getBillCount()));
                    mView.binding.productCount.setText(String.valueOf(balanceDataVo.getProductCount()));
                    mView.binding.refuseCount.setText(String.valueOf(balanceDataVo.getRefuseCount()));
                    // Today's money uses the same front/back digit split as the balance, with the
                    // back part shown smaller.
                    MoneyDigit moneyDigit = StringUtils.getMoneyDigit(balanceDataVo.getTodayMoney(), true);
                    mView.binding.todayMoney.setText(Html.fromHtml(
                            moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small>",
                            Html.FROM_HTML_MODE_LEGACY
                    ));
                    mView.binding.todayCount.setText(String.valueOf(balanceDataVo.getTodayCount()));

                    //待采购订单数量
                    if (balanceDataVo.getApplyCount() > 0) {
                        mView.binding.procureCount.setVisibility(View.VISIBLE);

                        // The pending-procurement badge is capped at 99, so 120 shows "99".
                        mView.binding.procureCount.setText(String.valueOf(Math.min(99, balanceDataVo.getApplyCount())));
                    } else
                        mView.binding.procureCount.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
