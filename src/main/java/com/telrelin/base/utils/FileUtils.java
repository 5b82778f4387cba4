/*
 * Chooses the download directory and builds storage names and suffixes for files to upload.
 */
package com.telrelin.base.utils;

import android.os.Environment;

import com.telrelin.base.BaseApp;

import java.io.File;
import java.util.UUID;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 下载目录：应用专属的外部Download目录，不可用时为内部缓存目录
     */
    public static String getDownloadFolder() {
        File dir = BaseApp.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = BaseApp.getApp().getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 上传文件的存储名称：类型目录/用户id/随机名+后缀，如 feedback/12/3f2a...9c.jpg
     */
    public static String getFileName(String typeName, File file, int userId) {
        // The UUID without dashes is 32 hex characters; only the file's name, not its path,
        // supplies the suffix.
        return typeName + "/" + userId + "/" + UUID.randomUUID().toString().replace("-", "") + getFileSuffix(file.getName());
    }

    /**
     * 文件后缀（含点），如 a/b.jpg 得到 .jpg，没有后缀时为空字符串
     */
    public static String getFileSuffix(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int index = name.lastIndexOf('.');
        // Only text after the last '/' is searched, so "a.b/c" gives "" and "b.tar.gz" gives
        // ".gz".
        return index < 0 ? "" : name.substring(index);
    }
}
