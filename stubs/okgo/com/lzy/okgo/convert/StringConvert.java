// Stands in for OkGo's StringConvert (com.lzy.okgo, not served).
package com.lzy.okgo.convert;

import okhttp3.ResponseBody;

/**
 * Reads the whole body as text (null when there is no body).
 */
public class StringConvert implements Converter<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }
}
