/*
 * Reports the result of a batch upload to object storage.
 */
package com.telrelin.base.network.callback;

import java.util.List;

/**
 * des: 上传回调
 */
public interface MultiFileUploadCallback {

    /**
     * Receives remote URLs in the same order as the submitted paths.
     */
    void onUploadSuccess(List<String> urlList);

    void onUploadFailed(String failedFile);

    void onTokenInvalid();
}
