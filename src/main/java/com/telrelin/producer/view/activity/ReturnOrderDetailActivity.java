/*
 * Shows one return order and lets the user confirm that the returned goods arrived. goIntent puts
 * the order id in an extra, and getIntentData reads it back. loadData asks
 * ReturnOrderDetailPresenter for the detail, and the click handler sends confirmReceive with the
 * same id after a confirm dialog. The product adapter is created in initView and kept in a public
 * field, so code outside the activity can reach it.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.ReturnOrderProductAdapter;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ReturnOrderDetailActivityBinding;
import com.telrelin.producer.view.presenter.ReturnOrderDetailPresenter;

public class ReturnOrderDetailActivity extends BaseActivity<ReturnOrderDetailActivityBinding, ReturnOrderDetailPresenter> {

    private static final String EXTRA_ORDER_ID = "extra_order_id";

    private int orderId;
    public ReturnOrderProductAdapter productAdapter;

    public static void goIntent(Context context, int orderId) {
        Intent intent = new Intent(context, ReturnOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public ReturnOrderDetailPresenter getPresenter() {
        return new ReturnOrderDetailPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {

        // getIntExtra falls back to 0 when the extra is absent, so a missing id and an id of 0
        // both make this return false and count as invalid intent data.
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0);
        return orderId != 0;
    }

    @Override
    public void initView() {
        super.initView();
        binding.orderProductRv.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ReturnOrderProductAdapter();
        binding.orderProductRv.setAdapter(productAdapter);

        // Draws a 0.7dp line in colour dddddd between product rows, inset 15dp at both ends.
        binding.orderProductRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15)).build());
        // onNoFastClick is set by a field initializer, so it is already non-null when initView
        // runs, even though it is declared below.
        binding.copy.setOnClickListener(onNoFastClick);
        binding.customerService.setOnClickListener(onNoFastClick);
        binding.receive.setOnClickListener(onNoFastClick);
    }

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.receive:
                    OperateConfirmDialog.build(mActivity, "确认已收到退回的货物？", getString(R.string.cancel),
                            "确认入库", (confirmed) -> {
                                if (confirmed) {
                                    mPresenter.confirmReceive(orderId);
                                }
                            });
                    break;
                case R.id.customerService:
                    mPresenter.selectCustomerService();
                    break;
                case R.id.copy:
                    // Copies the order number as currently shown in the number view, that is,
                    // whatever text the detail load put there.
                    StringUtils.copy(mActivity, binding.number.getText().toString());
                    showToast("复制成功");
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectReturnOrderDetail(orderId);
    }
}
