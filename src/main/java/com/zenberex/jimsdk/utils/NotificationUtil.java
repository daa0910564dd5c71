/*
 * Builds the low-importance, ongoing notification, and plays a throttled notification sound with
 * optional vibration. Sound is posted to a lazily started background HandlerThread and plays
 * through one shared MediaPlayer that is reset before each play. The listener's onComplete fires
 * when playback ends, when setup fails, or at once when sound is skipped or throttled. A request
 * within 2 s of the last accepted one is dropped.
 */
package com.zenberex.jimsdk.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationCompat;

import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.imsdk.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class NotificationUtil {

    /**
     * Set lazily by getInstance without locking.
     */
    public static NotificationUtil instance;

    /**
     * Resolves to "com.zenberex.jimsdk.utils.com.zenberex.jimsdk.utils.NotificationUtil", since
     * getName already includes the package.
     */
    public String channelId =
            "com.zenberex.jimsdk.utils." + NotificationUtil.class.getName();
    /**
     * Name and description of the channel created on API 26 and above.
     */
    public String channelName = "CimPushKeepService";
    public String channelDescription = "Keep Cim push alive";
    /**
     * Null until set; playNotificationSound fills it with the system default notification sound on
     * first use.
     */
    public Uri ringtoneUri;

    /**
     * Created on the first startPlayback and reused, so every playback runs in order on one
     * thread.
     */
    public Handler handler;

    /**
     * Time of the last accepted play. The constructor sets it to now, so a request within 2 s of
     * construction is also dropped.
     */
    public AtomicLong lastPlayTime;

    /**
     * One player shared by every play; playRingtone stops and resets it each time.
     */
    public MediaPlayer player;

    public NotificationUtil() {
        player = new MediaPlayer();
        lastPlayTime = new AtomicLong();
        lastPlayTime.set(TimeUtils.currentTimeMillis());
    }

    /**
     * Ignores the call if either argument is null, keeping any earlier URI; the context is only
     * checked, not used.
     */
    public void setRingtoneUri(Context context, Uri ringtoneUri) {
        if (context == null || ringtoneUri == null) {
            return;
        }

        this.ringtoneUri = ringtoneUri;
    }

    public Notification buildNotification(Context context, int iconResId) {
        // Starts on channel "cim_push". On API 26 and above this is replaced by channelId after
        // that channel is created; older versions ignore channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cim_push");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not add a second channel, so
            // building the notification repeatedly reuses one channel.
            NotificationChannel mChannel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW);

            mChannel.setDescription(channelDescription);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            }
            builder.setChannelId(channelId);
        }

        Intent intent = new Intent();
        intent.setAction("com.zenberex.im.MainActivity");
        intent.setPackage(context.getPackageName());

        // The intent is bound to this app's package; FLAG_IMMUTABLE sets the mutability that newer
        // Android versions require on a PendingIntent.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(iconResId);
        builder.setContentTitle(context.getString(R.string.receive_message_ing));
        builder.setAutoCancel(true);
        // Ongoing keeps it from being swiped away, while auto-cancel removes it when tapped.
        builder.setOngoing(true);

        return builder.build();
    }

    @SuppressLint("MissingPermission")
    public void playNotificationSound(Context context, boolean isSound, boolean isVibrate,
                                      OnPlayRingStoneListener listener) {
        long curTime = TimeUtils.currentTimeMillis();
        // With the last play at 10000 ms and now at 11500 ms, the gap is 1500 < 2000. Only
        // onComplete runs: no sound, no vibration, and lastPlayTime is not updated.
        if ((curTime - lastPlayTime.get()) < 2 * 1000) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        lastPlayTime.set(curTime);
        // Sound plays only if it was requested and the ringer mode is normal; in silent or vibrate
        // mode the listener completes at once.
        if (isSound && isRingerNormal(context)) {
            if (ringtoneUri == null) {
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            startPlayback(context, ringtoneUri, listener);
        } else {
            if (listener != null) {
                listener.onComplete();
            }
        }
        if (isVibrate) {
            // Vibration ignores ringer mode and runs for 600 ms whenever requested and not
            // throttled.
            VibrateUtils.vibrate(600L);
        }
    }

    /**
     * Mutes or unmutes the notification stream; any exception, such as a null manager, is printed
     * and ignored.
     */
    public static void muteSystemStream(Context pContext, boolean pIsMute) {
        try {
            AudioManager mAudioManager = (AudioManager) pContext.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, pIsMute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the player's completion on to the listener if there is one.
     */
    public static void notifyCompletion(OnPlayRingStoneListener pPlayRingStoneListener,
                                        MediaPlayer pMediaPlayer) {
        if (pPlayRingStoneListener != null) {
            pPlayRingStoneListener.onComplete();
        }
    }

    public static NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    public interface OnPlayRingStoneListener {
        void onComplete();
    }

    /**
     * Unmutes the notification stream on the caller's thread, then posts the actual playback to
     * the background thread, so this returns before the sound starts.
     */
    public final void startPlayback(final Context pContext, final Uri pUri,
                                    final OnPlayRingStoneListener pPlayRingStoneListener) {

        //播放通知铃声时，将系统的通知铃声打开
        muteSystemStream(pContext, false);
        if (handler == null) {
            HandlerThread mediaThread = new HandlerThread("Handler-NotificationUtil");
            mediaThread.start();
            handler = new Handler(mediaThread.getLooper());
        }
        handler.post(() -> playRingtone(pPlayRingStoneListener, pContext, pUri));
    }

    /**
     * True only if a running process whose name equals the package name has IMPORTANCE_FOREGROUND.
     * Processes with a suffixed name such as "pkg:push" do not match. A null manager or an empty
     * list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        // 获取所有正在运行的进程信息
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // 判断进程状态是否为前台
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops any current sound and resets the player to idle, which setDataSource needs. Audio
     * attributes are set before prepareAsync, and onPrepared starts playback. Any setup error (bad
     * URI, wrong state) is printed and completes the listener, so callers are not left waiting.
     */
    public final void playRingtone(final OnPlayRingStoneListener pPlayRingStoneListener,
                                   Context pContext,
                                   Uri pUri) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.setOnPreparedListener(null);
        player.setOnCompletionListener(mediaPlayer -> notifyCompletion(pPlayRingStoneListener, mediaPlayer));
        player.reset();
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE);
        AudioAttributes audioAttributes = builder.build();
        player.setAudioAttributes(audioAttributes);
        try {
            player.setDataSource(pContext, pUri);
            player.setLooping(false);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (pPlayRingStoneListener != null) {
                pPlayRingStoneListener.onComplete();
            }
        }
    }

    /**
     * Any exception, such as a null AudioManager, gives false, which playNotificationSound treats
     * as no sound.
     */
    public static boolean isRingerNormal(Context context) {
        try {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        } catch (Exception e) {

        }
        return false;
    }
}
