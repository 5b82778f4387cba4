/*
 * Shows a grid of production-cycle entries, with the checked entries held by the adapter as a
 * list. The arguments carry a base URL and the entries checked earlier. loadData requests the
 * dictionary, and onGetProcessSuccess fills the grid and hands that earlier list to the adapter to
 * restore the checks. Reset clears the checks and reports null, and confirm reports the adapter's
 * checked list through OnProcessChangeListener.
 */
package com.telrelin.base.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterProcessFragmentBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductFilterProcessAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.presenter.ProductFilterProcessPresenter;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商品筛选条件——生产周期
 */

public class ProductFilterProcessFragment extends BaseFragment<ProductFilterProcessFragmentBinding, ProductFilterProcessPresenter> {
    private static final String EXTRA_URL_COMMON = "extra_url_common";
    private String commonUrl;
    /**
     * Key for the entries checked earlier. newInstance casts the list to Serializable, so the list
     * passed in must be a serializable implementation or the cast throws.
     */
    private static final String EXTRA_PROCESS_LIST = "extra_process_list";
    private List<SystemDict> processList;

    private ProductFilterProcessAdapter processAdapter;//生产周期

    private OnProcessChangeListener onProcessChangeListener;

    /**
     * Stores the URL and the list in the arguments; processList may be null, meaning nothing is
     * checked at first.
     */
    public static ProductFilterProcessFragment newInstance(String commonUrl, List<SystemDict> processList) {
        ProductFilterProcessFragment fragment = new ProductFilterProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_URL_COMMON, commonUrl);
        bundle.putSerializable(EXTRA_PROCESS_LIST, (Serializable) processList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ProductFilterProcessPresenter getPresenter() {
        return new ProductFilterProcessPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            commonUrl = bundle.getString(EXTRA_URL_COMMON);
            processList = (List<SystemDict>) bundle.getSerializable(EXTRA_PROCESS_LIST);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // Uses two columns when TextSizeUtils reports enlarged text and three otherwise, so larger
        // labels get wider cells.
        int countOfRow = TextSizeUtils.getInstance().isEnlarge(getContext()) ? 2 : 3;
        binding.processRv.setLayoutManager(new GridLayoutManager(mActivity, countOfRow));
        processAdapter = new ProductFilterProcessAdapter();
        // A click only changes the adapter's checked set; the host learns of it on confirm.
        processAdapter.setOnItemClickListener((adapter, view, position) -> processAdapter.setChecked(processAdapter.getData().get(position)));
        binding.processRv.setAdapter(processAdapter);
        // Grid spacing comes from the dp_10 dimension, and the int cast truncates the pixel value.
        binding.processRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));

        binding.reset.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request URL is the base URL from the arguments followed by the fixed system/getDict
        // path.
        mPresenter.selectProcess(commonUrl + "system/getDict");
    }

    /**
     * Replaces the grid contents with the loaded entries, skipping addData for a null or empty
     * list. It then applies the entries from the arguments as the checked list, even when the grid
     * is empty.
     */
    public void onGetProcessSuccess(List<SystemDict> list) {
        //生产周期
        processAdapter.clearData();
        if (ListUtils.isListNotEmpty(list)) {
            processAdapter.addData(list);
        }
        processAdapter.setCheckedList(processList);
    }

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.reset) {
                // Reset clears the adapter's checked entries and reports null right away.
                processAdapter.setCheckedList(null);
                if (onProcessChangeListener != null) {
                    onProcessChangeListener.onProcessChange(null);
                }
            } else if (viewId == R.id.confirm) {
                if (onProcessChangeListener != null) {
                    // Confirm passes the adapter's current checked list and, unlike the pest
                    // picker, needs no minimum selection.
                    onProcessChangeListener.onProcessChange(processAdapter.getCheckedList());
                }
            }
        }
    };

    public void setOnProcessChangeListener(OnProcessChangeListener onProcessChangeListener) {
        this.onProcessChangeListener = onProcessChangeListener;
    }

    /**
     * Receives the chosen entries; the list is null after reset.
     */
    public interface OnProcessChangeListener {
        void onProcessChange(List<SystemDict> list);
    }

}
