/*
 * Toggles one shared filter popup under a ProductSortView, with four ViewPager2 pages for crops,
 * illness, process and dosage. build closes the popup when it already shows the anchor's current
 * type. Otherwise it reuses the popup or recreates it, then switches to the matching page. The
 * anchor's filter type, the popup's filterType and the static reference are kept in step: page
 * swipes write the type to both, and dismissal sets the anchor's type back to null. Each page's
 * change listener writes the chosen values back to the sort view and closes the popup.
 */
package com.telrelin.base.view.popup;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.R;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.fragment.ProductFilterCropsFragment;
import com.telrelin.base.view.fragment.ProductFilterDosageFragment;
import com.telrelin.base.view.fragment.ProductFilterIllnessFragment;
import com.telrelin.base.view.fragment.ProductFilterProcessFragment;
import com.telrelin.base.view.widget.productSort.ProductSortView;
import com.telrelin.base.view.widget.productSort.bean.ProductFilterType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 产品筛选弹窗
 */
public class ProductFilterPopupHelper {

    /**
     * The most recently built popup. It is not cleared on dismiss, so build checks isDismiss to
     * decide whether a new one is needed.
     */
    private static ProductFilterPopup popupView;

    public static void build(Activity activity, ProductSortView anchor, String commonUrl) {
        // Tapping the same tab while it is showing closes the popup. A null type never counts as a
        // match, so a null type always falls through to show.
        if (popupView != null && popupView.isShow() &&
                popupView.getFilterType() != null && popupView.getFilterType() == anchor.getFilterType()) {
            popupView.dismiss();
            return;
        }
        // The popup is destroyed on dismiss, so a dismissed instance is replaced rather than shown
        // again.
        if (popupView == null || popupView.isDismiss()) {
            popupView = (ProductFilterPopup) new XPopup.Builder(activity)
                    .atView(anchor)
                    .isViewMode(false)
                    .isLightStatusBar(true)
                    .isTouchThrough(true)
                    .notDismissWhenTouchInView(anchor)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Clearing the anchor's type on every dismissal, including one caused
                            // by a page's listener, means no tab is marked active once the popup
                            // closes.
                            anchor.setFilterType(null);
                        }
                    })
                    .isDestroyOnDismiss(true)
                    .asCustom(new ProductFilterPopup(activity, anchor, commonUrl, new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // Page indices follow the order in which onCreate adds the fragments,
                            // and setFilterUI uses the same mapping. All three must change
                            // together.
                            switch (position) {
                                case 0:
                                    anchor.setFilterType(ProductFilterType.CROPS);
                                    break;
                                case 1:
                                    anchor.setFilterType(ProductFilterType.ILLNESS);
                                    break;
                                case 2:
                                    anchor.setFilterType(ProductFilterType.PROCESS);
                                    break;
                                case 3:
                                    anchor.setFilterType(ProductFilterType.DOSAGE);
                                    break;
                            }
                            // The type chosen by a swipe is also written to the held popup. This
                            // keeps the toggle check in build matched to the page actually shown.
                            if (popupView != null) {
                                popupView.filterType = anchor.getFilterType();
                            }
                        }
                    }));
        }
        // If the popup is already showing with another type, for example CROPS while the anchor
        // now holds ILLNESS, the toggle check above fails and show is skipped. The line below then
        // moves the pager to page 1.
        if (!popupView.isShow()) {
            popupView.show();
        }
        popupView.setFilterType(anchor.getFilterType());
    }

    /**
     * Closes the popup the helper holds, if there is one.
     */
    public static void dismiss() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * The pager and its fragments exist only after onCreate. Before that, setFilterType just
     * records the type.
     */
    public static class ProductFilterPopup extends PartShadowPopupView {

        private final String commonUrl;
        private final ProductSortView sortView;
        private final ViewPager2.OnPageChangeCallback callback;
        private ProductFilterType filterType;
        private ViewPager2 viewPager;

        public ProductFilterPopup(Activity context, ProductSortView sortView, String commonUrl, ViewPager2.OnPageChangeCallback callback) {
            super(context);
            this.commonUrl = commonUrl;
            this.sortView = sortView;
            // The type is captured at construction and applied to the pager at the end of
            // onCreate.
            this.filterType = sortView.getFilterType();
            this.callback = callback;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.product_filter_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            viewPager = findViewById(R.id.viewPager);
            ((LinearLayout.LayoutParams) viewPager.getLayoutParams()).height =
                    DisplayUtils.getDisplayMetrics().widthPixels;
            // Adding the fragments in this order fixes them at page indices 0 to 3.
            List<Fragment> fragments = new ArrayList<>();
            ProductFilterCropsFragment cropsFragment = ProductFilterCropsFragment.newInstance(commonUrl,
                    sortView.getCropClassify(), sortView.getCrop()
            );
            cropsFragment.setOnCropChangeListener((one, more) -> {
                sortView.setCropChecked(one, more);
                // Calling dismiss after updating the sort view runs the helper's onDismiss
                // callback, which resets the anchor's filter type.
                dismiss();
            });
            fragments.add(cropsFragment);
            ProductFilterIllnessFragment illnessFragment = ProductFilterIllnessFragment.newInstance(commonUrl,
                    sortView.getIllnessFirstClassify(), sortView.getIllnessSecondClassify(),
                    sortView.getIllnessThirdClassify()
            );
            illnessFragment.setOnIllnessChangeListener((first, second, third) -> {
                sortView.setIllnessChecked(first, second, third);
                dismiss();
            });
            fragments.add(illnessFragment);
            ProductFilterProcessFragment processFragment = ProductFilterProcessFragment.newInstance(commonUrl,
                    sortView.getProcessList()
            );
            processFragment.setOnProcessChangeListener(processDataList -> {
                sortView.setProcessChecked(processDataList);
                dismiss();
            });
            fragments.add(processFragment);
            ProductFilterDosageFragment dosageFragment = ProductFilterDosageFragment.newInstance(commonUrl,
                    sortView.getDosageList()
            );
            dosageFragment.setOnDosageChangeListener(dosageDataList -> {
                sortView.setDosageChecked(dosageDataList);
                dismiss();
            });
            fragments.add(dosageFragment);
            // The popup's context must be a FragmentActivity, or this cast throws.
            FragmentStateAdapter2 adapter = new FragmentStateAdapter2((FragmentActivity) getContext(), fragments);
            viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps all four fragments alive, so switching tabs
            // does not rebuild them or lose their state.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.registerOnPageChangeCallback(callback);
            setFilterUI();
        }

        public void setFilterType(ProductFilterType productFilterType) {
            this.filterType = productFilterType;
            setFilterUI();
        }

        public ProductFilterType getFilterType() {
            return filterType;
        }

        private void setFilterUI() {
            // Returning early covers a null type and calls made before onCreate has created the
            // pager.
            if (filterType == null || viewPager == null) {
                return;
            }
            switch (filterType) {
                case CROPS:
                    // Passing false jumps straight to the page without a scrolling animation.
                    viewPager.setCurrentItem(0, false);
                    break;
                case ILLNESS:
                    viewPager.setCurrentItem(1, false);
                    break;
                case PROCESS:
                    viewPager.setCurrentItem(2, false);
                    break;
                case DOSAGE:
                    viewPager.setCurrentItem(3, false);
                    break;
            }
        }
    }

}
