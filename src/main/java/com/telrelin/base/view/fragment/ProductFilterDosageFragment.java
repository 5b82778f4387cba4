/*
 * Offers a grid of dosage types for the product filter and reports the checked ones through
 * OnDosageChangeListener. loadData asks ProductFilterDosagePresenter for the dictionary at
 * commonUrl + "system/getDict". onGetDosageSuccess fills the grid and re-applies the list passed
 * to newInstance as the checked items. Reset clears the checked items and reports null, while
 * confirm reports whatever the adapter holds as checked.
 */
package com.telrelin.base.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterDosageFragmentBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductFilterDosageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.presenter.ProductFilterDosagePresenter;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 产品说明——筛选栏——用药方式
 */
public class ProductFilterDosageFragment extends BaseFragment<ProductFilterDosageFragmentBinding, ProductFilterDosagePresenter> {

    //URL
    private static final String EXTRA_URL_COMMON = "extra_url_common";
    //默认选中数据
    private static final String EXTRA_DOSAGE_LIST = "extra_dosage_list";

    //URL
    private String commonUrl;

    //默认已选中
    private List<SystemDict> dosageList;

    /**
     * Created in initView and used by the click handlers and onGetDosageSuccess, so it must exist
     * before either runs.
     */
    private ProductFilterDosageAdapter dosageAdapter;

    //防止快速点击
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.reset) {//重置
                dosageAdapter.setCheckedList(null);
                //如果存在监听器，则进行数据对外回调
                if (onDosageChangeListener != null) {
                    // Reset reports null rather than an empty list, so listeners must accept null
                    // as "no dosage filter".
                    onDosageChangeListener.onDosageChange(null);
                }
            } else if (id == R.id.confirm) {//确定
                if (onDosageChangeListener != null) {
                    // Unlike the crop filter, confirm has no required selection and may report an
                    // empty or null list.
                    onDosageChangeListener.onDosageChange(dosageAdapter.getCheckedList());
                }
            }
        }
    };

    /**
     * 回调接口
     */
    public interface OnDosageChangeListener {
        void onDosageChange(List<SystemDict> dosageList);
    }

    //对外点击监听器
    private OnDosageChangeListener onDosageChangeListener;

    //构造
    public static ProductFilterDosageFragment newInstance(String commonUrl, List<SystemDict> dosageList) {
        ProductFilterDosageFragment fragment = new ProductFilterDosageFragment();
        Bundle args = new Bundle();
        // A String is Serializable, so getString can read it back in getIntentData.
        args.putSerializable(EXTRA_URL_COMMON, commonUrl);
        // The cast needs a Serializable List implementation, or it throws ClassCastException.
        args.putSerializable(EXTRA_DOSAGE_LIST, (Serializable) dosageList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProductFilterDosagePresenter getPresenter() {
        return new ProductFilterDosagePresenter(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            commonUrl = bundle.getString(EXTRA_URL_COMMON);
            dosageList = (List<SystemDict>) bundle.getSerializable(EXTRA_DOSAGE_LIST);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // Enlarged text gets 2 columns so labels still fit; normal text gets 3.
        int spanCount;
        if (TextSizeUtils.getInstance().isEnlarge(getContext())) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        binding.dosageRv.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
        dosageAdapter = new ProductFilterDosageAdapter();
        // Each tap passes the tapped dictionary item to the adapter, which keeps the checked set.
        dosageAdapter.setOnItemClickListener((adapter, view, position) -> dosageAdapter.setChecked(dosageAdapter.getData().get(position)));
        binding.dosageRv.setAdapter(dosageAdapter);
        // The dp_10 dimension is converted to pixels and truncated to int for the grid spacing.
        binding.dosageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        binding.reset.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
        //数据回显（数据在获取数据时设置）
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectDosage(commonUrl + "system/getDict");
    }

    //region 回调

    /**
     * 用药方式——成功
     */
    @SuppressWarnings("unused")
    public void onGetDosageSuccess(List<SystemDict> dosageDictList) {
        // The grid is cleared even for an empty response. The preselected list is then applied to
        // whatever was loaded.
        dosageAdapter.clearData();
        if (ListUtils.isListNotEmpty(dosageDictList)) {
            dosageAdapter.addData(dosageDictList);
        }
        dosageAdapter.setCheckedList(dosageList);
    }

    //endregion

    //region set方法

    public void setOnDosageChangeListener(OnDosageChangeListener onDosageChangeListener) {
        this.onDosageChangeListener = onDosageChangeListener;
    }

    //endregion

}
