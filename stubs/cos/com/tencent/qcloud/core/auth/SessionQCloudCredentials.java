/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.qcloud.core.auth;

/** Temporary credentials: id, key and session token, valid from startTime to expiredTime (seconds). */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String sessionToken;

    public SessionQCloudCredentials(String secretId, String secretKey, String sessionToken, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.sessionToken = sessionToken;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
