/*
 * Backs the product fragment. It loads second-level classifications for a caller callback, pages
 * through products, reloads the draft list, and deletes drafts. Product and draft results are
 * written straight into the fragment's two adapters. Deleting a draft does not touch the adapters;
 * it posts an EventBus event, so the refresh depends on whatever subscribes to it. Loading dialogs
 * are dismissed in each request's finish.
 */
package com.telrelin.producer.view.presenter;

import android.view.View;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.fragment.ProductFragment;
import com.telrelin.producer.view.model.ProductModel;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPresenter extends PBasePresenter {

    private final ProductFragment mView;
    private final SystemModel systemModel;
    private final ProductModel productModel;

    /**
     * Twenty products per page. A page with fewer rows signals that no more pages exist.
     */
    private final int pageSize = 20;

    public ProductPresenter(ProductFragment view) {
        super(view);
        this.mView = view;
        systemModel = new SystemModel();
        productModel = new ProductModel();
    }


    public void selectSecondClassify(TypeCallback<List<SystemDict>> callback) {
        // The callback receives the list on success and null on a network error, so it is called
        // in both cases. A null callback is skipped.
        systemModel.post(Url.SECOND_CLASSIFY, new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void success(BaseData<List<SystemDict>> data) {
                setSecondClassifyData(data.getData());
            }

            @Override
            public void onError(Response<BaseData<List<SystemDict>>> response) {
                super.onError(response);
                setSecondClassifyData(null);
            }

            private void setSecondClassifyData(List<SystemDict> list) {
                if (callback != null) {
                    callback.callback(list);
                }
            }
        });
    }

    public void selectProduct(SystemDict classify, int pageNo, CharSequence name) {
        // The dialog is shown only for the first page, so load-more requests don't block the list.
        // finish still calls dismiss on every page.
        if (pageNo == 0) {
            mView.showDialog();
        }
        productModel.selectProduct(classify, pageNo, pageSize, name, new ResponseCallback<BaseData<List<Product>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<Product>> data) {
                setProductList(data.getData());
            }

            @Override
            public void failed(BaseData<List<Product>> data) {
                super.failed(data);
                setProductList(null);
            }

            private void setProductList(List<Product> list) {
                if (pageNo == 0) {
                    // The backing list is cleared in place rather than through an adapter method.
                    // The notifyDataSetChanged call at the end is what redraws the rows.
                    mView.productAdapter.getData().clear();
                }
                int listSize = 0;
                if (list != null) {
                    listSize = list.size();
                    mView.productAdapter.addData(list);
                }
                mView.productAdapter.getLoadMoreModule().loadMoreComplete();
                // For example, 13 products against a page size of 20 ends load-more. A failure
                // counts as 0 rows and ends it too.
                if (listSize < pageSize) {
                    mView.productAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // The empty view offers an add button. Its click reuses the fragment's existing
                // add control through performClick.
                mView.showEmptyView(mView.productAdapter, R.mipmap.ic_search_result_empty, "暂无商品数据！", null, "添加", new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        mView.binding.add.performClick();
                    }
                });
                mView.productAdapter.notifyDataSetChanged();
            }

        });
    }


    public void selectDraftProduct() {
        mView.showDialog();
        productModel.selectDraftProduct(new ResponseCallback<BaseData<List<ProductDraft>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<ProductDraft>> data) {
                setProductList(data.getData());
            }

            @Override
            public void failed(BaseData<List<ProductDraft>> data) {
                super.failed(data);
                setProductList(null);
            }

            // Drafts are not paged. Each response replaces the whole list, and a failure or an
            // empty list leaves it empty, showing the draft empty view.
            private void setProductList(List<ProductDraft> list) {
                mView.draftProductAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(list)) {
                    mView.draftProductAdapter.addData(list);
                }
                mView.showEmptyView(mView.draftProductAdapter, R.mipmap.ic_search_result_empty, "暂无草稿数据！", null, null, null);
                mView.draftProductAdapter.notifyDataSetChanged();
            }

        });
    }


    /**
     * The id goes to the model's delete call. On success the adapter is left unchanged.
     */
    public void deleteProductDraft(int id) {
        mView.showDialog();
        productModel.deleteDraftProduct(id, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                mView.showToast("删除成功");
                // The refresh event is posted only on success. Any subscriber to it is responsible
                // for reloading the drafts.
                EventBus.getDefault().post(EventName.EVENT_REFRESH_PROCURE_DRAFT);
            }

        });
    }


}
