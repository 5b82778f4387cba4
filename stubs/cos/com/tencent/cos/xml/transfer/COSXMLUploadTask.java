/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One file upload. It runs once a listener is set, and the listener is called on OkHttp's background
 * thread, like the SDK's result callbacks.
 */
public class COSXMLUploadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        CosXmlRequest request = new CosXmlRequest();
        HttpUrl url = HttpUrl.get(System.getProperty("producer.server", "http://203.0.113.18/")).newBuilder()
                .addPathSegment("cos")
                .addPathSegment(bucket)
                .addPathSegments(cosPath.startsWith("/") ? cosPath.substring(1) : cosPath)
                .build();
        // The temporary credentials travel in headers; the server accepts only ones it handed out and
        // that have not expired.
        QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
        Request put = new Request.Builder()
                .url(url)
                .header("x-cos-secret-id", credentials.getSecretId())
                .header("x-cos-security-token", credentials.getSessionToken())
                .put(RequestBody.create(null, new File(srcPath)))
                .build();
        CLIENT.newCall(put).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(request, new CosXmlClientException(String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    CosXmlResult result = new CosXmlResult();
                    result.accessUrl = url.toString();
                    listener.onSuccess(request, result);
                } else {
                    listener.onFail(request, null, new CosXmlServiceException("HTTP " + response.code()));
                }
            }
        });
    }
}
