/*
 * Fetches two system dictionary lists for the apply-object edit screen, one for treatment types
 * and one for use types, and caches each in a field. Each select method first answers from its
 * cache when that list is non-empty. Otherwise it shows a dialog, requests the dictionary by its
 * code, stores the result and passes it to the callback. A failed request stores null and still
 * calls the callback with null, so callers must handle a null list. A null or empty cache makes
 * the next call request the data again.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.ProductApplyObjectEditActivity;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

import java.util.List;

/**
 * 编辑产品执行对象页面业务逻辑
 */
public class ProductApplyObjectEditPresenter extends PBasePresenter {

    private final ProductApplyObjectEditActivity mView;
    private final SystemModel systemModel;

    /**
     * These caches stay null until a request succeeds and are reset to null by a failed one.
     */
    private List<SystemDict> illnessList;
    private List<SystemDict> useTypeList;

    public ProductApplyObjectEditPresenter(ProductApplyObjectEditActivity activity) {
        super(activity);
        mView = activity;
        systemModel = new SystemModel();
    }

    /**
     * 获取防治病虫草害类型列表
     *
     * @param callback 回调方法
     */
    public void selectIllness(final TypeCallback<List<SystemDict>> callback) {
        // Only a non-empty cached list skips the request, so an empty server result is fetched
        // again on every call.
        if (ListUtils.isListNotEmpty(illnessList)) {
            if (callback != null) {
                callback.callback(illnessList);
            }
            return;
        }
        // The dialog is shown only on the network path and is closed in finish.
        mView.showDialog();
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.TREAT_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                setData(data.getData());
            }

            @Override
            public void failed(BaseData<List<SystemDict>> data) {
                super.failed(data);
                // Failure still runs the callback, with null, so the caller always gets an answer.
                setData(null);
            }

            private void setData(List<SystemDict> list) {
                // The cache is written before the callback, so a call made from inside the
                // callback hits the cache.
                illnessList = list;
                if (callback != null) {
                    callback.callback(illnessList);
                }
            }
        });
    }

    /**
     * 获取使用类型列表
     *
     * @param callback 回调方法
     */
    public void selectUseType(final TypeCallback<List<SystemDict>> callback) {
        // Same cache check as selectIllness, applied to the use-type list.
        if (ListUtils.isListNotEmpty(useTypeList)) {
            if (callback != null) {
                callback.callback(useTypeList);
            }
            return;
        }
        mView.showDialog();
        // Differs from selectIllness only in the dictionary code, USE_TYPE, and the field it
        // fills.
        systemModel.selectSystemDict(Url.SYSTEM_DICT, SystemDictCode.USE_TYPE, new ResponseCallback<BaseData<List<SystemDict>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<List<SystemDict>> data) {
                setData(data.getData());
            }

            @Override
            public void failed(BaseData<List<SystemDict>> data) {
                super.failed(data);
                // As with treatment types, a failure leaves useTypeList null and passes null to
                // the callback.
                setData(null);
            }

            private void setData(List<SystemDict> list) {
                useTypeList = list;
                if (callback != null) {
                    callback.callback(useTypeList);
                }
            }
        });
    }
}
