/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/** Holds the credential provider that signs the uploads. */
public class CosXmlService {
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
