/*
 * Opens system screens: the dialer with a number filled in, and this app's notification settings.
 */
package com.telrelin.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统页面跳转
 */
public class IntentUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void goCall(Context context, String phone) {
        // ACTION_DIAL only shows the number; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Lets a non-Activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开本应用的系统通知设置
     */
    public static void goNotifySetting(Context context) {
        Intent intent = new Intent();
        // From Android 8.0 the page is addressed by package extra; older versions open the app's
        // details page via a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
