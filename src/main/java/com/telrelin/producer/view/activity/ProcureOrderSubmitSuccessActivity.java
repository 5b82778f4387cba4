/*
 * Confirmation screen shown after a procurement order is submitted, reusing the product-submit
 * layout and presenter. It retitles the screen, hides the add button and relabels the info button.
 * Complete closes the screen, the info button opens ProcureOrderActivity, and customer service is
 * handed to the presenter.
 */
package com.telrelin.producer.view.activity;

import android.view.View;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductSubmitSuccessActivityBinding;
import com.telrelin.producer.view.presenter.ProductSubmitSuccessPresenter;

public class ProcureOrderSubmitSuccessActivity extends BaseActivity<ProductSubmitSuccessActivityBinding, ProductSubmitSuccessPresenter> {

    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.complete:
                    finish();
                    break;
                case R.id.productInfo:
                    //采购单详情
                    startActivity(ProcureOrderActivity.class);
                    // Finishing right after the start keeps this screen out of the back stack, so
                    // going back from the order screen does not return here.
                    finish();
                    break;
                case R.id.customerService: {
                    mPresenter.selectCustomerService();
                    break;
                }
            }
        }
    };

    @Override
    public ProductSubmitSuccessPresenter getPresenter() {
        return new ProductSubmitSuccessPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.title.setText("采购单已提交，等待平台审核");
        binding.add.setVisibility(View.GONE);
        binding.productInfo.setText("查看采购单");
        binding.complete.setOnClickListener(onNoFastClick);
        binding.productInfo.setOnClickListener(onNoFastClick);
        binding.customerService.setOnClickListener(onNoFastClick);
    }
}
