// Stands in for OkGo's Response model (com.lzy.okgo, not served).
package com.lzy.okgo.model;

/**
 * The outcome handed to the callback: the converted body, or null after an error.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
