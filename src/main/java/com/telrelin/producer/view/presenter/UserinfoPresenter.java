/*
 * Loads the current supplier profile with a POST to Url.USERINFO and passes it to
 * UserinfoActivity, keeping a dialog open while the request runs.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.Supplier;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.activity.UserinfoActivity;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.network.Url;

public class UserinfoPresenter extends BasePresenter {
    private final UserinfoActivity mView;

    private final UserModel userModel;

    public UserinfoPresenter(UserinfoActivity mView) {
        super(mView);
        this.mView = mView;

        userModel = new UserModel();
    }

    /**
     * 查询用户信息
     */
    public void selectUserinfo() {
        mView.showDialog();
        userModel.post(Url.USERINFO, new ResponseCallback<BaseData<Supplier>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseData<Supplier> data) {
                // supplier is assigned before fillPage is called so that the page reads the fresh
                // data.
                mView.supplier = data.getData();
                mView.fillPage();
            }

            @Override
            public void failed(BaseData<Supplier> data) {
                super.failed(data);
                // On failure the page is still filled, using whatever supplier the activity
                // already held, which may be null.
                mView.fillPage();
            }
        });
    }
}
