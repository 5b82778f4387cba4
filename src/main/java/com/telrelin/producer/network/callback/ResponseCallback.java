/*
 * Response callback that passes the saved token to its base and, on goLogin, clears the stored
 * login before opening the login screen.
 */
package com.telrelin.producer.network.callback;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.network.callback.JsonCallback;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.LoginActivity;

//自定义Callback的绑定类型T，为响应的数据类型
public abstract class ResponseCallback<T> extends JsonCallback<T> {
    public ResponseCallback() {
        // The token is read once, when this callback is created.
        super(PUserUtils.getInstance().getToken());
    }

    @Override
    public void goLogin(BaseActivity activity) {
        PUserUtils.getInstance().logout();
        activity.onTokenInvalid(LoginActivity.class);
    }
}
