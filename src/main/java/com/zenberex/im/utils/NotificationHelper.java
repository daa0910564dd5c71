/*
 * Posts new-message notifications through one shared instance. On Android 8 and later, each call
 * first makes sure the message channel exists. It then builds a tap intent that launches the app
 * and picks the message text or a generic line. The notification is posted under an id derived
 * from the chat, so a newer message from the same chat replaces the older one. cancelAll clears
 * the app's notifications.
 */
package com.zenberex.im.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.zenberex.im.R;

import com.blankj.utilcode.util.Utils;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

/**
 * The new-message notifications: one per chat, showing the sender and the text; a tap opens the
 * app.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "im_messages";
    private static final NotificationHelper INSTANCE = new NotificationHelper();
    /**
     * A platform chat icon until setSmallIcon replaces it; notifications posted after that use the
     * new value.
     */
    private int smallIcon = android.R.drawable.sym_action_chat;

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void showNotification(Context context, MessageModel message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Runs for every notification. Creating a channel whose id already exists does not add
            // a second one, so the call can repeat.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent for the package, the notification has no tap action.
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent tap = open == null ? null : PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        // Only plain text messages show their content; every other message type shows the generic
        // string.
        String text = message.getMessageTypeBaseModel() instanceof MsgTextContent
                ? ((MsgTextContent) message.getMessageTypeBaseModel()).getContent()
                : context.getString(R.string.notification_new_message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(message.getSenderRealShowName())
                .setContentText(text)
                .setContentIntent(tap)
                .setAutoCancel(true);
        // The id is the hash of the chat id as a string. For example, chat 42 gives
        // "42".hashCode() = 1662, so each chat keeps one notification slot.
        NotificationManagerCompat.from(context).notify(String.valueOf(message.getChatId()).hashCode(), builder.build());
    }

    public void cancelAll() {
        NotificationManagerCompat.from(Utils.getApp()).cancelAll();
    }
}
