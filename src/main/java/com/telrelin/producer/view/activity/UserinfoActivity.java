/*
 * Shows a supplier's details on two tabbed pages, with an approval banner above them. loadData
 * asks the presenter for the user info, and fillPage then builds the screen from the public
 * supplier field, so that field must be set before fillPage runs. fillPage rebuilds the toolbar,
 * puts the two detail fragments into the pager, binds the tab indicator to the pager and sets the
 * banner from the supplier status. The toolbar's edit menu opens the edit screen with the same
 * supplier and closes this one.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.Supplier;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.UserinfoActivityBinding;
import com.telrelin.producer.view.fragment.BasicInfoFragment;
import com.telrelin.producer.view.fragment.CompanyInfoFragment;
import com.telrelin.producer.view.presenter.UserinfoPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UserinfoActivity extends BaseActivity<UserinfoActivityBinding, UserinfoPresenter> {

    /**
     * Tab labels in page order: index 0 matches the basic-info fragment and index 1 the shop
     * fragment added in fillPage. getCount uses this length, so there are two tabs.
     */
    private final String[] titles = {"基本信息", "店铺信息"};

    /**
     * Stays null until the fetch fills it. initTitle, fillPage and the edit menu all read it.
     */
    public Supplier supplier;

    /**
     * The edit menu is added unless a supplier is present with status 3. A null supplier still
     * gets the menu, and so do statuses 1 and 4.
     */
    @Override
    public void initTitle() {
        Toolbar.Builder builder = new Toolbar.Builder(this)
                .setTitle(getTitle().toString());
        if (supplier == null || supplier.getStatus() != 3) {
            builder.setMenuText("编辑")
                    .setMenuTextColor(ContextCompat.getColor(this, R.color.color_f54c4c))
                    .setMenuClickListener(new OnNoFastClickListener() {
                        @Override
                        public void onMyClick(View v) {
                            // The current supplier goes to the edit screen, and finishing here
                            // keeps this screen out of the back stack behind it.
                            UserinfoEditActivity.goIntent(mActivity, supplier);
                            finish();
                        }
                    });
        }
        builder.build();
    }

    @Override
    public UserinfoPresenter getPresenter() {
        return new UserinfoPresenter(this);
    }

    /**
     * After the base loading step, starts the user info request through the presenter.
     */
    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectUserinfo();
    }

    /**
     * With no supplier, this shows a failure toast and closes the screen without building any
     * page.
     */
    public void fillPage() {
        if (supplier == null) {
            showToast("获取详情失败");
            finish();
            return;
        }
        // Called again here because the edit menu depends on a supplier status that is only known
        // now.
        initTitle();
        List<Fragment> list = new ArrayList<>();
        list.add(BasicInfoFragment.newInstance(supplier));
        list.add(CompanyInfoFragment.newInstance(supplier));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, list);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the list size (2) keeps both detail pages alive.
        binding.viewPager.setOffscreenPageLimit(list.size());
        // Runs after the adapter is set, so the indicator is bound to a pager that already has its
        // pages.
        initMagicIndicator();

        // Status 1 shows the banner with the pass icon and no reason. Status 4 shows the failed
        // icon and shows the reason only when it has characters. Any other status hides the whole
        // banner.
        switch (supplier.getStatus()) { // 1：已通过 4：未通过
            case 1:
                binding.refuseView.setVisibility(View.VISIBLE);
                binding.refuseReason.setVisibility(View.GONE);
                binding.verifyIcon.setImageResource(R.mipmap.ic_basic_info_verify_pass);
                binding.verifyStatus.setText("供应商申请已通过");
                break;
            case 4:
                binding.refuseView.setVisibility(View.VISIBLE);
                binding.verifyIcon.setImageResource(R.mipmap.ic_basic_info_verify_failed);
                binding.verifyStatus.setText("供应商申请未通过");
                if (!StringUtils.isNoChars(supplier.getRefuseReason())) {
                    binding.refuseReason.setVisibility(View.VISIBLE);
                    binding.refuseReason.setText(supplier.getRefuseReason());
                } else {
                    binding.refuseReason.setVisibility(View.GONE);
                }
                break;
            default:
                binding.refuseView.setVisibility(View.GONE);
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode makes the titles share the bar width instead of scrolling.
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
                // Size in pixels is the dp_16 dimension plus the extra pixels from TextSizeUtils.
                // For example, 48 px plus an offset of 6 px draws the titles at 54 px.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // index is the final parameter captured for this title, so each tab jumps
                        // to its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_4));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager's swipes and page
        // changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
