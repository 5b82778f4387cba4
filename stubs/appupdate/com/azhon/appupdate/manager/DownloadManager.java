// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate), which no registry here serves.
// Downloads the APK with OkHttp into the app's download folder, shows the progress in a
// notification with the small icon, then hands the file to the system installer.
// On Android 7+ the installer gets a content Uri from androidx's FileProvider, under the authority
// "<package>.appupdate"; the manifest must declare that provider (paths: external-files-path
// "Download/" and files-path ".").
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1011;

    private static DownloadManager instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        // the app that asks now (a test run starts a new one per test)
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Starts the download in the background. The installer opens when it has finished.
     */
    public void download() {
        // Nothing checks apkUrl, apkName or smallIcon before they are used, unlike AppUpdate,
        // which throws IllegalArgumentException when the URL or the name is empty or the name does
        // not end in .apk; here a null apkName fails in new File with a NullPointerException, and
        // a name without .apk is saved and handed to the installer as given.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        final File apk = new File(dir, apkName);
        notifyProgress(0);
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed", e);
                cancelNotification();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, apk);
                    cancelNotification();
                    mainHandler.post(() -> install(apk));
                } catch (IOException e) {
                    Log.e(TAG, "download failed", e);
                    cancelNotification();
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(Response response, File apk) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
        }
        long total = body.contentLength();
        long done = 0;
        int lastPercent = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyProgress(percent);
                    }
                }
            }
        }
    }

    private void install(File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".appupdate", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void notifyProgress(int percent) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = context.getSystemService(NotificationManager.class);
            system.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText("正在下载 " + percent + "%")
                .setProgress(100, percent, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build());
    }

    private void cancelNotification() {
        NotificationManagerCompat.from(context).cancel(NOTIFY_ID);
    }
}
