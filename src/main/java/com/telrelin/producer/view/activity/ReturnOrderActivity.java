/*
 * Shows return orders as four swipeable tabs: a pager holds one ReturnOrderListFragment per tab,
 * and a MagicIndicator tab strip above it names and highlights the pages. initView builds the
 * fragments and the pager adapter first, then initMagicIndicator creates the strip and binds it to
 * the same pager. Swiping then moves the indicator, and tapping a title moves the pager. Tab
 * position i, titles[i] and the i-th fragment all refer to the same page.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.graphics.Typeface;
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
import com.telrelin.producer.databinding.ReturnOrderActivityBinding;
import com.telrelin.producer.view.fragment.ReturnOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ReturnOrderActivity extends BaseActivity<ReturnOrderActivityBinding, BasePresenter> {

    /**
     * Tab captions. getCount returns this array's length, so it must keep the same length and
     * order as the fragment list built in initView, or a title would point at the wrong page or at
     * none.
     */
    private final String[] titles = new String[]{"全部", "待出库", "已出库", "已完成"};

    @Override
    public void initView() {
        super.initView();
        // Position 0 uses the plain constructor, while positions 1 to 3 pass their own index to
        // newInstance; the order of these adds is the page order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ReturnOrderListFragment());
        fragments.add(ReturnOrderListFragment.newInstance(1));
        fragments.add(ReturnOrderListFragment.newInstance(2));
        fragments.add(ReturnOrderListFragment.newInstance(3));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Setting the limit to the page count (4) keeps every list fragment alive once it is
        // created, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the four titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) getResources().getDimension(R.dimen.dp_5);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(titles[index]);
                // The final size in pixels is the 16dp dimension plus the extra size TextSizeUtils
                // returns, so the titles follow the font size setting; for example, 48px plus 6px
                // gives 54px.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                // index is final, so each title jumps the pager to its own page; the no-fast-click
                // listener ignores rapid repeated taps.
                simplePagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection to the strip, keeping the colours and
        // the underline in step with swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
