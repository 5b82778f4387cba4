/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml.model;

/** A finished upload. */
public class CosXmlResult {
    /** URL where the uploaded file can be fetched. */
    public String accessUrl;
}
