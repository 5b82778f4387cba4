/*
 * Measures and empties the app's internal cache directory and, when external storage reports
 * mounted, its external cache directory too. Both tasks walk the directory trees recursively, and
 * getFormatSize turns the summed byte count into a short KB, MB or GB string.
 */
package com.telrelin.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小计算及清除（内部缓存目录和外部缓存目录）
 */
public class CacheUtils {

    /**
     * 缓存总大小，如 0KB、12.5KB、3.25MB
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the contents of a directory; the directory itself is kept.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, and the directory is then skipped.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                // The subdirectory is emptied first because File.delete fails on a directory that
                // still has entries.
                deleteDir(child);
            }
            child.delete();
        }
    }

    /**
     * Null or missing paths count 0 and plain files count their length, so the recursion sums
     * every file in the tree.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Below 1 KB shows "0KB"; larger sizes keep up to two decimals in the largest fitting unit.
     */
    private static String getFormatSize(long size) {
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0KB";
        }
        // Each unit is 1024 of the one before, e.g. 3,407,872 bytes is 3328 KB and so 3.25 MB.
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Double.toString gives the short decimal text, so 1.5 becomes 1.50 after setScale and
        // "1.5" after stripTrailingZeros; toPlainString turns 10.00 into "10" rather than "1E+1".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
