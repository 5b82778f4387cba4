/*
 * Shows the producer's products on one RecyclerView with a row of classification tabs above it,
 * where the tab whose id is -1 lists drafts and every other tab lists paged products filtered by
 * that tab and the keyword box. loadData fetches the second-level classifications, builds the tab
 * list and first loads the tab at index 1. onRefresh is the single entry point for reloading: it
 * reads the selected index from mMagicIndicatorContainerHelper, looks up the matching entry in
 * secondClassifyList and swaps the adapter to fit that entry. Search, keyword clearing, tab
 * clicks, pull-to-refresh and sticky EventBus events all route through it.
 */
package com.telrelin.producer.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.databinding.ProductFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventRefreshProductDetail;
import com.telrelin.producer.view.activity.ChooseClassifyActivity;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.activity.ProductStockActivity;
import com.telrelin.producer.view.adapter.DraftProductAdapter;
import com.telrelin.producer.view.adapter.ProductAdapter;
import com.telrelin.producer.view.presenter.ProductPresenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicatorContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFragment extends BaseFragment<ProductFragmentBinding, ProductPresenter> {
    /**
     * Both adapters share binding.productRv, and onRefresh installs whichever one the selected tab
     * needs.
     */
    public DraftProductAdapter draftProductAdapter;
    public ProductAdapter productAdapter;
    /**
     * Search re-runs onRefresh, which reads the current keyword itself; add opens
     * ChooseClassifyActivity.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.search:
                    onRefresh();
                    break;
                case R.id.add:
                    startActivity(ChooseClassifyActivity.class);
                    break;
            }
        }
    };
    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();
    /**
     * Positions in this list match tab indexes in mMagicIndicatorContainerHelper, so
     * getSelectedIndex() can index into it directly. Entry 0 is the id -1 draft entry and entry 1
     * is the all entry, both added locally in loadData.
     */
    private final List<SystemDict> secondClassifyList = new ArrayList<>();
    /**
     * Zero-based page counter: onRefresh resets it to 0 and each load-more adds one before
     * requesting.
     */
    private int pageNo;

    @Override
    public ProductPresenter getPresenter() {
        return new ProductPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        // The keyboard's search action clicks the search button, so both take the same debounced
        // path to onRefresh.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });
        // Clearing the keyword reloads at once, which drops the filter without the user pressing
        // search.
        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s)) {
                    onRefresh();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.productRv.setLayoutManager(new LinearLayoutManager(mActivity));
        productAdapter = new ProductAdapter();
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Product product = productAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.itemView:
                    ProductDetailActivity.goIntent(mActivity, product.getId());
                    break;
                case R.id.edit:
                    // A product with status 3 only gets a toast and does not open the editor.
                    if (product.getStatus() == 3) {
                        showToast("审核中的商品不能编辑");
                        return;
                    }
                    ProductEditActivity.goIntent(mActivity, product.getId());
                    break;
                case R.id.stockDetail:
                    ProductStockActivity.goIntent(mActivity, product.getId());
                    break;
            }
        });
        // After a refresh the first load-more asks for page 1. On the draft tab the whole draft
        // list is queried again without a page number. pageNo still grows there, but onRefresh
        // resets it.
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            SystemDict secondClassify = secondClassifyList.get(mMagicIndicatorContainerHelper.getSelectedIndex());
            if (secondClassify.getId() == -1) {
                // 选择的草稿
                mPresenter.selectDraftProduct();
                return;
            }
            mPresenter.selectProduct(secondClassify, pageNo, binding.keyword.getText());
        });
        draftProductAdapter = new DraftProductAdapter();
        // Deletion waits for the confirm dialog; cancelling leaves the draft alone.
        draftProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductDraft productDraft = draftProductAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.delete:
                    // 确定删除吗
                    OperateConfirmDialog.build(mActivity, "确定删除此草稿？", "取消", "确定", check -> {
                        if (check) {
                            mPresenter.deleteProductDraft(productDraft.getId());
                        }
                    });
                    break;
                case R.id.itemView:
                    ProductEditActivity.goIntent(mActivity, productDraft);
                    break;
            }
        });
        // Transparent dp_20 gaps between rows, plus one before the first row and one after the
        // last.
        binding.productRv.addItemDecoration(
                new SpacesItemDecoration.Builder(mActivity)
                        .color(Color.TRANSPARENT)
                        .thickness((int) getResources().getDimension(R.dimen.dp_20))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .build());
        binding.search.setOnClickListener(onNoFastClick);
        binding.add.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration happens here rather than earlier. The subscribers are sticky, so an event
        // posted before this line still arrives and may find secondClassifyList empty, which
        // onRefresh and the draft handler guard against.
        EventBus.getDefault().register(this);
        // The tab list is rebuilt from scratch on each callback. Example with two server
        // classifications: the tabs are draft, all, A and B. Index 1 (all) is selected without
        // animation, and only then does onRefresh run, so the first request is for the product
        // list.
        mPresenter.selectSecondClassify(list -> {
                    secondClassifyList.clear();
                    secondClassifyList.add(new SystemDict(-1, "草稿"));
                    secondClassifyList.add(new SystemDict("全部"));
                    if (ListUtils.isListNotEmpty(list)) {
                        secondClassifyList.addAll(list);
                    }
                    initMagicIndicator();
                    mMagicIndicatorContainerHelper.handlePageSelected(1, false);
                    onRefresh();
                }
        );
    }

    @Override
    public void dismiss() {
        // Also stops the pull-to-refresh spinner, so it does not keep spinning once loading is
        // dismissed.
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshProductDetailEvent(EventRefreshProductDetail event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshProductDetailEvent(EventName eventName) {
        if (eventName == EventName.EVENT_REFRESH_PROCURE_DRAFT) {
            if (secondClassifyList.isEmpty()) {
                return;
            }
            SystemDict secondClassify = secondClassifyList.get(mMagicIndicatorContainerHelper.getSelectedIndex());
            if (secondClassify.getId() != -1) {
                return;
            }
            onRefresh();
        }
    }

    /**
     * Example: with index 0 selected (id -1), the draft adapter is installed if it is not already
     * there, then drafts are queried. With index 2 selected, the product adapter is installed,
     * pageNo returns to 0 and page 0 is requested with that classification and the keyword box's
     * text. Replacing the adapter only when its type differs avoids resetting the list on every
     * refresh of the same tab.
     */
    private void onRefresh() {
        if (secondClassifyList.isEmpty()) {
            return;
        }
        SystemDict secondClassify = secondClassifyList.get(mMagicIndicatorContainerHelper.getSelectedIndex());
        if (secondClassify.getId() == -1) {
            if (binding.productRv.getAdapter() == null
                    || !(binding.productRv.getAdapter() instanceof DraftProductAdapter)) {
                binding.productRv.setAdapter(draftProductAdapter);
            }
            mPresenter.selectDraftProduct();
        } else {
            if (binding.productRv.getAdapter() == null
                    || !(binding.productRv.getAdapter() instanceof ProductAdapter)) {
                binding.productRv.setAdapter(productAdapter);
            }
            pageNo = 0;
            mPresenter.selectProduct(secondClassify, pageNo, binding.keyword.getText());
        }
    }

    /**
     * The navigator reads its count and titles live from secondClassifyList, so loadData fills
     * that list before calling this.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return secondClassifyList.size();
            }

            @Override
            public int getTitleSpace() {
                return (int) getResources().getDimension(R.dimen.dp_5);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(secondClassifyList.get(index).getValue());
                // The title size is dp_16 plus an extra pixel size taken from TextSizeUtils for
                // this activity.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16)
                        + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                titleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        int curIndex = mMagicIndicatorContainerHelper.getSelectedIndex();
                        // A click on the tab that is already selected does nothing. Any other tab
                        // is selected with animation and then reloaded.
                        if (curIndex == index) {
                            return;
                        }
                        mMagicIndicatorContainerHelper.handlePageSelected(index, true);
                        onRefresh();
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The helper must be attached for handlePageSelected and getSelectedIndex to drive this
        // indicator.
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }
}
