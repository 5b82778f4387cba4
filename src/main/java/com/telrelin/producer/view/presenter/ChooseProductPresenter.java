/*
 * Fetches the second-level classification list and passes it to the caller's callback. When the
 * request reports an error, the callback receives null instead, and a null callback means the
 * result is dropped.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.TypeCallback;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.ChooseProductActivity;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChooseProductPresenter extends PBasePresenter {

    private final SystemModel systemModel;

    public ChooseProductPresenter(ChooseProductActivity activity) {
        super(activity);
        this.systemModel = new SystemModel();
    }

    /**
     * 选择二级分类
     */
    public void selectSecondClassify(TypeCallback<List<SystemDict>> callback) {
        String url = Url.SECOND_CLASSIFY;
        // Uses the model's generic post against the classification URL and shows no loading
        // dialog.
        systemModel.post(url, new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void success(BaseData<List<SystemDict>> baseData) {
                setSecondClassifyData(baseData.getData());
            }

            /**
             * 请求出错，按无数据回调
             */
            @Override
            public void onError(Response<BaseData<List<SystemDict>>> response) {
                super.onError(response);
                // After the default error handling, null is forwarded so the caller can treat it
                // as no data.
                setSecondClassifyData(null);
            }

            private void setSecondClassifyData(List<SystemDict> data) {
                // The callback is optional, and the result is discarded when the caller passes
                // none.
                if (callback != null) {
                    callback.callback(data);
                }
            }
        });
    }

}
