/*
 * Lets the user pick products and quantities across second-level classification tabs and returns
 * them as an activity result. loadData fetches the classifications and then builds one
 * ProductListFragment per tab, with an added 全部 tab first, plus the tab strip. The keyword box and
 * search button push the same keyword to every fragment and post a refresh event. The toolbar
 * confirm reads every fragment's adapter, gathers items with a positive procure count into a
 * Parcelable list, and finishes with RESULT_OK.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrVo;
import com.telrelin.producer.databinding.ChooseProductActivityBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.fragment.ProductListFragment;
import com.telrelin.producer.view.presenter.ChooseProductPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择商品
 */
public class ChooseProductActivity extends BaseActivity<ChooseProductActivityBinding, ChooseProductPresenter> {

    /**
     * Result key; the caller reads the chosen ProductAttrVo list under this name.
     */
    public static final String EXTRA_PRODUCT_ATTR = "extra_product_attr";
    /**
     * Null until the secondClassify callback runs, which is why both readers check it with
     * ListUtils first.
     */
    private List<Fragment> mFragments;
    private List<SystemDict> secondClassifyList;

    @Override
    public ChooseProductPresenter getPresenter() {
        return new ChooseProductPresenter(this);
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setTitle("选择商品")
                .setMenuText(R.string.confirm)
                .setMenuTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // Items are gathered from every tab's adapter, not just the visible one,
                        // so counts set on several tabs are all returned.
                        ArrayList<ProductAttrVo> result = new ArrayList<>();
                        if (ListUtils.isListNotEmpty(mFragments)) {
                            for (Fragment fragment : mFragments) {
                                // This cast holds because loadData only ever adds
                                // ProductListFragment instances.
                                ProductListFragment productListFragment = (ProductListFragment) fragment;
                                List<ProductAttrVo> data = productListFragment.productAdapter.getData();
                                for (ProductAttrVo vo : data) {
                                    // Only items with a count above zero are chosen; for example,
                                    // counts of 0, 3 and 1 return the last two.
                                    if (vo.getProcureCount() > 0) {
                                        result.add(vo);
                                    }
                                }
                            }
                        }
                        // If nothing was chosen, the screen shows a toast and stays open without
                        // setting a result.
                        if (!ListUtils.isListNotEmpty(result)) {
                            showToast("请选择商品");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra(EXTRA_PRODUCT_ATTR, result);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        // The keyboard's search action does the same as tapping the search button, and consuming
        // it returns true.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });
        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the box at once re-applies the empty keyword, with no search tap
                // needed.
                if (TextUtils.isEmpty(s)) {
                    setKeyword();
                }
            }
        });
        binding.search.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                setKeyword();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Tabs are built only after the classifications arrive, so mFragments and
        // secondClassifyList are set together here.
        mPresenter.selectSecondClassify(data -> {
            secondClassifyList = new ArrayList<>();
            // The 全部 entry is built from a label only and always comes first, so tab 0 exists even
            // when the server returns nothing.
            secondClassifyList.add(new SystemDict("全部"));
            if (ListUtils.isListNotEmpty(data)) {
                secondClassifyList.addAll(data);
            }
            mFragments = new ArrayList<>();
            for (SystemDict systemDict : secondClassifyList) {
                mFragments.add(ProductListFragment.newInstance(systemDict));
            }
            FragmentStateAdapter2 stateAdapter2 = new FragmentStateAdapter2(this, mFragments);
            binding.viewPager.setAdapter(stateAdapter2);
            // Every fragment is kept alive, so each adapter keeps its data and counts for the
            // confirm collection.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            // This must follow the list setup because the navigator adapter reads
            // secondClassifyList for its count and titles.
            initMagicIndicator();
        });
    }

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
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(secondClassifyList.get(index).getValue());
                // The size in px is the dp_16 dimension plus the user's text size from
                // TextSizeUtils.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void setKeyword() {
        // requireNonNull throws if the EditText returns null text instead of letting an empty
        // keyword through.
        String keyword = Objects.requireNonNull(binding.keyword.getText()).toString();
        if (ListUtils.isListNotEmpty(mFragments)) {
            for (Fragment fragment : mFragments) {
                ProductListFragment productListFragment = (ProductListFragment) fragment;
                // Every fragment gets the keyword, including those not on screen.
                productListFragment.setKeyword(keyword);
            }
        }
        // The refresh event is posted only after all fragments hold the new keyword, so any list
        // reloading on it sees that keyword.
        EventBus.getDefault().post(EventName.EVENT_REFRESH_PRODUCT_LIST);
    }
}
