/*
 * Handles password login. The phone and password fields must both be non-blank, and the first
 * blank field's hint is shown as a toast. Valid input opens the loading dialog and sends the
 * request with the shared loginCallback.
 */
package com.telrelin.producer.view.presenter;

import cn.jpush.android.api.JPushInterface;

import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.model.UserModel;

import java.util.Objects;

/**
 * 登录
 */
public class LoginPresenter extends LoginBasePresenter {

    private final LoginActivity mView;
    private final UserModel userModel;

    public LoginPresenter(LoginActivity activity) {
        super(activity);
        this.mView = activity;
        this.userModel = new UserModel();
    }

    /**
     * 密码登录
     */
    public void loginByPassword() {
        // Objects.requireNonNull throws if the field returns no text, and blank-checking uses
        // StringUtils.isNoChars.
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.telephone.getText()).toString())) {
            mView.showToast(mView.binding.telephone.getHint().toString());
        } else if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.password.getText()).toString())) {
            mView.showToast(mView.binding.password.getHint().toString());
        } else {
            // Closed by loginCallback's finish; the phone is sent trimmed, the password as typed,
            // along with the push registration id.
            mView.showDialog();
            //执行登录操作
            userModel.loginByPassword(mView.binding.telephone.getText().toString().trim(), mView.binding.password.getText().toString(), JPushInterface.getRegistrationID(mView), loginCallback);
        }
    }

}
