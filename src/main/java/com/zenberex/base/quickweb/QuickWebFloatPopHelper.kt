/*
 * Shows a draggable floating button as an overlay whose tap opens a list popup over the current
 * top activity. showFloat creates the overlay once under POP_TAG. When the overlay is created, or
 * is already showing, a manual call hands the entity and web view to QuickWebManager and then
 * finishes the calling activity. The drag callbacks go through setFloatView, which switches the
 * background and saves the settled position in floatLocation, so the next showFloat reopens the
 * button there. hideFloatPop dismisses the overlay and can reset that position.
 */
package com.zenberex.base.quickweb

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zenberex.base.utils.UiModeUtil
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.zenberex.base.R
import com.zenberex.base.utils.ToastUtil
import com.zenberex.base.view.QuickWebFloatListPopup
import com.zenberex.base.view.web.MyWebView

/**
 * A singleton, so the saved position and drag flag are shared by every caller and persist between
 * shows.
 */
object QuickWebFloatPopHelper {
    private const val POP_TAG = "pop_quick_web_tag"
    /**
     * Screen x/y of the button's last settled spot; null means the default position is used.
     */
    private var floatLocation: Pair<Int, Int>? = null
    /**
     * Read by setFloatView to pick the drag background instead of an edge background.
     */
    private var isOnDrag = false

    fun showFloat(
        activity: Activity,
        mQuickWeb: QuickWebEntity?,
        webView: MyWebView?,
        isAutoShow: Boolean = false
    ) {
        // Only one overlay exists per tag, so a second call reuses it and does not create another;
        // an auto-show does nothing here.
        if (isFloatPopShowing()) {
            if (!isAutoShow) {
                QuickWebManager.getInstance().addOrMoveToTop(mQuickWeb)
                QuickWebManager.getInstance().bindWebView(mQuickWeb, webView)
                activity.finish()
            }
            return
        }
        // Resets the flag so the first layout gets an edge background even if an earlier drag
        // never ended.
        isOnDrag = false
        // For an app screen height of 2000 px, the default y is 300.
        if (floatLocation == null) {
            // 默认左侧和高度为0.15的屏幕高
            floatLocation = Pair(0, (ScreenUtils.getAppScreenHeight() * 0.15f).toInt())
        }
        EasyFloat.with(activity)
            .setTag(POP_TAG)
            .setLocation(
                floatLocation?.first ?: 0,
                floatLocation?.second ?: 0
            )
            .setLayout(R.layout.pop_quick_web_float) { floatView ->
                ClickUtils.applySingleDebouncing(floatView.findViewById<View>(R.id.area)) {
                    // The top activity is looked up at tap time, because the overlay can outlive
                    // the activity that created it.
                    val top = ActivityUtils.getTopActivity()
                    val isDark = UiModeUtil.isNightMode(top)
                    XPopup.Builder(top)
                        .enableDrag(false)
                        .isDarkTheme(isDark)
                        .isLightStatusBar(!isDark)
                        .isLightNavigationBar(!isDark)
                        .isDestroyOnDismiss(true)
                        .asCustom(QuickWebFloatListPopup(top)).show()
                }
                // Gives the freshly inflated view its left or right background and records its
                // position.
                setFloatView(
                    floatView,
                    R.id.area,
                    R.drawable.bg_pop_quick_web_float_left,
                    R.drawable.bg_pop_quick_web_float_right,
                    R.drawable.bg_pop_quick_web_float_normal
                )
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                // The hand-off runs only after creation succeeds, so the activity is not finished
                // when the overlay failed to appear.
                createResult { isCreated, msg, _ ->
                    if (isCreated) {
                        if (!isAutoShow) {
                            QuickWebManager.getInstance().addOrMoveToTop(mQuickWeb)
                            QuickWebManager.getInstance().bindWebView(mQuickWeb, webView)
                            activity.finish()
                        }
                    }
                    // The toast depends on an exact match with this message text.
                    if (msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtil.show(R.string.permission_denied)
                    }
                }
                // Fires continuously while dragging, keeping the drag background applied.
                drag { view, _ ->
                    isOnDrag = true
                    setFloatView(
                        view,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }
                // Clearing the flag before setFloatView makes it choose an edge background and
                // save the new position.
                dragEnd { view ->
                    isOnDrag = false
                    setFloatView(
                        view,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }
            }
            .show()
    }

    /**
     * rDragId is used while dragging; otherwise the side is chosen from the view's on-screen x.
     */
    private fun setFloatView(
        floatView: View,
        rId: Int,
        rLeftId: Int,
        rRightId: Int,
        rDragId: Int,
    ) {
        val area = floatView.findViewById<View>(rId)
        if (isOnDrag) {
            area.setBackgroundResource(rDragId)
        } else {
            val l = IntArray(2)
            floatView.getLocationOnScreen(l)
            // With a 1080 px wide screen, half is 540, so x = 600 gives the right background and x
            // = 0 the left.
            val isAtRight: Boolean = l[0] >= ScreenUtils.getScreenWidth() / 2
            area.setBackgroundResource(
                if (isAtRight) {
                    rRightId
                } else {
                    rLeftId
                }
            )
            // Saved only when not dragging, so the position kept is a settled one.
            floatLocation = Pair(l[0], l[1])
        }
    }

    /**
     * Runs callback at once if overlay permission is already granted; otherwise it requests
     * permission and shows a toast on denial.
     */
    fun checkFloatPermission(
        activity: Activity,
        callback: (() -> Unit)?,
        failedCallback: (() -> Unit)? = null
    ) {
        if (!PermissionUtils.checkPermission(activity)) {
            requestFloatPermission(callback) {
                ToastUtil.show(R.string.permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }

    private fun requestFloatPermission(
        callback: (() -> Unit)? = null,
        failedCallback: (() -> Unit)? = null
    ) {
        val top = ActivityUtils.getTopActivity()
        // The request is tied to the current top activity, not to the caller's activity.
        PermissionUtils.requestPermission(top, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) {
                    callback?.invoke()
                } else {
                    failedCallback?.invoke()
                }
            }
        })
    }

    /**
     * Pass true to make the next show start at the default position.
     */
    fun hideFloatPop(clearLocation: Boolean) {
        EasyFloat.dismiss(POP_TAG)
        if (clearLocation) {
            floatLocation = null
        }
    }

    fun isFloatPopShowing(): Boolean {
        return EasyFloat.isShow(POP_TAG)
    }
}
