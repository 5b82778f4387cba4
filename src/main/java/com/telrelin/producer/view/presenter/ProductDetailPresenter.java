/*
 * Loads one product's detail through ProductModel for the detail activity and hands the product to
 * a caller callback. A loading dialog is shown before the request and dismissed in finish. A
 * failed request, or a response with no product, closes the activity instead of calling back.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Product;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.model.ProductModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

public class ProductDetailPresenter extends PBasePresenter {

    private final ProductDetailActivity mView;
    private final ProductModel productModel;

    public ProductDetailPresenter(ProductDetailActivity view) {
        super(view);
        this.mView = view;
        productModel = new ProductModel();
    }


    public void selectProductDetail(int productId, TypeCallback<Product> callback) {
        // Shown before the request. It is closed in finish, which the response callback is
        // expected to run after both success and failure.
        mView.showDialog();
        productModel.selectProductDetail(productId, new ResponseCallback<BaseData<Product>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Product> data) {
                Product product = data.getData();
                // A missing product counts as a failure. A toast is shown, the activity finishes,
                // and the callback is never invoked.
                if (product == null) {
                    mView.showToast("获取产品详情失败");
                    mView.finish();
                } else {
                    // A null callback is allowed. In that case the product is fetched and then
                    // dropped.
                    if (callback != null) {
                        callback.callback(data.getData());
                    }
                }
            }

            @Override
            public void failed(BaseData<Product> data) {
                // After the base class handles the failure, the activity is closed because it has
                // nothing to display.
                super.failed(data);
                mView.finish();
            }
        });
    }


}
