/*
 * Reports the result of uploading one file to object storage.
 */
package com.telrelin.base.network.callback;

/**
 * des: 上传回调
 */
public interface SingleFileUploadCallback {

    void onUploadSuccess(String url);

    void onUploadFailed(String failedFile);

    void onTokenInvalid();
}
