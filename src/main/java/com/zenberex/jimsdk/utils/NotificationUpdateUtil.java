/*
 * Builds the ongoing notification that shows an update download's progress, creating its channel
 * first on Android O and later. The single instance keeps the last builder, so the caller can
 * change its progress and post it again. getBuilder returns null until buildNotification has run,
 * and each call replaces the builder.
 */
package com.zenberex.jimsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** The ongoing notification that shows an app update's download progress (UpdateService). */
public final class NotificationUpdateUtil {
    private static final String CHANNEL_ID = "app_update";
    private static final NotificationUpdateUtil INSTANCE = new NotificationUpdateUtil();
    private NotificationCompat.Builder builder;

    private NotificationUpdateUtil() {
    }

    public static NotificationUpdateUtil getInstance() {
        return INSTANCE;
    }

    /** The builder of the last notification built; the service updates its progress. */
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public Notification buildNotification(Context context, int iconResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // The system keeps an existing channel with the same id, so creating it on each
                // build does no harm; low importance keeps it silent.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
            }
        }
        // The progress bar is determinate with a maximum of 100, so updates are given as
        // percentages starting at 0, and setOnlyAlertOnce stops those updates from alerting again.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconResId)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        return builder.build();
    }
}
