// Stands in for OkGo's request base class (com.lzy.okgo, not served): collects params and headers,
// then hands the call to OkHttp and reports to the Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Base of the request builders; R is the concrete builder type returned for chaining.
 */
public abstract class Request<T, R extends Request> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.putAll(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Builds the OkHttp request from the url, params and headers.
     */
    protected abstract okhttp3.Request generateRequest();

    /**
     * A builder that already carries the headers.
     */
    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * Blocks the calling thread. The caller owns the returned response and must close it.
     */
    public okhttp3.Response execute() throws IOException {
        return CLIENT.newCall(generateRequest()).execute();
    }

    /**
     * Asynchronous: onStart on the main thread before the call is built, convertResponse on a
     * background thread, then onSuccess or onError and onFinish on the main thread.
     */
    public void execute(Callback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            callback.onStart(this);
            CLIENT.newCall(generateRequest()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postError(mainHandler, callback, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        response.close();
                        postError(mainHandler, callback, new IOException("HTTP " + code));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(response);
                    } catch (Throwable e) {
                        response.close();
                        postError(mainHandler, callback, e);
                        return;
                    }
                    mainHandler.post(() -> {
                        callback.onSuccess(new Response<>(body));
                        callback.onFinish();
                    });
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            mainHandler.post(start);
        }
    }

    private void postError(Handler mainHandler, Callback<T> callback, Throwable e) {
        Log.w("OkGo", url + " failed", e);
        mainHandler.post(() -> {
            callback.onError(new Response<T>(null));
            callback.onFinish();
        });
    }
}
