// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): floats, kept by tag, that
// are windows of their own over the app (TYPE_APPLICATION_OVERLAY, so they need the "draw over
// other apps" permission). A float can be dragged; let go, it moves to the nearer side edge. A
// FOREGROUND float hides while no activity of the app is started.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils

/**
 * Keeps each float by tag in one static map and shows it as an app overlay window from the
 * builder's settings; a drag moves the window, and a count of started activities shows or hides
 * FOREGROUND floats.
 */
class EasyFloat private constructor() {
    companion object {
        private val floats = HashMap<String?, FloatWindow>()
        private var started = 0
        private var watching = false

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun dismiss(tag: String?) {
            floats.remove(tag)?.remove()
        }

        @JvmStatic
        fun isShow(tag: String?): Boolean = floats[tag]?.root?.visibility == View.VISIBLE

        @JvmStatic
        fun getFloatView(tag: String?): View? = floats[tag]?.content

        /** Counts the app's started activities, to hide FOREGROUND floats in the background. */
        private fun watch(app: Application) {
            if (watching) return
            watching = true
            started = 1
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(a: Activity) {
                    if (++started == 1) showForeground(true)
                }

                override fun onActivityStopped(a: Activity) {
                    if (--started == 0) showForeground(false)
                }

                override fun onActivityCreated(a: Activity, state: Bundle?) {}
                override fun onActivityResumed(a: Activity) {}
                override fun onActivityPaused(a: Activity) {}
                override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
                override fun onActivityDestroyed(a: Activity) {}
            })
        }

        private fun showForeground(visible: Boolean) {
            for (f in floats.values) {
                if (f.builder.showPattern == ShowPattern.FOREGROUND) {
                    f.root.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /** What a float reports: whether it was created, and its drags. */
    class Callbacks {
        internal var created: ((Boolean, String?, View?) -> Unit)? = null
        internal var dragging: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnded: ((View) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            created = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            dragging = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            dragEnded = action
        }
    }

    class Builder internal constructor(internal val activity: Activity) {
        internal var tag: String? = null
        internal var layoutId = 0
        internal var invokeView: ((View) -> Unit)? = null
        internal var showPattern = ShowPattern.FOREGROUND
        internal var sidePattern = SidePattern.AUTO_HORIZONTAL
        internal var dragEnable = true
        internal var gravity = Gravity.TOP or Gravity.START
        internal var x = 0
        internal var y = 0
        internal val callbacks = Callbacks()

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun setLocation(x: Int, y: Int) = apply {
            this.x = x
            this.y = y
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            // This stub demands the overlay permission for every show pattern, unlike EasyFloat,
            // whose CURRENT_ACTIVITY floats need none.
            if (!PermissionUtils.checkPermission(activity)) {
                callbacks.created?.invoke(false, "No permission exception. You need to turn on overlay permissions.", null)
                return
            }
            watch(activity.application)
            // A float already shown under the same tag is removed and replaced here, unlike
            // EasyFloat, which refuses a repeated tag and reports a failed creation.
            dismiss(tag)
            val window = FloatWindow(this)
            floats[tag] = window
            invokeView?.invoke(window.content)
            callbacks.created?.invoke(true, null, window.content)
        }
    }

    /** One float: its layout in a frame that takes over the touches that turn into drags. */
    internal class FloatWindow(val builder: Builder) {
        private val context: Context = builder.activity.applicationContext
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = builder.gravity
            x = builder.x
            y = builder.y
        }
        val root = DragFrame()
        val content: View = LayoutInflater.from(builder.activity).inflate(builder.layoutId, root, false)

        init {
            root.addView(content)
            windowManager.addView(root, params)
        }

        fun remove() {
            windowManager.removeView(root)
        }

        inner class DragFrame : FrameLayout(builder.activity) {
            private val slop = ViewConfiguration.get(context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0
            private var startY = 0
            private var dragged = false

            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                if (!builder.dragEnable) return false
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        startX = params.x
                        startY = params.y
                        dragged = false
                    }
                    MotionEvent.ACTION_MOVE ->
                        dragged = Math.abs(event.rawX - downX) > slop || Math.abs(event.rawY - downY) > slop
                }
                return dragged
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (!builder.dragEnable) return false
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        params.x = startX + (event.rawX - downX).toInt()
                        params.y = startY + (event.rawY - downY).toInt()
                        windowManager.updateViewLayout(this, params)
                        builder.callbacks.dragging?.invoke(content, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (builder.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            val screen = resources.displayMetrics.widthPixels
                            params.x = if (params.x + width / 2 < screen / 2) 0 else screen - width
                            windowManager.updateViewLayout(this, params)
                        }
                        builder.callbacks.dragEnded?.invoke(content)
                    }
                }
                return true
            }
        }
    }
}
