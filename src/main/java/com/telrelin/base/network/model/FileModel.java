/*
 * Moves files between local storage and remote URLs in ordered batches. Downloads fetch each http
 * entry with OkGo into the download folder. Uploads first obtain temporary credentials from a JSON
 * endpoint through JsonCallback, cache them in oss, and send each local file to object storage
 * through the COS transfer manager. An entry already in the target form (a local path when
 * downloading, an http URL when uploading) is kept as it is. A batch moves one file at a time,
 * starting the next transfer when the previous one completes, and its progress lives in instance
 * fields that each batch resets first.
 */
package com.telrelin.base.network.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.OssVo;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.JsonCallback;
import com.telrelin.base.network.callback.MultiFileDownloadCallback;
import com.telrelin.base.network.callback.MultiFileUploadCallback;
import com.telrelin.base.network.callback.SingleFileUploadCallback;
import com.telrelin.base.utils.DateUtils;
import com.telrelin.base.utils.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileModel {
    /**
     * Bound to the main looper; upload results from the storage listener are posted through it, so
     * caller callbacks run on the main thread.
     */
    private final Handler mainHandler;
    /**
     * Cached temporary storage credentials, reused across uploads until they come within ten
     * minutes of expiring.
     */
    private OssVo oss;
    /**
     * Needed to construct the CosXmlService for each upload.
     */
    private final Context context;
    /**
     * Entries of the current upload batch, either local paths or http URLs.
     */
    private List<String> pathList;
    /**
     * URLs collected so far, in the same order as pathList, because uploads run one after another.
     */
    private List<String> urlList;
    /**
     * Count of finished entries in the upload batch and the index of the next entry to process.
     */
    private int currentIndex;

    /**
     * Download counterparts of the upload batch fields: the index of the next entry, the local
     * results, and the requested entries.
     */
    private int downloadCurrentIndex;
    private List<String> downloadPathList;
    private List<String> downloadUrlList;

    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public FileModel(Context context) {
        this.context = context;
    }

    /**
     * A plain GET; the given callback decides how the body is handled, for example a FileCallback
     * writes it to disk.
     */
    public void downloadFile(String url, Callback callback) {
        OkGo.get(url).execute(callback);
    }

    /**
     * Resets the download batch state and starts with the first entry. The list must be non-empty,
     * because get(0) throws on an empty list.
     */
    public void downloadFiles(List<String> pathList, MultiFileDownloadCallback callback) {
        downloadUrlList = pathList;
        downloadPathList = new ArrayList<>();
        downloadCurrentIndex = 0;
        downloadFiles(downloadUrlList.get(0), callback);
    }

    /**
     * Handles one entry and then moves to the next. For the entries a local path and then an http
     * URL ending in .png, the first is added as it is (index 1), the second is downloaded (index 2
     * equals the size 2), and onDownloadSuccess receives both local paths.
     */
    private void downloadFiles(String path, MultiFileDownloadCallback callback) {
        if (!path.startsWith("http")) {
            downloadPathList.add(path);
            downloadCurrentIndex++;
            if (downloadCurrentIndex == downloadUrlList.size()) {
                if (callback != null) {
                    callback.onDownloadSuccess(downloadPathList);
                }
            } else {
                downloadFiles(downloadUrlList.get(downloadCurrentIndex), callback);
            }
        } else {
            // The saved name is a timestamp plus the URL's file suffix, placed in
            // FileUtils.getDownloadFolder().
            downloadFile(path, new FileCallback(FileUtils.getDownloadFolder(), DateUtils.getTimestamp() + FileUtils.getFileSuffix(path)) {
                @Override
                public void onSuccess(Response<File> response) {
                    // The body is the File written by FileCallback, so its absolute path is
                    // recorded.
                    downloadPathList.add(response.body().getAbsolutePath());
                    downloadCurrentIndex++;
                    if (downloadCurrentIndex == downloadUrlList.size()) {
                        if (callback != null) {
                            callback.onDownloadSuccess(downloadPathList);
                        }
                    } else {
                        // Starting the next download only from this success callback keeps the
                        // transfers sequential and the results in the same order as the request.
                        downloadFiles(downloadUrlList.get(downloadCurrentIndex), callback);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    // A failure ends the batch: later entries are not attempted and paths
                    // collected so far are not reported.
                    super.onError(response);
                    if (callback != null) {
                        callback.onDownloadFailed("文件下载失败");
                    }
                }
            });

        }
    }


    /**
     * 上传单个文件
     */
    public void uploadFile(int userId, String token, String url, String path, FileType fileType, SingleFileUploadCallback callback) {
        // Credentials are refreshed when missing or expiring within 600000 ms. For example, an
        // expiry five minutes away gives 300000 < 600000, so a new token is fetched.
        if (oss == null || oss.getExpirationDate() < System.currentTimeMillis() + 600000) {
            // Failed and token-invalid results are overridden to report through the upload
            // callback instead of the default toast and login hooks.
            getOssToken(url, new JsonCallback<BaseData<OssVo>>(token) {
                @Override
                public void success(BaseData<OssVo> data) {
                    if (data.getData() != null) {
                        // The new credentials are cached before uploading so that later uploads
                        // can reuse them.
                        oss = data.getData();
                        uploadFile(oss, path, fileType, userId, callback);
                    } else {
                        if (callback != null) {
                            callback.onUploadFailed("获取OSS Token失败");
                        }
                    }
                }

                @Override
                public void onTokenInvalid(BaseData<OssVo> data) {
                    if (callback != null) {
                        callback.onTokenInvalid();
                    }
                }

                @Override
                public void failed(BaseData<OssVo> data) {
                    if (callback != null) {
                        callback.onUploadFailed(data.getMessage());
                    }
                }
            });
        } else {
            uploadFile(oss, path, fileType, userId, callback);
        }
    }

    private void uploadFile(OssVo ossVo, String path, FileType fileType, int userId, SingleFileUploadCallback callback) {
        // A path that is already an http URL is reported as uploaded without transferring
        // anything.
        if (path.startsWith("http")) {
            callback.onUploadSuccess(path);
        } else {
            uploadFile(ossVo, path, fileType, userId, new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Posting to the main looper makes the callback run on the main thread,
                    // whatever thread the storage listener uses.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onUploadSuccess(result.accessUrl);
                        }
                    });
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onUploadFailed("文件上传失败");
                        }
                    });

                }
            });
        }
    }

    /**
     * 上传多个文件
     */
    public void uploadFiles(int userId, String token, String url, List<String> path, FileType fileType, MultiFileUploadCallback callback) {
        // The refresh rule is the same ten-minute margin used for single uploads.
        if (oss == null || oss.getExpirationDate() < System.currentTimeMillis() + 600000) {
            getOssToken(url, new JsonCallback<BaseData<OssVo>>(token) {
                @Override
                public void success(BaseData<OssVo> data) {
                    if (data.getData() != null) {
                        oss = data.getData();
                        startUploadFiles(oss, path, fileType, userId, callback);
                    } else {
                        if (callback != null) {
                            callback.onUploadFailed("获取OSS Token失败");
                        }
                    }
                }

                @Override
                public void onTokenInvalid(BaseData<OssVo> data) {
                    if (callback != null) {
                        callback.onTokenInvalid();
                    }
                }

                @Override
                public void failed(BaseData<OssVo> data) {
                    if (callback != null) {
                        callback.onUploadFailed(data.getMessage());
                    }
                }
            });
        } else {
            startUploadFiles(oss, path, fileType, userId, callback);
        }
    }

    /**
     * Resets the batch state and starts with the first entry; the list must be non-empty because
     * get(0) is called directly.
     */
    private void startUploadFiles(OssVo ossVo, List<String> path, FileType fileType, int userId, MultiFileUploadCallback callback) {
        pathList = path;
        urlList = new ArrayList<>();
        currentIndex = 0;
        uploadFiles(ossVo, pathList.get(0), fileType, userId, callback);
    }

    /**
     * The endpoint's JSON is parsed by the callback, which FileModel supplies as a
     * JsonCallback<BaseData<OssVo>>.
     */
    public void getOssToken(String url, Callback callback) {
        OkGo.get(url).execute(callback);
    }


    /**
     * Processes one batch entry. For three entries where the second is an http URL, the first is
     * uploaded, the second is added as it is, and the third is uploaded; when currentIndex reaches
     * 3, the whole URL list is posted to the main thread.
     */
    private void uploadFiles(OssVo ossVo, String path, FileType fileType, int userId, MultiFileUploadCallback callback) {
        if (path.startsWith("http")) {
            urlList.add(path);
            currentIndex++;
            if (currentIndex == pathList.size()) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onUploadSuccess(urlList);
                    }
                });
            } else {
                uploadFiles(ossVo, pathList.get(currentIndex), fileType, userId, callback);
            }
        } else {
            uploadFile(ossVo, path, fileType, userId, new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // This runs on the listener's thread, so the next upload is also started from
                    // there and only the final result is posted to the main thread.
                    urlList.add(result.accessUrl);
                    currentIndex++;
                    if (currentIndex == pathList.size()) {
                        mainHandler.post(() -> {
                            if (callback != null) {
                                callback.onUploadSuccess(urlList);
                            }
                        });
                    } else {
                        uploadFiles(ossVo, pathList.get(currentIndex), fileType, userId, callback);
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    // A failure ends the batch; remaining entries are skipped and URLs gathered so
                    // far are not reported.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onUploadFailed("文件上传失败");
                        }
                    });

                }
            });
        }
    }


    /**
     * Builds a new credential provider, service and transfer manager for every file, configured
     * for the fixed region over HTTPS. The object key comes from FileUtils.getFileName with the
     * file type's name, the file and the user ID.
     */
    private void uploadFile(OssVo ossVo, String path, FileType fileType, int userId, CosXmlResultListener listener) {
        BasicLifecycleCredentialProvider provider = new MySessionCredentialProvider(ossVo);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-nanjing")
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig, provider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String fileName = FileUtils.getFileName(fileType.getName(), new File(path), userId);
        COSXMLUploadTask uploadTask = transferManager.upload("oss-YOUR_APP_ID", fileName, path, null);
        // The listener is attached right after the task is created, and all completion reporting
        // goes through it.
        uploadTask.setCosXmlResultListener(listener);
    }

    /**
     * Supplies the cached temporary credentials to the storage SDK whenever it asks for new ones.
     */
    private static class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
        private final OssVo ossVo;

        public MySessionCredentialProvider(OssVo ossVo) {
            this.ossVo = ossVo;
        }

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() {
            String secretId = ossVo.getTmpSecretId();
            String secretKey = ossVo.getTmpSecretKey();
            String token = ossVo.getSessionToken();
            // OssVo holds milliseconds while the SDK expects seconds, so 1234000 ms becomes 1234
            // s.
            long beginDate = ossVo.getStartDate() / 1000;
            long expireDate = ossVo.getExpirationDate() / 1000;

            return new SessionQCloudCredentials(secretId, secretKey, token, beginDate, expireDate);
        }
    }
}
