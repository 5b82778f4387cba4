/*
 * Shows a product's review status and a tabbed pager of detail pages, loaded from the presenter by
 * product id. goIntent asks AppManager to remove any existing instance of this screen before it
 * starts a new one. getIntentData rejects a product id of 0. loadData registers with EventBus and
 * then fetches the product. Each fetch, whether the first one or one caused by a matching refresh
 * event, stores the product and rebuilds the toolbar, the status banner, the pages and the tab
 * indicator. The pages' fragments can reach the loaded product through getProduct.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.Product;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentStateAdapter2;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductDetailActivityBinding;
import com.telrelin.producer.event.EventRefreshProductDetail;
import com.telrelin.producer.view.fragment.ProductBasicInfoFragment;
import com.telrelin.producer.view.fragment.ProductCertificateFragment;
import com.telrelin.producer.view.fragment.ProductDetailFragment;
import com.telrelin.producer.view.fragment.ProductPriceFragment;
import com.telrelin.producer.view.presenter.ProductDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

///////////////////////////////////////////////////////////////////////////
// 商品详情
///////////////////////////////////////////////////////////////////////////
public class ProductDetailActivity extends BaseActivity<ProductDetailActivityBinding, ProductDetailPresenter> {
    private static final String EXTRA_PRODUCT_ID = "extra_product_id";

    public static void goIntent(Context context, int productId) {
        AppManager.getAppManager().removeActivity(ProductDetailActivity.class);
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    private Product product;
    private List<String> titles;
    private int productId;

    @Override
    public ProductDetailPresenter getPresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // A missing extra reads as 0, and returning false tells the base class that the intent is
        // unusable.
        return (productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)) != 0;
    }

    @Override
    public void initTitle() {
        Toolbar.Builder builder = new Toolbar.Builder(this);
        builder.setStatusBarDark(true);
        builder.setTitle(getTitle().toString());
        // While the product is not loaded yet (null) or has status 3 (under review), the toolbar
        // has no edit menu. initTitle runs again after each fetch, so the menu appears once the
        // status allows it.
        if (product != null && product.getStatus() != 3) {
            builder.setMenuText(getString(R.string.edit))
                    .setMenuClickListener(new OnNoFastClickListener() {
                        @Override
                        public void onMyClick(View v) {
                            // The status is checked again at click time, because a later refresh
                            // can replace product after the menu was built.
                            if (product.getStatus() == 3) {
                                showToast("审核中的商品不能编辑");
                            } else {
                                ProductEditActivity.goIntent(mActivity, productId);
                            }
                        }
                    });
        }
        builder.build();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The subscriber is sticky, so a refresh event posted before this registration is
        // delivered now. That can start a fetch in addition to the one on the next line.
        EventBus.getDefault().register(this);
        selectProductDetail();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshProductDetailEvent(EventRefreshProductDetail event) {
        // Only refresh events carrying this screen's product id cause a new fetch.
        if (event.getProductId() == productId) {
            selectProductDetail();
        }
    }

    /**
     * 查询产品详情
     */
    private void selectProductDetail() {
        mPresenter.selectProductDetail(productId, product -> {
            this.product = product;
            initTitle();
            // The status picks the banner. Status 0 (taken off sale) and status 4 (review failed)
            // show the refuse date, and show the reason only when it has characters. Status 3
            // shows "under review" with no date and no reason. Any other status hides the banner.
            switch (this.product.getStatus()) {
                case 0: // 产品已被下架  refuse_reason属性需要展示下架时填写的原因。
                    binding.verifyInfoView.setVisibility(View.VISIBLE);
                    binding.verifyIcon.setImageResource(R.mipmap.ic_basic_info_verify_failed);
                    binding.verifyStatus.setText("产品已被下架");
                    binding.verifyDate.setText(this.product.getRefuseDate());
                    if (!StringUtils.isNoChars(this.product.getRefuseReason())) {
                        binding.remark.setVisibility(View.VISIBLE);
                        binding.remark.setText(this.product.getRefuseReason());
                    } else {
                        binding.remark.setVisibility(View.GONE);
                    }
                    break;
                case 3: // 产品审核中
                    binding.verifyInfoView.setVisibility(View.VISIBLE);
                    binding.verifyIcon.setImageResource(R.mipmap.ic_basic_info_wait_verify);
                    binding.verifyStatus.setText("产品审核中");
                    binding.verifyDate.setText(null);
                    binding.remark.setVisibility(View.GONE);
                    break;
                case 4: // 审核未通过
                    binding.verifyInfoView.setVisibility(View.VISIBLE);
                    binding.verifyIcon.setImageResource(R.mipmap.ic_basic_info_verify_failed);
                    binding.verifyStatus.setText("产品审核未通过");
                    binding.verifyDate.setText(this.product.getRefuseDate());
                    if (!StringUtils.isNoChars(this.product.getRefuseReason())) {
                        binding.remark.setVisibility(View.VISIBLE);
                        binding.remark.setText(this.product.getRefuseReason());
                    } else {
                        binding.remark.setVisibility(View.GONE);
                    }
                    break;
                default:
                    binding.verifyInfoView.setVisibility(View.GONE);
                    break;
            }
            // Titles and fragments are rebuilt on every fetch and added in the same order, so
            // indicator index i matches pager page i.
            titles = new ArrayList<>();
            titles.add("基本信息");
            titles.add("商品详情");
            titles.add("价格设置");
            List<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(new ProductBasicInfoFragment());
            fragmentList.add(new ProductDetailFragment());
            fragmentList.add(new ProductPriceFragment());
            // Products whose first-level class is FirstClassifyId.BAI_HUO_ID get three tabs; all
            // others also get a fourth tab for the registration certificate.
            if (this.product.getProductType1() != FirstClassifyId.BAI_HUO_ID) {
                titles.add("登记证书");
                fragmentList.add(new ProductCertificateFragment());
            }

            FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragmentList);
            binding.viewPager.setAdapter(adapter);
            // Setting the offscreen limit to the page count keeps all 3 or 4 pages alive.
            binding.viewPager.setOffscreenPageLimit(fragmentList.size());
            // The indicator is rebuilt after the new adapter is set, so it reads the new titles
            // list.
            initMagicIndicator();
        });
    }

    /**
     * Returns null until the first fetch has completed.
     */
    public Product getProduct() {
        return product;
    }

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count reads the titles field, so this navigator is valid only for the titles
                // list that was current when it was built.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(titles.get(index));
                // The text size in pixels is the dp_16 dimension plus the extra pixel size from
                // TextSizeUtils.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // A tap on a title moves the pager to the page with the same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swipes and page changes update the highlighted
        // title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
