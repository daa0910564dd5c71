/*
 * Keeps a call alive as a foreground service whose notification shows that a call is in progress,
 * and later the call duration. The companion's start and stop check whether the service is already
 * running before starting or stopping it. onCreate promotes the service to the foreground at once.
 * Bound clients get a CallKeepLiveBinder that holds the service, so they can call
 * updateNotificationContent. That method reposts the notification under the same ID with the
 * elapsed time. Both notification builders share one channel, and removing the task stops the
 * service.
 */
package com.zenberex.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.zenberex.base.ability.CallAbilityManager
import com.zenberex.call.R

class CallKeepLiveService : Service() {
    /**
     * Fixed prefix plus the class's full name; both builders and the foreground notification share
     * this channel ID.
     */
    private val CHANNEL_ID: String = "com.lzf.livekit.service." + CallKeepLiveService::class.java.name
    private val CHANNEL_NAME: String = "CallKeepLiveService"
    private val CHANNEL_DESCRIPTION: String = "Keep call alive"
    /**
     * Replaced with a new binder on every onBind; it is never read elsewhere in this class.
     */
    private var binder: CallKeepLiveBinder? = null

    /**
     * 将该服务设置前台服务
     */
    private fun createForegroundNotification(resId: Int): Notification {
        // Notification channels exist only from API 26, so older devices skip this and
        // NotificationCompat ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 兼容 8.0 以上开启前台服务的通知
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = CHANNEL_DESCRIPTION
            channel.vibrationPattern = longArrayOf(0, 1000L, 500L, 1000L)
            channel.enableVibration(true)
            notificationManager?.createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            // 需要有一个图标 不然无法启动
            setSmallIcon(resId)
            // The title has no time part; the duration is added later by
            // createForegroundNotificationWithDuration.
            setContentTitle(StringUtils.getString(R.string.call_tips_on_calling))
        }.build()
    }

    /**
     * 将该服务设置前台服务
     */
    private fun createForegroundNotificationWithDuration(resId: Int, time: String): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 兼容 8.0 以上开启前台服务的通知
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = CHANNEL_DESCRIPTION
            notificationManager?.createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            // 需要有一个图标 不然无法启动
            setSmallIcon(resId)
            // For example, a time of "05:12" yields the calling text, a space, then "05:12".
            setContentTitle(StringUtils.getString(R.string.call_tips_on_calling) + " " + time)
        }.build()
    }

    /**
     * 当手机清理正在运行的进程时，会调用
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        // Runs when the user swipes the app's task away, so the service ends together with the
        // task.
        super.onTaskRemoved(rootIntent)
        // 将当前服务销毁
        stopSelf()
    }

    /**
     * Exposes the service instance through the binder so a bound caller can reach
     * updateNotificationContent.
     */
    override fun onBind(intent: Intent): IBinder? {
        binder = CallKeepLiveBinder(this)
        return binder
    }

    /**
     * 通知栏显示音视频通话时长
     */
    fun updateNotificationContent(time: String) {
        // Posting under NOTIFICATION_ID, the same ID passed to startForeground, replaces the
        // foreground notification in place instead of adding a second one.
        notificationManager?.notify(
            NOTIFICATION_ID,
            createForegroundNotificationWithDuration(CallAbilityManager.getInstance().getNotificationIconResId(), time))
    }

    /**
     * 如果设置 START_STICKY，则会通过这个方法唤醒该组件
     * 如果设置了 START_NOT_STICKY ，则 onStartCommand 就唤醒不了了
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The intent is ignored, and the system will not recreate the service if it kills the
        // process.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // 需要提前开启
        startForeground(NOTIFICATION_ID, createForegroundNotification(CallAbilityManager.getInstance().getNotificationIconResId()))
    }

    /**
     * Resolved on first use; if the cast fails it stays null, and every ?. call on it silently
     * does nothing.
     */
    private val notificationManager: NotificationManager? by lazy {
        getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
    }

    class CallKeepLiveBinder(val service: CallKeepLiveService) : Binder()

    companion object {
        private const val NOTIFICATION_ID = 6001

        fun start(context: Context) {
            // Returns early if the service is already running, so onCreate and startForeground run
            // only once per service lifetime.
            if (ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            val intent = Intent(context, CallKeepLiveService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a background app must use startForegroundService, which onCreate
                // satisfies.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            // Skips stopService when the service is not running.
            if (!ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            context.stopService(Intent(context, CallKeepLiveService::class.java))
        }
    }
}
