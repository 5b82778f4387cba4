/*
 * Hosts a single OrderListFragment filtered by an order status passed as an intent extra, with a
 * toolbar title chosen from that status.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.FrameLayoutBinding;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.view.fragment.OrderListFragment;

public class OrderActivity extends BaseActivity<FrameLayoutBinding, BasePresenter> {

    private static final String EXTRA_ORDER_STATUS = "extra_order_status";

    public static void goIntent(Context context, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(EXTRA_ORDER_STATUS, status);
        context.startActivity(intent);
    }

    private int status;

    @Override
    public boolean getIntentData(Intent intent) {
        // A missing extra yields 0, which keeps the default all-orders title.
        status = intent.getIntExtra(EXTRA_ORDER_STATUS, 0);
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        String title = "全部订单";
        // Statuses 1 to 3 each get their own title; any other value keeps the all-orders title.
        switch (status) {
            case 1: {
                title = "待发货订单";
            } break;

            case 2: {
                title = "待收货订单";
            } break;

            case 3: {
                title = "已收货订单";
            } break;
        }
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle(title)
                .build();
    }

    @Override
    public void initView() {
        // If the container already holds a fragment, for example after the activity is recreated,
        // no second list is added.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the same status, so its list matches the title.
        OrderListFragment fragment = OrderListFragment.newInstance(status);
        transaction.add(R.id.frameLayout, fragment);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }
}
