/*
 * Lists a product's attribute prices read-only inside ProductDetailActivity, which supplies the
 * product in getIntentData before initView builds the list from product.getAttrList().
 */
package com.telrelin.producer.view.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.Product;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductPriceFragmentBinding;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.adapter.ProductAttrPriceAdapter;

public class ProductPriceFragment extends BaseFragment<ProductPriceFragmentBinding, BasePresenter> {
    private Product product;

    @Override
    public boolean getIntentData(Bundle savedInstanceState) {
        // The cast throws unless the host is ProductDetailActivity. initView reads product, so it
        // relies on this having run first.
        product = ((ProductDetailActivity) requireActivity()).getProduct();
        return super.getIntentData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.productAttrPriceRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProductAttrPriceAdapter productAttrPriceAdapter = new ProductAttrPriceAdapter();
        // A null or empty attribute list leaves the adapter empty.
        if (ListUtils.isListNotEmpty(product.getAttrList())) productAttrPriceAdapter.addData(product.getAttrList());
        binding.productAttrPriceRv.setAdapter(productAttrPriceAdapter);
        // A 0.7dp color_dddddd divider between rows and after the last row. The first-line option
        // is not set here.
        binding.productAttrPriceRv.addItemDecoration(
                new SpacesItemDecoration.Builder(mActivity)
                        .thickness(DisplayUtils.dp2px(0.7f))
                        .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                        .lastLineVisible(true)
                        .build());
    }
}
