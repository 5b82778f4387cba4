/*
 * Confirmation screen shown after a product is submitted for review. It offers four actions
 * through one shared click listener: close the screen, start a new ProductEditActivity, open the
 * detail screen for the submitted product id, or ask the presenter for customer service. The first
 * three also close this screen.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductSubmitSuccessActivityBinding;
import com.telrelin.producer.view.presenter.ProductSubmitSuccessPresenter;

///////////////////////////////////////////////////////////////////////////
// 商品提交审核
///////////////////////////////////////////////////////////////////////////
public class ProductSubmitSuccessActivity extends BaseActivity<ProductSubmitSuccessActivityBinding, ProductSubmitSuccessPresenter> {
    private static final String EXTRA_PRODUCT_ID = "extra_product_id";

    public static void goIntent(Context context, int productId) {
        Intent intent = new Intent(context, ProductSubmitSuccessActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    private int productId;

    @Override
    public ProductSubmitSuccessPresenter getPresenter() {
        return new ProductSubmitSuccessPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // A missing id reads as 0 and is rejected.
        return (productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)) != 0;
    }

    @Override
    public void initView() {
        super.initView();
        // All four buttons share one listener, which dispatches on the view id.
        binding.complete.setOnClickListener(onNoFastClick);
        binding.add.setOnClickListener(onNoFastClick);
        binding.productInfo.setOnClickListener(onNoFastClick);
        binding.customerService.setOnClickListener(onNoFastClick);
    }

    /**
     * The field initializer runs when the instance is constructed, before initView, so the
     * listener is already set when the buttons receive it.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.complete: // 完成
                    finish();
                    break;
                case R.id.add: // 添加新产品
                    // The editor is started without a product id, through the base class's
                    // startActivity helper.
                    startActivity(ProductEditActivity.class);
                    finish();
                    break;
                case R.id.productInfo: // 查看产品信息
                    // ProductDetailActivity.goIntent first asks AppManager to remove any open
                    // detail screen.
                    ProductDetailActivity.goIntent(mActivity, productId);
                    finish();
                    break;
                case R.id.customerService: // 联系客服
                    // Only this action leaves the screen open.
                    mPresenter.selectCustomerService();
                    break;
            }
        }
    };
}
