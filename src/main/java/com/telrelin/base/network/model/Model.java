/*
 * Thin wrapper over OkGo for plain requests. The callback overloads run asynchronously, while the
 * overloads that return an OkHttp Response block the caller and throw IOException on failure.
 */
package com.telrelin.base.network.model;

import com.telrelin.base.enums.SystemDictCode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

/**
 * des: 网络模型中转类
 */
public class Model {

    public void post(String url, Callback callback) {
        OkGo.post(url).execute(callback);
    }

    public void get(String url, Callback callback) {
        OkGo.get(url).execute(callback);
    }

    public void get(String url, Map<String, String> params, Callback callback) {
        OkGo.get(url).params(params).execute(callback);
    }

    /**
     * Synchronous call; it must not run on the main thread.
     */
    public Response get(String url) throws IOException {
        return OkGo.get(url).execute();
    }


    public Response post(String url) throws IOException {
        return OkGo.post(url).execute();
    }


    /**
     * Sends the enum's dictionary code string as the code query parameter.
     */
    public void selectSystemDict(String url, SystemDictCode code, Callback callback) {
        OkGo.get(url).params("code", code.getName()).execute(callback);
    }

}
