/*
 * Bound service that puts the app in the foreground while the screen is projected. Binding creates
 * a low-importance notification channel on Android O and later, then calls startForeground, with
 * the media projection type on Q and later. A SecurityException there is caught and recorded, so
 * the manager, reading occurSecurityException through the local binder, can refuse to fetch a
 * projection. Unbinding removes the foreground notification.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

@TargetApi(21)
public class ZegoScreenCaptureService extends Service {
    /**
     * Set once startForeground fails and never reset for this service instance.
     */
    private boolean occurSecurityException = false;

    /**
     * In-process binder that hands the manager this service object directly.
     */
    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    public boolean occurSecurityException() {
        return occurSecurityException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The foreground start happens before the binder is returned, so the flag is settled by
        // the time onServiceConnected reads it.
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    private void createNotificationChannel() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
//      Create NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder's channel id must match the channel created below.
            String channelId = "notification_id";
            builder.setChannelId(channelId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification_id";
            String channelDescription = "notification_name";
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = builder.build();

        notification.defaults = Notification.DEFAULT_SOUND;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Notification id 110 is shared with the pre-Q path; on Q and later the type
                // argument declares media projection use.
                startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        } else {
            try {
                startForeground(110, notification);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true also removes the notification.
        stopForeground(true);
        return super.onUnbind(intent);
    }
}
