/*
 * Shows a three-level pest and disease picker: a first-level category list, a second-level list
 * filled from the checked first-level entry's children, and a leaf list filled from the checked
 * second-level entry's children. The arguments carry a base URL and up to three preselected
 * dictionary entries. loadData asks the presenter for the dictionary, and onGetIllnessSuccess
 * rebuilds all three lists and keeps only the preselections whose ids it finds. Clicking an
 * upper-level item clears and refills the levels below it, and reset and confirm report the chosen
 * entries, or nulls, through OnIllnessChangeListener.
 */
package com.telrelin.base.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductFilterIllnessFragmentBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductFilterIllnessAdapter;
import com.telrelin.base.view.adapter.ProductFilterIllnessFirstClassifyAdapter;
import com.telrelin.base.view.adapter.ProductFilterIllnessSecondClassifyAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.presenter.ProductFilterIllnessPresenter;

import java.util.List;

/**
 * 描述：商品筛选条件——病虫害
 */

public class ProductFilterIllnessFragment extends BaseFragment<ProductFilterIllnessFragmentBinding, ProductFilterIllnessPresenter> {
    /**
     * Argument key for the base URL that loadData puts in front of the dictionary path; the three
     * keys below carry one preselected entry per level.
     */
    private static final String EXTRA_URL_COMMON = "extra_url_common";
    private String commonUrl;
    private static final String EXTRA_FIRST_CLASSIFY = "extra_first_classify";
    /**
     * The preselected entries read from the arguments. onGetIllnessSuccess sets them to null when
     * their id is not found among the loaded entries of their level.
     */
    private SystemDict firstClassify;
    private static final String EXTRA_SECOND_CLASSIFY = "extra_second_classify";
    private SystemDict secondClassify;
    private static final String EXTRA_THIRD_CLASSIFY = "extra_third_classify";
    private SystemDict thirdClassify;

    private ProductFilterIllnessFirstClassifyAdapter firstClassifyAdapter;//一级分类
    private ProductFilterIllnessSecondClassifyAdapter secondClassifyAdapter;//二级分类
    private ProductFilterIllnessAdapter illnessAdapter;//病虫害

    /**
     * Set by the host through setOnIllnessChangeListener and may be null, so every place that
     * calls it checks for null first.
     */
    private OnIllnessChangeListener onIllnessChangeListener;

    /**
     * Stores the arguments in a Bundle under the same keys that getIntentData reads back. Any of
     * the three entries may be null, meaning no preselection for that level.
     */
    public static ProductFilterIllnessFragment newInstance(String commonUrl, SystemDict firstClassify, SystemDict secondClassify, SystemDict thirdClassify) {
        ProductFilterIllnessFragment fragment = new ProductFilterIllnessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL_COMMON, commonUrl);
        bundle.putParcelable(EXTRA_FIRST_CLASSIFY, firstClassify);
        bundle.putParcelable(EXTRA_SECOND_CLASSIFY, secondClassify);
        bundle.putParcelable(EXTRA_THIRD_CLASSIFY, thirdClassify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            commonUrl = bundle.getString(EXTRA_URL_COMMON);
            firstClassify = bundle.getParcelable(EXTRA_FIRST_CLASSIFY);
            secondClassify = bundle.getParcelable(EXTRA_SECOND_CLASSIFY);
            thirdClassify = bundle.getParcelable(EXTRA_THIRD_CLASSIFY);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public ProductFilterIllnessPresenter getPresenter() {
        return new ProductFilterIllnessPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.illnessFirstClassifyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        firstClassifyAdapter = new ProductFilterIllnessFirstClassifyAdapter();
        // Checking a first-level item clears both lower lists, then fills the second level with
        // that item's children only if it has some. The leaf list stays empty until a second-level
        // item is picked, and both lower adapters are refreshed after being changed.
        firstClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstClassifyAdapter.setChecked(firstClassifyAdapter.getData().get(position));
            secondClassifyAdapter.clearData();
            illnessAdapter.clearData();
            if (ListUtils.isListNotEmpty(firstClassifyAdapter.getCheckedDict().getChildren())) {
                secondClassifyAdapter.addData(firstClassifyAdapter.getCheckedDict().getChildren());
            }
            secondClassifyAdapter.notifyDataSetChanged();
            illnessAdapter.notifyDataSetChanged();
        });
        binding.illnessFirstClassifyRv.setAdapter(firstClassifyAdapter);
        // Divider between first-level rows, white and 0.7 dp thick; the two lower lists use a
        // transparent divider of the same thickness.
        binding.illnessFirstClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.white))
                .thickness(DisplayUtils.dp2px(0.7f))
                .build());

        binding.illnessSecondClassifyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        secondClassifyAdapter = new ProductFilterIllnessSecondClassifyAdapter();
        // Picking a second-level item replaces only the leaf list with that item's children and
        // leaves the first level as it is.
        secondClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            secondClassifyAdapter.setChecked(secondClassifyAdapter.getData().get(position));
            illnessAdapter.clearData();
            if (ListUtils.isListNotEmpty(secondClassifyAdapter.getCheckedDict().getChildren())) {
                illnessAdapter.addData(secondClassifyAdapter.getCheckedDict().getChildren());
            }
            illnessAdapter.notifyDataSetChanged();
        });
        binding.illnessSecondClassifyRv.setAdapter(secondClassifyAdapter);
        binding.illnessSecondClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.transparent))
                .thickness(DisplayUtils.dp2px(0.7f))
                .build());

        binding.illnessRv.setLayoutManager(new LinearLayoutManager(mActivity));
        illnessAdapter = new ProductFilterIllnessAdapter();
        // A leaf click only changes which entry is checked; nothing reaches the listener until
        // confirm is pressed.
        illnessAdapter.setOnItemClickListener((adapter, view, position) -> illnessAdapter.setChecked(illnessAdapter.getData().get(position)));
        binding.illnessRv.setAdapter(illnessAdapter);
        binding.illnessRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.transparent))
                .thickness(DisplayUtils.dp2px(0.7f))
                .build());

        // Both buttons share one handler, which tells them apart by view id.
        binding.reset.setOnClickListener(onNoFastClick);
        binding.confirm.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request URL is the base URL from the arguments followed by the fixed system/getDict
        // path.
        mPresenter.selectIllness(commonUrl + "system/getDict");
    }

    /**
     * Rebuilds the three levels from top to bottom, because each level's entries come from the
     * checked entry of the level above. For example, if the first-level ids are 1, 2 and 3, an
     * incoming first entry with id 2 is kept and passed to setChecked, while one with id 7 matches
     * nothing and all three preselections are dropped.
     */
    public void onGetIllnessSuccess(List<SystemDict> list) {
        //一级分类
        firstClassifyAdapter.clearData();
        firstClassifyAdapter.addData(list);
        if (ListUtils.isListNotEmpty(firstClassifyAdapter.getData())) {
            if (firstClassify != null) {
                // 传入的选中项不在列表中时清空
                boolean found = false;
                for (int i = 0; i < firstClassifyAdapter.getData().size(); i++) {
                    if (firstClassifyAdapter.getData().get(i).getId() == firstClassify.getId()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    firstClassify = null;
                    secondClassify = null;
                    thirdClassify = null;
                }
                firstClassifyAdapter.setChecked(firstClassify);
            } else {
                // With no preselection, the first entry is checked so that the second level has
                // children to show.
                firstClassifyAdapter.setChecked(firstClassifyAdapter.getData().get(0));
            }
        }
        //二级分类
        secondClassifyAdapter.clearData();
        // The second level is filled only when a first-level entry is checked and has children;
        // otherwise it stays empty.
        if (firstClassifyAdapter.getCheckedDict() != null && ListUtils.isListNotEmpty(firstClassifyAdapter.getCheckedDict().getChildren())) {
            secondClassifyAdapter.addData(firstClassifyAdapter.getCheckedDict().getChildren());
            if (secondClassify != null) {
                boolean found = false;
                for (int i = 0; i < secondClassifyAdapter.getData().size(); i++) {
                    if (secondClassifyAdapter.getData().get(i).getId() == secondClassify.getId()) {
                        found = true;
                        break;
                    }
                }
                // A preselected second-level id that is not among the children is dropped, so
                // setChecked below gets null.
                if (!found) {
                    secondClassify = null;
                }
            }
        }
        // This runs even when the list was left empty and passes whatever secondClassify now
        // holds.
        secondClassifyAdapter.setChecked(secondClassify);
        //病虫害
        illnessAdapter.clearData();
        // Leaf entries come from the children of whatever the second-level adapter reports as
        // checked after the setChecked call above.
        if (secondClassifyAdapter.getCheckedDict() != null && ListUtils.isListNotEmpty(secondClassifyAdapter.getCheckedDict().getChildren())) {
            illnessAdapter.addData(secondClassifyAdapter.getCheckedDict().getChildren());
            if (thirdClassify != null) {
                boolean found = false;
                for (int i = 0; i < illnessAdapter.getData().size(); i++) {
                    if (illnessAdapter.getData().get(i).getId() == thirdClassify.getId()) {
                        found = true;
                        break;
                    }
                }
                // Same id check as for the upper levels: an unmatched leaf preselection becomes
                // null before setChecked.
                if (!found) {
                    thirdClassify = null;
                }
            }
        }
        illnessAdapter.setChecked(thirdClassify);
    }

    /**
     * Single handler for the reset and confirm buttons, run through onMyClick.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int viewId = v.getId();
            // Reset unchecks the first level, empties both lower lists and reports three nulls
            // right away, without waiting for confirm.
            if (viewId == R.id.reset) {
                firstClassifyAdapter.setChecked(null);
                secondClassifyAdapter.clearData();
                secondClassifyAdapter.notifyDataSetChanged();
                illnessAdapter.clearData();
                illnessAdapter.notifyDataSetChanged();
                if (onIllnessChangeListener != null) {
                    onIllnessChangeListener.onIllnessChange(null, null, null);
                }
            } else if (viewId == R.id.confirm) {
                // Confirm needs at least a second-level or a leaf entry. A checked first-level
                // entry on its own only shows a toast and reports nothing.
                if (secondClassifyAdapter.getCheckedDict() == null && illnessAdapter.getCheckedDict() == null) {
                    showToast("请选择病虫害");
                    return;
                }
                if (onIllnessChangeListener != null) {
                    // Reports all three levels; the leaf may be null when only a second-level
                    // entry is chosen.
                    onIllnessChangeListener.onIllnessChange(firstClassifyAdapter.getCheckedDict(), secondClassifyAdapter.getCheckedDict(), illnessAdapter.getCheckedDict());
                }
            }
        }
    };

    public void setOnIllnessChangeListener(OnIllnessChangeListener onIllnessChangeListener) {
        this.onIllnessChangeListener = onIllnessChangeListener;
    }

    /**
     * Receives the chosen first-level, second-level and leaf entries; all three are null after
     * reset.
     */
    public interface OnIllnessChangeListener {
        void onIllnessChange(SystemDict firstClassify, SystemDict secondClassify, SystemDict illness);
    }

}
