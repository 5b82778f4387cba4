package com.telrelin.base.bean;

/**
 * @desc 证书图片对象（登记证、生产许可证、执行标准）
 **/
public class PaperImageObject {

    private String url;  //证书图片地址
    private String number;  //证书编号

    /**
     * Both fields start null; an entry is kept even when nothing is filled in.
     */
    public PaperImageObject() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
