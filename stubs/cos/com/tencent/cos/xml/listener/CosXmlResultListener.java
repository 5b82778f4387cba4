/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/** Result of an upload, called on a background thread. */
public interface CosXmlResultListener {
    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
