/*
 * Builds the order screen: a search box above four tabbed order lists, one per status filter (all,
 * awaiting shipment, awaiting receipt, received). initView creates the four OrderListFragment
 * pages, hands them to the pager and wires the tab strip through initMagicIndicator. Search input
 * flows through setKeyword, which stores one keyword on every page and then posts
 * EVENT_REFRESH_ORDER_LIST so each subscribed list reloads from its first page. setKeyword uses
 * the page fields, so it must only run after initView has assigned them.
 */
package com.telrelin.producer.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.OrderFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * description 订单列表
 */

public class OrderFragment extends BaseFragment<OrderFragmentBinding, BasePresenter> {

    /**
     * Index i labels pager position i, so this order must match the fragment list built in
     * initView.
     */
    private final String[] titles = new String[]{"全部", "待发货", "待收货", "已收货"};
    private OrderListFragment allOrderFragment;
    private OrderListFragment waitSendFragment;
    private OrderListFragment waitReceiveFragment;
    private OrderListFragment completeFragment;

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        // The keyboard's search action is sent to the search button so both paths share the
        // empty-input check. Returning true consumes that action, and any other action keeps its
        // default handling.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                binding.search.performClick();
                return true;
            }

            return false;
        });

        List<Fragment> fragments = new ArrayList<>();
        // The first page gets no status argument and relies on status defaulting to 0, the
        // unfiltered list. The other pages pass 1, 2 and 3 to match their tab titles.
        fragments.add(this.allOrderFragment = new OrderListFragment());
        fragments.add(this.waitSendFragment = OrderListFragment.newInstance(1));
        fragments.add(this.waitReceiveFragment = OrderListFragment.newInstance(2));
        fragments.add(this.completeFragment = OrderListFragment.newInstance(3));

        FragmentStateAdapter2 fragmentStateAdapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // A limit equal to the page count keeps all four pages instantiated, so each one keeps the
        // keyword that setKeyword stores while it is off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();

        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the box resets the search at once, with no button press: a null keyword
                // goes to every page and the lists reload.
                if (TextUtils.isEmpty(s)) {
                    setKeyword(null);
                }
            }
        });

        binding.search.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // requireNonNull throws on a null Editable. Text that StringUtils.isNoChars
                // rejects stops here with a toast asking for a keyword.
                if (StringUtils.isNoChars(Objects.requireNonNull(binding.keyword.getText()).toString())) {
                    showToast("请输入搜索关键字");
                    return;
                }

                setKeyword(binding.keyword.getText().toString().trim());
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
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
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(titles[index]);
                // The pixel size is the dp_16 dimension plus the offset that TextSizeUtils returns
                // for this activity.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                // index is captured for each title, so tapping the third title selects pager item
                // 2.
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Keywords are stored on all pages before the event is posted, so every list that reloads uses
     * the new value. The event is sent with post, not postSticky, so only subscribers that are
     * already registered receive it.
     */
    private void setKeyword(String keyword) {
        allOrderFragment.setKeyword(keyword);
        waitSendFragment.setKeyword(keyword);
        waitReceiveFragment.setKeyword(keyword);
        completeFragment.setKeyword(keyword);
        EventBus.getDefault().post(EventName.EVENT_REFRESH_ORDER_LIST);
    }

}
