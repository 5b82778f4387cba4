/*
 * Lists procurement orders in three swipeable tabs, each a ProcureOrderListFragment, with one
 * keyword search shared by all tabs. initView builds the pages and the MagicIndicator tab strip,
 * then wires the search box: pressing search applies the trimmed keyword, and emptying the box
 * clears it. setKeyword pushes the keyword into each fragment and then posts a refresh event on
 * the default EventBus. No screen-specific presenter is used; the class is typed with
 * BasePresenter.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProcureOrderActivityBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.fragment.ProcureOrderListFragment;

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

public class ProcureOrderActivity extends BaseActivity<ProcureOrderActivityBinding, BasePresenter> {


    /**
     * Tab labels in page order; index i here must match the i-th fragment added in initView,
     * because the indicator reads these titles while the pager reads the fragment list.
     */
    private final String[] titles = {"全部", "待审核", "已驳回"};

    /**
     * Kept as fields so setKeyword can reach every page directly, not only the visible one.
     */
    private ProcureOrderListFragment allOrderFragment;
    private ProcureOrderListFragment waitVerifyFragment;
    private ProcureOrderListFragment hadRefuseFragment;

    @Override
    public void initView() {
        super.initView();

        // The keyboard's search action is routed through the search button, so both paths share
        // its empty check and trimming.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });

        List<Fragment> fragments = new ArrayList<>();
        // The numbers passed to newInstance are paired with the titles by position: 6 with the
        // first title, 4 with the second and 5 with the third.
        fragments.add(allOrderFragment = ProcureOrderListFragment.newInstance(6));
        fragments.add(waitVerifyFragment = ProcureOrderListFragment.newInstance(4));
        fragments.add(hadRefuseFragment = ProcureOrderListFragment.newInstance(5));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count asks the pager to keep all three pages alive instead of
        // recreating them on swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();

        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Emptying the box resets the filter at once with a null keyword, without pressing
                // search; a non-empty edit changes nothing until search is pressed.
                if (TextUtils.isEmpty(s)) {
                    setKeyword(null);
                }
            }
        });

        binding.search.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // requireNonNull throws if the EditText returns null text. Text that
                // StringUtils.isNoChars rejects shows a toast and keeps the current keyword;
                // otherwise the text is trimmed, so '  steel ' becomes 'steel'.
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
        // Adjust mode spreads the three titles across the strip's width instead of letting the
        // strip scroll.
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
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(titles[index]);
                // Title size is the dp_16 dimension plus the extra pixel size from TextSizeUtils,
                // so the tabs follow the app's text-size setting.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                simplePagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // index is the tab's position, so a tap selects the page at the same
                        // position.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as its title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swipes also move the underline and the title
        // colors.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void setKeyword(String keyword) {
        allOrderFragment.setKeyword(keyword);
        waitVerifyFragment.setKeyword(keyword);
        hadRefuseFragment.setKeyword(keyword);
        // Posted only after all three fragments hold the new keyword, so any subscriber that
        // reloads a list reads the updated value.
        EventBus.getDefault().post(EventName.EVENT_REFRESH_ORDER_LIST);
    }
}
