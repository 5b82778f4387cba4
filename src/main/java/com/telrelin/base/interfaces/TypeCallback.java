/*
 * Generic single-value callback that hands back a result.
 */
package com.telrelin.base.interfaces;

public interface TypeCallback<T> {
    void callback(T data);
}
