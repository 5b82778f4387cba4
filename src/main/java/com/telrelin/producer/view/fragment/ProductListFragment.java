/*
 * Shows one classification's products as a paged chooser with plus and minus steppers for a
 * procure count. newInstance stores the classification under EXTRA_SECOND_CLASSIFY, and
 * getIntentData reads it back. onRefresh and load-more query the presenter with that
 * classification, pageNo and the stored keyword. A sticky EVENT_REFRESH_PRODUCT_LIST event reloads
 * from page 0.
 */
package com.telrelin.producer.view.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.RecyclerViewPageBinding;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrVo;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.adapter.ProductChooseAdapter;
import com.telrelin.producer.view.presenter.ProductListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListFragment extends BaseFragment<RecyclerViewPageBinding, ProductListPresenter> {
    private static final String EXTRA_SECOND_CLASSIFY = "extra_second_classify";
    public ProductChooseAdapter productAdapter;
    private SystemDict secondClassify;
    private int pageNo;
    private String keyword;

    /**
     * Prefer this to the constructor so the classification travels in the arguments bundle.
     */
    public static ProductListFragment newInstance(SystemDict secondClassify) {
        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SECOND_CLASSIFY, secondClassify);
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    public ProductListPresenter getPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle savedInstanceState) {
        // Reads the bundle handed in by the base class under the same key newInstance writes.
        secondClassify = savedInstanceState.getParcelable(EXTRA_SECOND_CLASSIFY);
        return super.getIntentData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        productAdapter = new ProductChooseAdapter();
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductAttrVo product = productAdapter.getItem(position);
            switch (view.getId()) {
                // The count never goes below 0: at 1 a tap makes it 0, and at 0 a tap returns
                // early. Add has no upper bound. Both change only the local item and redraw that
                // row.
                case R.id.less:
                    if (product.getProcureCount() < 1) {
                        return;
                    }
                    product.setProcureCount(product.getProcureCount() - 1);
                    productAdapter.notifyItemChanged(position);
                    break;
                case R.id.add:
                    product.setProcureCount(product.getProcureCount() + 1);
                    productAdapter.notifyItemChanged(position);
                    break;
            }
        });
        // The page is bumped before the request and reuses the same classification and keyword.
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectProduct(secondClassify, pageNo, keyword);
        });
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration.Builder(mActivity)
                        .color(Color.TRANSPARENT)
                        .thickness((int) getResources().getDimension(R.dimen.dp_15))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .build());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registered before the first load. The subscriber is sticky, so a refresh event posted
        // earlier is still delivered on registration.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventName eventName) {
        if (eventName == EventName.EVENT_REFRESH_PRODUCT_LIST) {
            onRefresh();
        }
    }

    /**
     * Public so the host can reload, for example after setKeyword, which on its own only stores
     * the value for the next query.
     */
    public void onRefresh() {
        pageNo = 0;
        mPresenter.selectProduct(secondClassify, pageNo, keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
