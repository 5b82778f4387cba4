/*
 * Shows one order's details: the order id comes from the launch intent, `initView` sets up
 * adapters for warehouses, products and five image grids, and `loadData` asks the presenter to
 * fetch the order. `order` and the adapters are public fields, and nothing in this file writes
 * `order` or fills the adapters with data. A sticky EventBus event carrying the same id triggers a
 * reload. The action buttons copy the order number, ask for customer service, open
 * `OrderSendActivity` with `order`, or, after a confirm dialog, send a status update of -1 for
 * delete or -2 for void. Tapping any image opens a preview popup.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.OrderProductAdapter;
import com.telrelin.base.view.adapter.SquareImageAdapter;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.bean.Warehouse;
import com.telrelin.producer.databinding.OrderDetailActivityBinding;
import com.telrelin.producer.event.EventRefreshOrderDetail;
import com.telrelin.producer.view.adapter.OrderDetailWarehouseAdapter;
import com.telrelin.producer.view.presenter.OrderDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailActivityBinding, OrderDetailPresenter> {

    /**
     * Holds 0 when the launch extra is missing, and `getIntentData` then returns false, so 0 never
     * counts as a real id here.
     */
    private int orderId;
    public SupplierBill order;
    public OrderDetailWarehouseAdapter warehouseAdapter;
    public OrderProductAdapter productAdapter;
    /**
     * All five grids share `onItemClickListener`, so a tap in any of them previews that grid's own
     * list.
     */
    public SquareImageAdapter contractImageAdapter, invoiceImageAdapter, remittanceImageAdapter, reportImageAdapter, deliveryImageAdapter;

    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Only the id travels in the intent; the order itself is fetched again once the screen loads.
     */
    public static void goIntent(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // `getIntExtra` falls back to 0 when the extra is absent, which the return value then
        // rejects.
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0);
        return orderId != 0;
    }

    @Override
    public void initView() {
        super.initView();

        binding.warehouseRv.setLayoutManager(new LinearLayoutManager(this));
        warehouseAdapter = new OrderDetailWarehouseAdapter();
        // The child click fires for every child view with a click listener, so the id check limits
        // it to the copy button.
        warehouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.copy) {
                Warehouse warehouse = warehouseAdapter.getData().get(position);
                // The copied text puts name and phone on one line, then province, city, district
                // and address joined with no separator, e.g. "Li 123" then a line break then
                // "ZhejiangHangzhouXihu1 Road".
                StringUtils.copy(mActivity,
                        warehouse.getName() + " " + warehouse.getPhone()
                                + "\n"
                                + warehouse.getProvince() + warehouse.getCity() + warehouse.getDistrict() + warehouse.getAddress());
                showToast("复制成功");
            }
        });
        binding.warehouseRv.setAdapter(warehouseAdapter);
        // Adds a 10dp band in #f3f3f3 between warehouse cards.
        binding.warehouseRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_f3f3f3))
                .thickness(DisplayUtils.dp2px(10f))
                .build());

        binding.orderProductRv.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new OrderProductAdapter();
        binding.orderProductRv.setAdapter(productAdapter);
        // Adds a 0.7dp #dddddd divider between products, also drawn under the last row.
        binding.orderProductRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .lastLineVisible(true)
                .build());

        // Each image grid gets four columns and 10dp spacing; the same four steps repeat for each
        // of the five grids.
        binding.contractImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        contractImageAdapter = new SquareImageAdapter();
        // `onItemClickListener` appears later in the source, but instance field initializers run
        // during construction, before `initView`, so the field is already set here.
        contractImageAdapter.setOnItemClickListener(onItemClickListener);
        binding.contractImageRv.setAdapter(contractImageAdapter);
        binding.contractImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.invoiceImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        invoiceImageAdapter = new SquareImageAdapter();
        invoiceImageAdapter.setOnItemClickListener(onItemClickListener);
        binding.invoiceImageRv.setAdapter(invoiceImageAdapter);
        binding.invoiceImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.remittanceImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        remittanceImageAdapter = new SquareImageAdapter();
        remittanceImageAdapter.setOnItemClickListener(onItemClickListener);
        binding.remittanceImageRv.setAdapter(remittanceImageAdapter);
        binding.remittanceImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.reportImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        reportImageAdapter = new SquareImageAdapter();
        reportImageAdapter.setOnItemClickListener(onItemClickListener);
        binding.reportImageRv.setAdapter(reportImageAdapter);
        binding.reportImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.deliveryImageRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        deliveryImageAdapter = new SquareImageAdapter();
        deliveryImageAdapter.setOnItemClickListener(onItemClickListener);
        binding.deliveryImageRv.setAdapter(deliveryImageAdapter);
        binding.deliveryImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        // All five buttons share one listener, which picks the action from the view id.
        binding.copy.setOnClickListener(onNoFastClick);
        binding.customerService.setOnClickListener(onNoFastClick);
        binding.send.setOnClickListener(onNoFastClick);
        binding.delete.setOnClickListener(onNoFastClick);
        binding.destroy.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Because the subscriber is sticky, a matching event posted before this call is delivered
        // at registration, so the order can be fetched twice: once here and once from the event.
        EventBus.getDefault().register(this);
        mPresenter.selectOrderDetail(orderId);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshOrderDetailEvent(EventRefreshOrderDetail event) {
        // Events for other orders are ignored.
        if (event.getOrderId() == orderId)
            mPresenter.selectOrderDetail(orderId);
    }

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {

        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.copy:
                    // Copies whatever order number the view currently shows.
                    StringUtils.copy(mActivity, binding.orderNumber.getText().toString());
                    showToast("复制成功");
                    break;
                case R.id.customerService:
                    mPresenter.selectCustomerService();
                    break;
                case R.id.send:
                    // `OrderSendActivity` takes its shipping or submit mode only when `order` is
                    // non-null; a null value opens it in attachment-only mode.
                    OrderSendActivity.goIntent(mActivity, order);
                    break;
                case R.id.delete:
                    // The status update is sent only when the dialog reports `confirmed` as true;
                    // cancelling does nothing.
                    OperateConfirmDialog.build(mActivity, "提示", "确认删除该订单吗？", "取消", "确定", confirmed -> {
                        if (confirmed)
                            mPresenter.procureOrderUpdate(orderId, -1);
                    });
                    break;
                case R.id.destroy:
                    // Same flow as delete, but sends status -2.
                    OperateConfirmDialog.build(mActivity, "提示", "确认作废该订单吗？确认后信息将不再保存", "取消", "确定", confirmed -> {
                        if (confirmed)
                            mPresenter.procureOrderUpdate(orderId, -2);
                    });
                    break;
            }
        }
    };

    private final OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        // The cast treats the adapter's data as image URL strings, and `position` starts the
        // preview at the tapped image.
        ImagePreviewPopup.show(mActivity, (java.util.List<String>) adapter.getData(), position, (ImageView) view);
    };
}
