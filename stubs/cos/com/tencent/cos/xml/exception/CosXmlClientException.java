/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml.exception;

/** The upload could not be sent (no file, no connection). */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
