/*
 * Handles two settings actions: signing out and checking for a newer app version. Sign-out calls
 * the server's logout endpoint, but whichever way the request ends it clears local user state,
 * opens the login screen and finishes the activities tracked by AppManager. The update check
 * passes only the first returned version to the activity.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.bean.AppVersion;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.SettingActivity;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;
import com.telrelin.producer.network.Url;

import java.util.List;

public class SettingPresenter extends PBasePresenter {

    private final SettingActivity mView;
    private final UserModel userModel;
    private final SystemModel systemModel;

    public SettingPresenter(SettingActivity view) {
        super(view);
        this.mView = view;
        this.userModel = new UserModel();
        this.systemModel = new SystemModel();
    }

    public void logout() {
        mView.showDialog();
        userModel.post(Url.LOGOUT, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple baseData) {
                // This call and the one in failed resolve to the anonymous class's own logout(),
                // not the presenter's, because Java looks up the innermost class first. So there
                // is no recursion back into the request.
                logout();
            }

            @Override
            public void failed(BaseDataSimple baseData) {
                // super.failed is not called here, so the base failure handling is skipped and
                // only the local sign-out runs.
                logout();
            }

            private void logout() {
                PUserUtils.getInstance().logout();
                mView.startActivity(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

    public void checkUpdate() {
        systemModel.checkUpdate(2, 3, new ResponseCallback<BaseData<List<AppVersion>>>() {
            @Override
            public void success(BaseData<List<AppVersion>> baseData) {
                // Only the first entry of the returned list reaches the activity; when ListUtils
                // reports the list empty, nothing happens.
                if (ListUtils.isListNotEmpty(baseData.getData())) {
                    mView.onGetAppVersionSuccess(baseData.getData().get(0));
                }
            }
        });
    }
}
