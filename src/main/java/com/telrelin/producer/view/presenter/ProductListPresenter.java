/*
 * Fetches product attribute records page by page for the product list fragment and writes them
 * into its adapter, driving the adapter's load-more state. Page 0 replaces the list and later
 * pages append to it. A page shorter than pageSize marks the end of the data.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductAttrVo;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.ProductListFragment;
import com.telrelin.producer.view.model.ProductModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import java.util.List;

public class ProductListPresenter extends PBasePresenter {

    private final ProductListFragment mView;
    private final ProductModel productModel;

    /**
     * Page size sent with every request. It is also the threshold that decides whether more pages
     * exist.
     */
    private final int pageSize = 10;

    public ProductListPresenter(ProductListFragment view) {
        super(view);
        this.mView = view;
        productModel = new ProductModel();
    }

    public void selectProduct(SystemDict classify, int pageNo, String name) {
        // The classify, the page number, the page size, the name filter and a fixed argument of 1
        // are passed to the model.
        productModel.selectProductAttr(classify, pageNo, pageSize, name, 1, new ResponseCallback<BaseData<List<ProductAttrVo>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<ProductAttrVo>> data) {
                setProductList(data.getData());
            }

            @Override
            public void failed(BaseData<List<ProductAttrVo>> data) {
                super.failed(data);
                // A failed request is treated as an empty page, so the list still settles and
                // load-more ends.
                setProductList(null);
            }

            private void setProductList(List<ProductAttrVo> list) {
                // Page 0 means a fresh load, so old rows are cleared before adding. Higher pages
                // keep the existing rows and append.
                if (pageNo == 0) {
                    mView.productAdapter.clearData();
                }
                int listSize = 0;
                if (list != null) {
                    listSize = list.size();
                    mView.productAdapter.addData(list);
                }
                mView.productAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging. For example, 7 rows against a page size of 10, or 0
                // rows after a failure, calls loadMoreEnd; a full 10 leaves load-more open.
                if (listSize < pageSize) {
                    mView.productAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // The empty view is set after every response and has no action button.
                mView.showEmptyView(mView.productAdapter, R.mipmap.ic_search_result_empty, "暂无商品数据", null, null, null);
                mView.productAdapter.notifyDataSetChanged();
            }

        });
    }


}
