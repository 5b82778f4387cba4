/*
 * Shows two product crop lists, the applicable crops and the registered crops, as two swipeable
 * pages under a tab strip. goIntent serialises both lists into the Intent, and getIntentData casts
 * them back and accepts the launch when at least one list has entries. initView builds one
 * ProductApplyObjectsFragment per list, in the same order as the titles array. initMagicIndicator
 * then wires a CommonNavigator to the pager so that tabs and pages follow each other. No Toolbar
 * is built here, and the layout's own back button closes the screen.
 */
package com.telrelin.base.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.R;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.databinding.ProductApplyObjectsActivityBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.fragment.ProductApplyObjectsFragment;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * description: 仅展示适用作物 和 登记作物
 */
public class ProductApplyObjectsActivity extends BaseActivity<ProductApplyObjectsActivityBinding, BasePresenter> {

    /**
     * Tab labels. Index 0 pairs with the treatment-list page and index 1 with the register-list
     * page, so this order must match the fragment list built in initView.
     */
    private final String[] titles = {"适用作物", "登记作物"};

    private static final String EXTRA_TREATMENT_OBJECT = "extra_treatment_object";
    private static final String EXTRA_REGISTER_OBJECT = "extra_register_object";

    private List<TreatmentObject> treatmentObject;
    private List<TreatmentObject> registerObject;

    /**
     * Both lists are cast to Serializable, so a List implementation that is not Serializable makes
     * the cast throw ClassCastException before anything is sent.
     */
    public static void goIntent(Context context, List<TreatmentObject> treatmentObject, List<TreatmentObject> registerObject) {
        Intent intent = new Intent(context, ProductApplyObjectsActivity.class);
        intent.putExtra(EXTRA_TREATMENT_OBJECT, (Serializable) treatmentObject);
        intent.putExtra(EXTRA_REGISTER_OBJECT, (Serializable) registerObject);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // These are unchecked casts, and a missing extra yields null.
        treatmentObject = (List<TreatmentObject>) intent.getSerializableExtra(EXTRA_TREATMENT_OBJECT);
        registerObject = (List<TreatmentObject>) intent.getSerializableExtra(EXTRA_REGISTER_OBJECT);
        // The check passes when ListUtils reports either list as non-empty, so one empty tab is
        // allowed; for example, three treatment crops and no registered crops still pass.
        return ListUtils.isListNotEmpty(treatmentObject) || ListUtils.isListNotEmpty(registerObject);
    }

    @Override
    public void initTitle() {
        // Replaces the base toolbar setup entirely. There is no super call and no Toolbar.Builder,
        // only a dark status bar, and the back control comes from the layout as binding.back.
        Toolbar.setStatusBarDark(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ProductApplyObjectsFragment.newInstance(treatmentObject));
        fragmentList.add(ProductApplyObjectsFragment.newInstance(registerObject));

        FragmentStateAdapter2 fragmentStateAdapter2 = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentStateAdapter2);
        // The limit equals the page count, 2, so both fragments stay alive and switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        initMagicIndicator();
        binding.back.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
    }

    private void initMagicIndicator() {
        // mActivity comes from BaseActivity and serves as the context for the navigator and for
        // colour lookups.
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not from the fragment list; both hold two
                // entries.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(titles[index]);
                // The size in px is the base text size from TextSizeUtils plus the dp_17
                // dimension, so titles follow that setting while always staying larger than the
                // base size.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeUtils.getInstance().getPxTextSize(mActivity) + getResources().getDimension(R.dimen.dp_17));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                // The selected title turns white because it sits on the colorPrimary pill drawn by
                // the indicator, while unselected titles use colorPrimary.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // Tapping a title pages to its index, and the binding below then moves the
                        // indicator to match.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE stretches the line across the whole title width. With a height
                // of dp_34 and a corner radius of dp_17, which is half the height, the line
                // becomes a rounded pill behind the selected title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_17));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_34));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swipes change the selected tab and the indicator
        // follows the scroll.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
