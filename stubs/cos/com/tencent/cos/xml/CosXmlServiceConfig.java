/*
 * Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth): only the
 * members FileModel calls. Uploads go by HTTP PUT to the stand-in server (system property "producer.server")
 * at /cos/<bucket>/<key>, which serves the file back at that URL.
 */
package com.tencent.cos.xml;

/** Service settings. Region and scheme are kept for the caller only: uploads go to the stand-in server. */
public class CosXmlServiceConfig {
    private CosXmlServiceConfig() {
    }

    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
