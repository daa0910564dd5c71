/*
 * Registers a receiver for the system's close-system-dialogs broadcast and maps its reason extra
 * to the listener's two callbacks. startWatch and stopWatch share the watching flag, so repeated
 * calls to either do nothing, and stopWatch never unregisters a receiver that is not registered.
 */
package com.zenberex.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * 监听 Home 键与最近任务键：系统关闭系统弹窗的广播带上按下的键（reason）。
 */
class HomeWatcher(private val context: Context, private val listener: OnHomePressedListener) {

    interface OnHomePressedListener {
        fun onHomePressed()

        fun onRecentAppsPressed()
    }

    /**
     * Guards both directions: registering twice, or unregistering a receiver that was never
     * registered, would otherwise happen on repeated calls.
     */
    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other reason, or none, are ignored.
            when (intent.getStringExtra("reason")) {
                "homekey" -> listener.onHomePressed()
                "recentapps" -> listener.onRecentAppsPressed()
            }
        }
    }

    fun startWatch() {
        if (watching) return
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // Context.RECEIVER_EXPORTED exists from API 33, so older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        watching = true
    }

    fun stopWatch() {
        if (!watching) return
        context.unregisterReceiver(receiver)
        watching = false
    }
}
