/*
 * Drives a two-level crop filter, with classifications in one list and the crops of the checked
 * classification in another. loadData asks the presenter for the dictionary at commonUrl +
 * "system/getDict", and onGetCropsSuccess receives it. That callback fills the classifications and
 * restores the preselected classification and crop by id. Clicking a classification replaces the
 * crop list with that classification's children. Reset clears only the crop and reports at once.
 * Confirm reports only when both levels are checked. Both adapters are created in initView, and
 * every later click or callback relies on them already existing.
 */
package com.telrelin.base.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterCropsFragmentBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductFilterCropsAdapter;
import com.telrelin.base.view.adapter.ProductFilterCropsClassifyAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;

import java.util.List;

/**
 * 产品说明——筛选栏——作物分类、作物选择
 */
public class ProductFilterCropsFragment extends BaseFragment<ProductFilterCropsFragmentBinding, BasePresenter> {

    //URL
    private static final String EXTRA_URL_COMMON = "extra_url_common";
    //默认选中数据
    private static final String EXTRA_CROP_CLASSIFY = "extra_crop_classify";
    /**
     * Argument keys; the two SystemDict values are stored as Parcelables.
     */
    private static final String EXTRA_CROP = "extra_crop";

    //URL
    private String commonUrl;

    //数据（默认可选）
    private SystemDict cropClassify;
    /**
     * Preselected values from the arguments. onGetCropsSuccess sets them to null when their id is
     * not in the loaded data.
     */
    private SystemDict crop;

    //主体数据
    private ProductFilterCropsClassifyAdapter classifyAdapter;
    private ProductFilterCropsAdapter cropsAdapter;

    //防止快速点击的
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            // Reset clears only the crop selection and keeps the classification checked. Unlike
            // confirm, it notifies the listener straight away.
            if (id == R.id.reset) {//重置
                cropsAdapter.setChecked(null);
                if (onCropChangeListener != null) {
                    onCropChangeListener.onCropChange(classifyAdapter.getCheckedDict(), cropsAdapter.getCheckedDict());
                }
            } else if (id == R.id.confirm) {//确定
                // Confirm needs a checked classification and a checked crop. Otherwise it shows a
                // toast and does not call the listener.
                if (classifyAdapter.getCheckedDict() == null || cropsAdapter.getCheckedDict() == null) {
                    showToast("请选择农作物");
                } else {
                    if (onCropChangeListener != null) {
                        onCropChangeListener.onCropChange(classifyAdapter.getCheckedDict(), cropsAdapter.getCheckedDict());
                    }
                }
            }
        }
    };

    //回调与调用
    public interface OnCropChangeListener {
        void onCropChange(SystemDict cropClassify, SystemDict crop);
    }

    /**
     * Optional listener; every call site checks it for null, so the fragment works without one.
     */
    private OnCropChangeListener onCropChangeListener;

    //构造
    public static ProductFilterCropsFragment newInstance(String commonUrl, SystemDict cropClassify, SystemDict crop) {
        ProductFilterCropsFragment fragment = new ProductFilterCropsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL_COMMON, commonUrl);
        args.putParcelable(EXTRA_CROP_CLASSIFY, cropClassify);
        args.putParcelable(EXTRA_CROP, crop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            commonUrl = bundle.getString(EXTRA_URL_COMMON);
            cropClassify = bundle.getParcelable(EXTRA_CROP_CLASSIFY);
            crop = bundle.getParcelable(EXTRA_CROP);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        //作物分类
        binding.cropsClassifyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        classifyAdapter = new ProductFilterCropsClassifyAdapter();
        // Clicking a classification rebuilds the crop list from that classification's children. A
        // classification with no children leaves the crop list empty.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //更改选中项
            classifyAdapter.setChecked(classifyAdapter.getData().get(position));
            //清除子分类数据
            cropsAdapter.clearData();
            //赋值子分类数据
            if (classifyAdapter.getCheckedDict() != null && ListUtils.isListNotEmpty(classifyAdapter.getCheckedDict().getChildren())) {
                cropsAdapter.addData(classifyAdapter.getCheckedDict().getChildren());
            }
            cropsAdapter.notifyDataSetChanged();
        });
        binding.cropsClassifyRv.setAdapter(classifyAdapter);
        // The classification list gets 0.7dp white dividers, while the crop list below uses the
        // same thickness in transparent.
        binding.cropsClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.white)).thickness(DisplayUtils.dp2px(0.7F)).build());
        //作物
        binding.cropsRv.setLayoutManager(new LinearLayoutManager(mActivity));
        cropsAdapter = new ProductFilterCropsAdapter();
        cropsAdapter.setOnItemClickListener((adapter, view, position) -> cropsAdapter.setChecked(cropsAdapter.getData().get(position)));
        binding.cropsRv.setAdapter(cropsAdapter);
        binding.cropsRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.transparent)).thickness(DisplayUtils.dp2px(0.7F)).build());
        //下栏
        binding.reset.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The path is appended directly, so commonUrl must already end where "system/getDict" can
        // follow. The result comes back through the onGetCropsSuccess method reference.
        mPresenter.selectCropList(commonUrl + "system/getDict", this::onGetCropsSuccess);
    }

    //region 回调

    /**
     * 获取所有作物成功
     */
    public void onGetCropsSuccess(List<SystemDict> cropList) {
        //第一层分类赋值
        classifyAdapter.clearData();
        classifyAdapter.addData(cropList);
        // On an empty response the classification list is cleared, but neither selection changes
        // and the crop list keeps its old contents.
        if (ListUtils.isListNotEmpty(classifyAdapter.getData())) {
            //选中项赋值（未传入选中项则使用第一项选中，传入的选中项不存在则不选中）
            if (cropClassify != null) {
                boolean exist = false;
                for (int i = 0; i < classifyAdapter.getData().size(); i++) {
                    if (classifyAdapter.getData().get(i).getId() == cropClassify.getId()) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    cropClassify = null;
                }
                classifyAdapter.setChecked(cropClassify);
            } else {
                // Without a preselection, the first classification is checked and its children
                // fill the crop list.
                classifyAdapter.setChecked(classifyAdapter.getData().get(0));
            }
            //清除子分类数据
            cropsAdapter.clearData();
            //赋值子分类数据
            if (classifyAdapter.getCheckedDict() != null && ListUtils.isListNotEmpty(classifyAdapter.getCheckedDict().getChildren())) {
                cropsAdapter.addData(classifyAdapter.getCheckedDict().getChildren());
                //选中项赋值（选中项不存在，则不选中）
                if (crop != null) {
                    boolean exist = false;
                    for (int i = 0; i < cropsAdapter.getData().size(); i++) {
                        if (cropsAdapter.getData().get(i).getId() == crop.getId()) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        crop = null;
                    }
                }
            }
            // Applies the kept crop, or null, after the crop list has been rebuilt.
            cropsAdapter.setChecked(crop);
        }
    }

    //endregion

    //region set方法

    public void setOnCropChangeListener(OnCropChangeListener onCropChangeListener) {
        // Set before the user presses reset or confirm; otherwise those presses report nothing.
        this.onCropChangeListener = onCropChangeListener;
    }

    //endregion

}
