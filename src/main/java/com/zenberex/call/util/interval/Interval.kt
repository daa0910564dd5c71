/*
 * Runs a counter on a main-looper Handler: one Runnable, tick, posts itself again after each run
 * while running is true. start resets the count and posts the first tick after initialDelay, and
 * stop removes any pending tick before calling the finishers. Subscribers and finishers are kept
 * in lists, so each added block runs on every tick or stop, in the order it was added.
 */
package com.zenberex.call.util.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * 轮询器：start 后先等 initialDelay，再每隔 period 回调一次 subscribe，参数为第几次；stop 时回调
 * finish，参数为已回调的次数。回调都在主线程；再次 start 从 0 开始计数。
 */
class Interval(private val period: Long, private val unit: TimeUnit, private val initialDelay: Int = 0) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private var count = 0L
    private var running = false

    /**
     * count is raised before the subscribers run, so the first call gets 1; with period 1,
     * TimeUnit.SECONDS and initialDelay 0 the calls get 1 at once, 2 after one second, 3 after
     * two.
     */
    private val tick = object : Runnable {
        override fun run() {
            count++
            subscribers.forEach { it(count) }
            // A subscriber that calls stop sets running false first, so the tick is not posted
            // again.
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers.add(block) }

    fun finish(block: Interval.(Long) -> Unit) = apply { finishers.add(block) }

    fun start() = apply {
        if (running) return@apply
        running = true
        count = 0
        // initialDelay is in the same unit as the period; start while running does nothing, so
        // ticks are never posted twice.
        handler.postDelayed(tick, unit.toMillis(initialDelay.toLong()))
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        // Finishers get the count as it stands; stop before the first tick gives them 0.
        finishers.forEach { it(count) }
    }
}
