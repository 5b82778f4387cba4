// Stands in for OkGo's Converter interface (com.lzy.okgo, not served).
package com.lzy.okgo.convert;

/**
 * Turns an OkHttp response into the result type; runs on a background thread.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
