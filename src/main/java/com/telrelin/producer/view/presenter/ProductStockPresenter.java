/*
 * Loads a product's detail for a given year and fills the stock activity with the product name and
 * two adapters, stock and sale, both built from the same attribute list. A missing product or a
 * failed request closes the activity.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Product;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.ProductStockActivity;
import com.telrelin.producer.view.model.ProductModel;

/**
 * Extends BasePresenter directly rather than PBasePresenter.
 */
public class ProductStockPresenter extends BasePresenter {

    private final ProductStockActivity mView;
    private final ProductModel productModel;

    public ProductStockPresenter(ProductStockActivity view) {
        super(view);
        this.mView = view;
        productModel = new ProductModel();
    }


    public void selectProductDetail(int productId, int year) {
        mView.showDialog();
        // The year is passed with the product id, so the detail returned is scoped to that year.
        productModel.selectProductDetail(productId, year, new ResponseCallback<BaseData<Product>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Product> data) {
                Product product = data.getData();
                if (product == null) {
                    mView.showToast("获取产品详情失败");
                    mView.finish();
                    // Returning here leaves the views unfilled while the activity finishes.
                    return;
                }
                mView.binding.productName.setText(product.getName());
                // Both adapters are cleared before filling, so rows from an earlier load are
                // dropped even when the new attribute list is empty.
                mView.stockAdapter.getData().clear();
                mView.saleAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(product.getAttrList())) {
                    // Both adapters receive the same attribute list.
                    mView.stockAdapter.addData(product.getAttrList());
                    mView.saleAdapter.addData(product.getAttrList());
                }
                mView.stockAdapter.notifyDataSetChanged();
                mView.saleAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(BaseData<Product> data) {
                super.failed(data);
                // After the base failure handling, the screen closes.
                mView.finish();
            }
        });
    }


}
