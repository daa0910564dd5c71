/*
 * Plays a looping call ringtone and a vibration pattern, and stops both on request. One shared
 * MediaPlayer is driven only from a single HandlerThread, which is created on the first ring and
 * kept afterwards. Since start and stop post to the same queue, a stop requested after a start
 * runs after it. Vibration and sound are each gated by the SDK's notification options, and
 * vibration also by the ringer mode.
 */
package com.zenberex.call.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.blankj.utilcode.util.Utils
import com.zenberex.call.R
import com.zenberex.jimsdk.jetim.JIMSdk
import com.zenberex.jimsdk.utils.NotificationUtil
import com.zenberex.jimsdk.utils.VibrateUtils

/**
 * 消息通知的提示音和振动
 */
@SuppressLint("MissingPermission")
object NotifyHelper {
    //媒体播放器
    private val mMediaPlayer = MediaPlayer()
    /**
     * Null until the first startRing; stop returns early while it is null, leaving the player
     * untouched.
     */
    private var mHandler: Handler? = null
    /**
     * Only the normal ringer mode counts as able to ring: vibrate mode, silent mode and any
     * exception all yield false.
     */
    private fun isPhoneCanRing(): Boolean {
        return try {
            val am = Utils.getApp().getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            false
        }
    }

    private fun preHandler() {
        if (mHandler != null) {
            return
        }
        val thread = HandlerThread("Handler-MediaPlayer")
        thread.start()
        mHandler = Handler(thread.looper)
    }

    /**
     * 停止响铃、停止媒体播放器、停止震动
     */
    private fun stop() {
        // Vibration is cancelled right away, while the player reset is queued behind any pending
        // start on the player thread.
        VibrateUtils.cancel()
        if (mHandler == null) {
            return
        }
        mHandler!!.post {
            mMediaPlayer.setOnPreparedListener(null)
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
            // reset returns the player to its idle state so a later setDataSource is allowed.
            mMediaPlayer.reset()
        }
    }

    fun startNotify() {
        val isVibrateEnabled = JIMSdk.getInstance().getConfig().getOptions().getNotificationVibrate()
        val isSoundEnabled = JIMSdk.getInstance().getConfig().getOptions().getNotificationSound()
        // Vibration is skipped only in silent mode, so a phone in vibrate mode still vibrates.
        if (!isInSilentMode() && isVibrateEnabled) {
            VibrateUtils.vibrate(longArrayOf(0, 400, 200, 400), 0)
        }
        if (isSoundEnabled) {
            // Builds an android.resource URI for the bundled raw ringtone of this app's package.
            startRing(Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().packageName + "/" + R.raw.ringtone), 0)
        }
    }

    private fun isInSilentMode(): Boolean {
        return try {
            val am = Utils.getApp().getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.ringerMode == AudioManager.RINGER_MODE_SILENT
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A duration of 0, which startNotify always passes, means the loop runs until stopNotify; a
     * positive value schedules a stop.
     */
    private fun startRing(uri: Uri?, duration: Long, needTryDefault: Boolean = true) {
        preHandler()
        if (uri == null) {
            return
        }

        // 如果手机不可响铃，静音播放
        NotificationUtil.muteSystemStream(Utils.getApp().getApplicationContext(), !isPhoneCanRing())
        mHandler!!.post(Runnable {

            //如果正在播放，停止
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }

            //清理旧参数
            mMediaPlayer.setOnPreparedListener(null)
            mMediaPlayer.setOnCompletionListener(null)
            // reset is required before setDataSource, because setDataSource works only on an idle
            // player.
            mMediaPlayer.reset()
            mMediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            )
            try {
                mMediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), uri)
                mMediaPlayer.isLooping = true
                // prepareAsync returns at once, and playback starts in this listener when
                // preparation finishes.
                mMediaPlayer.setOnPreparedListener { obj -> obj.start() }
                mMediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // The retry passes needTryDefault=false, so at most one fallback is tried; if no
                // valid system ringtone URI exists, startRing returns at the null check.
                if (needTryDefault) {
                    startRing(
                        RingtoneManager.getValidRingtoneUri(Utils.getApp().getApplicationContext()),
                        0,
                        false)
                }
            }
        })
        if (duration > 0) {
            // Posted to the same thread, so the timed stop runs after the start queued above.
            mHandler!!.postDelayed({ stop() }, duration)
        }
    }

    fun stopNotify() {
        stop()
    }
}
