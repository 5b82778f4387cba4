package com.telrelin.base.bean;

/**
 * @desc 应用版本对象（system/getVersion 列表的一项）
 **/
public class AppVersion {

    /**
     * versionCode is a number kept as text; callers parse it with Integer.parseInt and
     * compare it with the installed version code.
     */
    private String versionCode;  //版本号
    private String versionName;  //版本名称
    private String versionDesc;  //更新说明
    private String downloadUrl;  //安装包下载地址

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
