/*
 * Result codes returned in the code field of server responses, checked by JsonCallback.
 */
package com.telrelin.base.network;

public class RequestCode {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 10000001;
    /**
     * 成功
     */
    public static final int SUCCESS = 10200;
    /**
     * Token失效
     */
    public static final int TOKEN_INVALID = 10600;
    /**
     * 账号被禁用
     */
    public static final int ACCOUNT_FORBIDDEN = 10601;

}
