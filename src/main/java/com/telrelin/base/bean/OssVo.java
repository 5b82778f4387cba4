package com.telrelin.base.bean;

/**
 * @desc 对象存储临时密钥
 **/
public class OssVo {

    /**
     * startDate and expirationDate are epoch milliseconds.
     */
    private String tmpSecretId;  //临时 SecretId
    private String tmpSecretKey;  //临时 SecretKey
    private String sessionToken;  //会话令牌
    private long startDate;  //生效时间（毫秒）
    private long expirationDate;  //失效时间（毫秒）

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getExpirationDate() {
        return expirationDate;
    }
}
