/*
 * Downloads one APK over OkHttp and opens the system installer on it. The caller sets the name,
 * URL and icon on the shared instance, then calls download(). That posts a progress notification,
 * streams the body to a file on OkHttp's background thread while updating the notification, and on
 * success removes it and calls install(). A failed or unsuccessful request only removes the
 * notification.
 */
package com.app.appmana.appdownload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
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

/**
 * Downloads a new version of the app: the APK at apkUrl is saved as apkName in the app's download
 * folder with its progress in a notification under smallIcon, then handed to the installer.
 */
public class DownloadAppManager {

    private static final String CHANNEL_ID = "app_download";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * There is one instance per process, and the setters change its shared fields.
     */
    private static DownloadAppManager instance;

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;

    private DownloadAppManager(Context context) {
        // Holds the application context so that the singleton never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadAppManager(context);
        }
        return instance;
    }

    public DownloadAppManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadAppManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadAppManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * apkName, apkUrl and smallIcon must be set before this call, because they are read here when
     * the notification and the request are built.
     */
    public void download() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 on; creating a channel again under an existing
        // id only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, apkName, NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps the repeated progress updates from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
        // An existing file with this name is overwritten when it is opened for writing below.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                manager.cancel(NOTIFICATION_ID);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    manager.cancel(NOTIFICATION_ID);
                    return;
                }
                // contentLength is -1 when the server sends no length, and the progress then stays
                // at 0.
                long total = response.body().contentLength();
                long done = 0;
                int shown = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // For example, total 4,000,000 and done 1,000,000 give 1,000,000 * 100 /
                        // 4,000,000 = 25. The product is a long, so files over about 21 MB don't
                        // overflow.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Notifying only when the whole percentage changes keeps the updates to
                        // about 100 at most, instead of one per 8 KB chunk.
                        if (progress != shown) {
                            shown = progress;
                            manager.notify(NOTIFICATION_ID, builder.setProgress(100, progress, false).build());
                        }
                    }
                }
                // This runs after the try block has closed the file, so the installer gets the
                // complete APK.
                manager.cancel(NOTIFICATION_ID);
                install(file);
            }
        });
    }

    private void install(File file) {
        // The authority must match a FileProvider declared for this app; from Android 7.0 on, a
        // plain file URI can't be handed to the installer.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the context is the application's and not an activity; the
        // read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
