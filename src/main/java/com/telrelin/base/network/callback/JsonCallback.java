/*
 * Base OkGo callback that adds an optional token header, parses the body through JsonConvert into
 * the subclass's type argument, and routes the result by its code. A null body, whether after
 * success or error, is replaced with a BaseData whose code is UNKNOWN. The hook finish() runs
 * before routing. A BaseDataSimple result goes to success, onTokenInvalid or failed depending on
 * its code, and any other result goes straight to success.
 */
package com.telrelin.base.network.callback;

import android.util.Log;

import com.telrelin.base.BaseApp;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.network.RequestCode;
import com.telrelin.base.utils.AppManager;
import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.toast.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Value for the token request header; stays null with the no-arg constructor.
     */
    private String token;

    public JsonCallback() {

    }

    public JsonCallback(String token) {
        this.token = token;
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The header is added only when StringUtils.isNoChars(token) is false; otherwise the
        // request is sent without it.
        if (!StringUtils.isNoChars(token)) {
            request.headers("token", token);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The target type is read from the runtime class's generic superclass, so callers must
        // subclass with a concrete argument, as in new JsonCallback<BaseData<OssVo>>(token){...},
        // which yields BaseData<OssVo>.
        Type genType = getClass().getGenericSuperclass();// 获取父类的泛型类型
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];// 获取泛型类型的数据类型
        JsonConvert<T> convert = new JsonConvert<>(type);
        //使用自定义的转换器处理
        return convert.convertResponse(response);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        Log.e("callback--onSuccess", String.valueOf(response.body() == null));
        // A null body is replaced with the UNKNOWN-code placeholder, so onParseResult always
        // receives a value.
        onParseResult(response.body() == null ? (T) getBaseData() : response.body());
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        Log.e("callback--onError", String.valueOf(response.body() == null));
        // Errors take the same path as successes, so a parsed error body is still routed by its
        // code.
        onParseResult(response.body() == null ? (T) getBaseData() : response.body());
    }

    /**
     * Placeholder result used when the response has no body, carrying UNKNOWN and a generic
     * server-error message.
     */
    private BaseData getBaseData() {
        BaseData data = new BaseData();
        data.setCode(RequestCode.UNKNOWN);
        data.setMessage("服务器未知错误");
        return data;
    }

    private void onParseResult(T data) {
        Log.e("callback", data == null ? "data is null" : GsonConvert.toJson(data));
        // finish() runs before any result handler, so subclasses can end loading state first.
        finish();
        if (data instanceof BaseDataSimple) {
            // SUCCESS goes to success(), TOKEN_INVALID goes to onTokenInvalid(), and every other
            // code, UNKNOWN included, goes to failed().
            switch (((BaseDataSimple) data).getCode()) {
                case RequestCode.SUCCESS:
                    success(data);
                    break;
                case RequestCode.TOKEN_INVALID:
                    onTokenInvalid(data);
                    break;
                default:
                    failed(data);
                    break;
            }
        } else {
            success(data);
        }

    }

    /**
     * Calls goLogin only when the foreground activity is a BaseActivity; otherwise the result
     * falls back to failed().
     */
    public void onTokenInvalid(T data) {
        if (AppManager.currentActivity() != null && AppManager.currentActivity() instanceof BaseActivity) {
            goLogin((BaseActivity) AppManager.currentActivity());
        } else {
            failed(data);
        }
    }

    public abstract void success(T data);

    /**
     * 失败结果，默认toast
     */
    public void failed(T data) {
        // The default failure handling casts to BaseDataSimple and shows its message as a toast,
        // so it expects a BaseDataSimple result.
        ToastUtils.showToast(BaseApp.getApp(), ((BaseDataSimple) data).getMessage());
    }

    public void finish() {

    }

    /**
     * 重新登录
     */
    public void goLogin(BaseActivity activity) {

    }


}
