/*
 * Asks the server to close the current account through UserModel.post to DESTROY_ACCOUNT, and on
 * success clears the local login, opens the login screen and calls AppManager's finishAllActivity.
 */
package com.telrelin.producer.view.presenter;

import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.AppManager;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.AccountDestroyActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.model.UserModel;
import com.telrelin.producer.network.Url;

/**
 * 注销账号
 *
 */
public class AccountDestroyPresenter extends BasePresenter {

    private final AccountDestroyActivity mView;
    private final UserModel userModel;

    public AccountDestroyPresenter(AccountDestroyActivity activity) {
        super(activity);
        this.mView = activity;
        userModel = new UserModel();
    }

    /**
     * Shows a progress dialog before posting; the callback's finish() dismisses it, and the logout
     * steps run only in success().
     */
    public void destroyAccount() {
        mView.showDialog();
        userModel.post(Url.DESTROY_ACCOUNT, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void success(BaseDataSimple data) {
                mView.showToast("账号已注销");
                // The local user is logged out before the login screen is started.
                PUserUtils.getInstance().logout();
                mView.startActivity(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }
}
