// Stands in for OkGo's Callback interface (com.lzy.okgo, not served).
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the steps of an asynchronous request; all but convertResponse run on the main thread.
 */
public interface Callback<T> extends Converter<T> {

    /** Before the request is sent; headers may still be added. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Network failure, HTTP 404 or 5xx, or a failed conversion; the body is null. */
    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();
}
