/*
 * Home workbench screen: a pull-to-refresh dashboard whose entries either open other activities or
 * ask the presenter for data. A refresh posts EVENT_REFRESH_MAIN_USERINFO for other subscribers
 * and also reloads through the presenter; dismiss then ends the spinner. Once loadData registers
 * the fragment with EventBus, EventName events trigger reloads of the workbench data, the user
 * info or the unread-message count. Some entries go through goIntent, which opens the page only
 * for verified users and otherwise shows a not-verified dialog. Other entries start their activity
 * directly.
 */
package com.telrelin.producer.view.fragment;

import android.view.View;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.WorkbenchFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.AboutUsActivity;
import com.telrelin.producer.view.activity.BusinessStatisticsActivity;
import com.telrelin.producer.view.activity.FeedbackRecordActivity;
import com.telrelin.producer.view.activity.MessageActivity;
import com.telrelin.producer.view.activity.OrderActivity;
import com.telrelin.producer.view.activity.ProcureOrderActivity;
import com.telrelin.producer.view.activity.ProcureOrderCreateActivity;
import com.telrelin.producer.view.activity.ReturnOrderActivity;
import com.telrelin.producer.view.activity.SettingActivity;
import com.telrelin.producer.view.activity.TransactionRecordActivity;
import com.telrelin.producer.view.activity.TransactionStatisticsActivity;
import com.telrelin.producer.view.activity.UserinfoActivity;
import com.telrelin.producer.view.dialog.ProducerVerifyNotPassDialog;
import com.telrelin.producer.view.presenter.WorkbenchPresenter;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkbenchFragment extends BaseFragment<WorkbenchFragmentBinding, WorkbenchPresenter> {
    /**
     * Public and never assigned in this class; onEvent passes whatever value it currently holds to
     * selectWorkbenchData.
     */
    public Supplier supplier;

    @Override
    public WorkbenchPresenter getPresenter() {
        return new WorkbenchPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // ImmersionBar sizes the statusBar placeholder view to match the height of the system
        // status bar.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setOnRefreshListener(() -> {
            // This fragment also subscribes to EventName but has no case for this value, so only
            // other subscribers react to it.
            EventBus.getDefault().post(EventName.EVENT_REFRESH_MAIN_USERINFO);
            mPresenter.loadData();
        });

        binding.userinfo.setOnClickListener(onClick);
        binding.transactionStatistics.setOnClickListener(onClick);
        binding.businessStatistics.setOnClickListener(onClick);
        binding.feedback.setOnClickListener(onClick);
        binding.aboutUs.setOnClickListener(onClick);
        binding.settingView.setOnClickListener(onClick);
        binding.messageView.setOnClickListener(onClick);
        binding.returnOrderTop.setOnClickListener(onClick);
        binding.returnOrder.setOnClickListener(onClick);
        binding.customerService.setOnClickListener(onClick);
        binding.balanceView.setOnClickListener(onClick);
        binding.waitSend.setOnClickListener(onClick);
        binding.procureRecord.setOnClickListener(onClick);
        binding.applyProcure.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // If the latest EventName was posted sticky, registering delivers it right away on the
        // main thread.
        EventBus.getDefault().register(this);
        mPresenter.loadData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        // Any EventName value not listed here falls through to default and does nothing.
        switch (event) {
            case EVENT_REFRESH_PROCURE_ORDER_DATA:
                mPresenter.selectWorkbenchData(supplier);
                break;
            case EVENT_REFRESH_USERINFO:
                mPresenter.loadData();
                break;
            case EVENT_REFRESH_MESSAGE_UNREAD:
                mPresenter.selectMessageUnreadCount();
            default:
                break;
        }
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            // Profile, feedback, about, settings and messages open directly. Statistics, returns,
            // balance and procurement go through the verification check in goIntent. waitSend
            // opens OrderActivity with 1 without that check.
            switch (v.getId()) {
                case R.id.userinfo:
                    startActivity(UserinfoActivity.class);
                    break;
                case R.id.transactionStatistics:
                    goIntent(TransactionRecordActivity.class);
                    break;
                case R.id.businessStatistics:
                    goIntent(BusinessStatisticsActivity.class);
                    break;
                case R.id.feedback:
                    startActivity(FeedbackRecordActivity.class);
                    break;
                case R.id.aboutUs:
                    startActivity(AboutUsActivity.class);
                    break;
                case R.id.settingView:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.messageView:
                    startActivity(MessageActivity.class);
                    break;
                case R.id.customerService:
                    mPresenter.selectCustomerService();
                    break;
                case R.id.returnOrderTop:
                // Both return-order entries lead to the same gated screen.
                case R.id.returnOrder:
                    goIntent(ReturnOrderActivity.class);
                    break;
                case R.id.balanceView:
                    goIntent(TransactionStatisticsActivity.class);
                    break;
                case R.id.waitSend:
                    OrderActivity.goIntent(mActivity, 1);
                    break;
                case R.id.procureRecord:
                    goIntent(ProcureOrderActivity.class);
                    break;
                case R.id.applyProcure:
                    goIntent(ProcureOrderCreateActivity.class);
                    break;
            }
        }
    };

    // only verified suppliers may open the target page
    private void goIntent(Class c) {
        // The verification flag is read from PUserUtils' user info on every click, not once at
        // setup.
        if (PUserUtils.getInstance().getUserinfo().isVerifyPass()) {
            startActivity(c);
        } else {
            ProducerVerifyNotPassDialog.build(mActivity);
        }

    }

}
