// Stands in for OkGo's OkGo entry class (com.lzy.okgo, not served): starts GET and POST requests,
// which OkHttp then sends.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Entry point for requests.
 */
public class OkGo {

    /**
     * A GET request; its params go to the query string.
     */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /**
     * A POST request; its params go to a form body, or upJson sets a JSON body.
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
