/*
 * Shows a paged, pull-to-refresh list of return orders for one status, which is passed in through
 * the fragment arguments. The presenter's selectReturnOrder fetches one page for the status and
 * page number kept here. A refresh resets to page 0, and the adapter's load-more hook asks for the
 * next page. Tapping a row opens its detail screen by id, and dismiss stops the refresh spinner.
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
import com.telrelin.producer.view.activity.ReturnOrderDetailActivity;
import com.telrelin.producer.view.adapter.ReturnOrderAdapter;
import com.telrelin.producer.view.presenter.ReturnOrderListPresenter;

public class ReturnOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ReturnOrderListPresenter> {
    private static final String EXTRA_STATUS = "extra_status";
    private int status;
    /**
     * Holds the last requested page, counted from zero: a refresh asks for 0, then each load-more
     * pre-increments it to 1, 2, and so on.
     */
    private int pageNo;
    public ReturnOrderAdapter orderAdapter;

    /**
     * Factory that stores the status in the arguments, where getIntentData reads it back.
     */
    public static ReturnOrderListFragment newInstance(int status) {
        ReturnOrderListFragment fragment = new ReturnOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ReturnOrderListPresenter getPresenter() {
        return new ReturnOrderListPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            // Without arguments, status keeps its default value of 0.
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
        orderAdapter = new ReturnOrderAdapter();
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.selectReturnOrder(status, ++pageNo));
        orderAdapter.setOnItemClickListener((adapter, view, position) ->
                ReturnOrderDetailActivity.goIntent(mActivity, orderAdapter.getData().get(position).getId()));
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.7f))
                .build());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Ends the pull-to-refresh spinner alongside the base class's dismiss.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load reuses the refresh path, so the first request is always for page 0.
        onRefresh();
    }

    public void onRefresh() {
        pageNo = 0;
        mPresenter.selectReturnOrder(status, pageNo);
    }

}
