/*
 * Shows one status-filtered page of SupplierBill rows for procurement orders in a swipe-to-refresh
 * list with load-more paging, fetched through ProcureOrderListPresenter.selectProcureOrder. It
 * uses the same OrderAdapter and the same detail screen as the supplier list. pageNo and keyword
 * are shared by the refresh path (swipe, loadData, the refresh event) and the load-more listener.
 * Refresh resets pageNo to 0, and load-more increments it before each request. It listens for the
 * same EVENT_REFRESH_ORDER_LIST, so any post of that event reloads these lists too.
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.adapter.OrderAdapter;
import com.telrelin.producer.view.presenter.ProcureOrderListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description 采购商订单列表
 */

public class ProcureOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ProcureOrderListPresenter> {

    public OrderAdapter orderAdapter;
    
    /**
     * This is the bundle key that newInstance writes the status under and getIntentData reads it
     * from.
     */
    private static final String EXTRA_STATUS = "extra_status";
    private int status; // 0:全部 1:待发货 2待收货 3已收货

    private int pageNo;
    private String keyword;

    public static ProcureOrderListFragment newInstance(int status) {
        ProcureOrderListFragment fragment = new ProcureOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ProcureOrderListPresenter getPresenter() {
        return new ProcureOrderListPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            // Without a bundle, status keeps its default of 0.
            status = bundle.getInt(EXTRA_STATUS);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();

        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new OrderAdapter();
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The increment comes before the request, so after a refresh at page 0 the first
            // load-more asks for page 1.
            pageNo++;
            mPresenter.selectProcureOrder(status, keyword, pageNo);
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the id of the tapped row opens its
            // detail screen.
            SupplierBill supplierBill = orderAdapter.getData().get(position);
            OrderDetailActivity.goIntent(mActivity, supplierBill.getId());
        });
        binding.recyclerView.setAdapter(orderAdapter);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .firstLineVisible(true)
                .build());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registering here subscribes this list to the refresh event. EventBus rejects a second
        // registration of the same object, so this must run once per instance.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Turns off the swipe spinner along with the base dismiss, so a pull refresh stops
        // spinning.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Other EventName values are ignored.
        if (eventName == EventName.EVENT_REFRESH_ORDER_LIST) {
            onRefresh();
        }
    }

    public void onRefresh() {
        // Resetting to 0 restarts paging from the first page with the current status and keyword.
        pageNo = 0;
        mPresenter.selectProcureOrder(status, keyword, pageNo);
    }

    public void setKeyword(String keyword) {
        // This only stores the keyword, and the next refresh or load-more request sends it.
        this.keyword = keyword;
    }

}
