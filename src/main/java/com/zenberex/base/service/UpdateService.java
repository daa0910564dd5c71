/*
 * Downloads an update APK with Aria while showing a foreground progress notification, then hands
 * the finished file to the installer. On Android O and above, onCreate puts the service in the
 * foreground. onStartCommand reads the newVersion and downUrl extras, registers this object with
 * Aria and calls startDownload, which resumes an existing task for the URL or creates a new one.
 * The task callbacks ignore every URL but downUrl and update the notification percent; on failure
 * or completion they remove the notification and stop the service. onDestroy cancels any known
 * task and unregisters from Aria.
 */
package com.zenberex.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.zenberex.base.R;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.utils.NotificationUpdateUtil;

import java.io.File;

public class UpdateService extends Service {
    /**
     * Passed to NotificationUpdateUtil only in onCreate, so setNotifyType must be called before
     * the service is created to have an effect.
     */
    public static int notifyType;
    //Aria 下载任务 id，-1 表示尚未创建
    public long downloadId = -1;
    /**
     * The APK URL, and also the key isCurrentTask compares against to pick this service's events
     * out of all Aria callbacks.
     */
    public String downUrl;
    public String newVersion;
    public static void setNotifyType(int type) {
        notifyType =type;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUpdateUtil.getInstance().buildNotification(this, notifyType);
            try {
                // Notification id 100012 is reused by updateProgressNotification and cancelled on
                // failure and completion, so all of these must stay the same; any exception here
                // is caught so onCreate still finishes.
                startForeground(100012 ,notification);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newVersion = intent.getStringExtra("newVersion");
        downUrl = intent.getStringExtra("downUrl");
        // Registering before startDownload lets this object receive the onPre and running
        // callbacks of the task it is about to start.
        Aria.download(this).register();
        startDownload();
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed, so a download continues only when the service is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // -1 means no task was found or created, so there is nothing to cancel.
        if (downloadId != -1) Aria.download(this).load(downloadId).cancel();
        Aria.download(this).unRegister();
    }

    @SuppressLint("SetTextI18n")
    public final void updateProgressNotification(int percent) {
        // Negative values are clamped to 0; values above 100 are passed to setProgress against a
        // maximum of 100.
        percent = Math.max(0, percent);
        NotificationUpdateUtil.getInstance().getBuilder().setProgress(100, percent, false);
        //刷新通知栏数据
        startForeground(100012, NotificationUpdateUtil.getInstance().getBuilder().build());
    }

    public final void startDownload() {
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtil.showToast(R.string.pop_update_download_error);
            return;
        }
        try {
            // The APK is written to the app's external "apk" directory as newVersion + ".apk", so
            // version 2.1.0 becomes 2.1.0.apk.
            String destData = getExternalFilesDir("apk").getPath();
            File file = new File(destData, newVersion + ".apk");
            // Looks for an existing Aria record for the same URL, so a partial download resumes
            // instead of starting over.
            AbsEntity entity = Aria.download(this).getFirstDownloadEntity(downUrl);
            if (entity != null) {
                downloadId = entity.getId();
            } else {
                downloadId = -1;
            }
            if (downloadId == -1) {
                // Before a fresh download, every file in the apk directory is deleted so older
                // packages are not kept.
                FileUtils.deleteAllInDir(destData);
                downloadId = Aria.download(this)
                        .load(downUrl)
                        .setFilePath(file.getPath())
                        .create();
            } else {
                // Resumes the known task by its id rather than creating a second task for the same
                // URL.
                Aria.download(this)
                        .load(downloadId)
                        .resume(true);
            }
        } catch (Exception e) {
            // Any error while building the path or calling Aria, such as getExternalFilesDir
            // returning null, shows the same toast as an empty URL.
            ToastUtil.showToast(R.string.pop_update_download_error);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final boolean isCurrentTask(DownloadTask task) {
        // Matches by URL only; a null downUrl never matches, because String.equals(null) is false.
        return task != null && task.getDownloadEntity().getUrl().equals(downUrl);
    }

    @Download.onPre
    public void onTaskPre(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // Shows an empty progress bar as soon as the task starts.
        updateProgressNotification(0);
    }

    @Download.onTaskRunning
    public void onTaskProgress(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        updateProgressNotification(task.getPercent());
    }

    @Download.onTaskFail
    public void onTaskFailed(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        ToastUtil.showToast(R.string.pop_update_download_error);
        // Failure and completion share the same teardown: leave the foreground, cancel
        // notification 100012 and stop the service, which then runs onDestroy.
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }

    @Download.onTaskComplete
    public void onTaskCompleted(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // Passes the downloaded file path to the system installer before the service stops.
        AppUtils.installApp(task.getFilePath());
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }
}
