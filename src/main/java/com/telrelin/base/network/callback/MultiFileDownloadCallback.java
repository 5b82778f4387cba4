/*
 * Reports the result of a batch download.
 */
package com.telrelin.base.network.callback;

import java.util.List;

/**
 * des: 下载回调
 */

public interface MultiFileDownloadCallback {

    /**
     * Receives local paths in the same order as the requested list.
     */
    void onDownloadSuccess(List<String> pathList);

    void onDownloadFailed(String failedFile);
}
