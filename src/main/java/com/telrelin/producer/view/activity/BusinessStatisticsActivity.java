/*
 * A two-page statistics screen with no presenter of its own. Index 0 is the order-based fragment
 * and index 1 the product-based one; both sit in a ViewPager and are labelled by titles in the
 * same order. initMagicIndicator builds a tab strip whose titles switch pages on click.
 * ViewPagerHelper.bind then keeps the strip and the pager in step while swiping.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.BusinessStatisticsActivityBinding;
import com.telrelin.producer.view.fragment.BusinessStatisticsOrderFragment;
import com.telrelin.producer.view.fragment.BusinessStatisticsProductFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BusinessStatisticsActivity extends BaseActivity<BusinessStatisticsActivityBinding, BasePresenter> {

    /**
     * Positions must match the fragment order in initView, because one index selects both the
     * title and the page.
     */
    private final String[] titles = {"按订单", "按商品"};

    @Override
    public void initView() {
        super.initView();
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new BusinessStatisticsOrderFragment());
        mFragments.add(new BusinessStatisticsProductFragment());
        FragmentStateAdapter2 stateAdapter2 = new FragmentStateAdapter2(this, mFragments);
        binding.viewPager.setAdapter(stateAdapter2);
        // The limit equals the page count, 2, so both fragments stay alive and switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // This runs after the adapter is set because the indicator is bound to this same
        // viewPager.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // In adjust mode the titles split the strip's width, and getTitleWeight gives each an
        // equal share of 1.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between the normal and selected colours as the pager scrolls.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                // The size in px is the user's text size from TextSizeUtils plus the dp_17
                // dimension, so the titles grow with the app-wide text setting.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeUtils.getInstance().getPxTextSize(mActivity) + getResources().getDimension(R.dimen.dp_17));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.black));
                // Selected text is white because the indicator below is a filled colorPrimary
                // block drawn behind the active title.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // index is captured per title, so each title jumps to its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE stretches the indicator to the title's full width; with the
                // dp_34 height and dp_5 radius it forms a rounded block rather than an underline.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_5));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_34));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public int getTitleBackViewRes() {
                // A light grey rounded background sits behind the whole strip, and the coloured
                // indicator slides over it.
                return R.drawable.solid_f3f3f3_corner_5_shape;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }

            @Override
            public int getTitleSpace() {
                // Gap in px between adjacent titles.
                return (int) getResources().getDimension(R.dimen.dp_15);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Without this binding, swiping the pager would not move the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
