/*
 * Shows and updates a single floating call window through EasyFloat, always looked up by the
 * POP_CALL_TAG tag. showFloat creates the window and sets the shared state: floatMember,
 * isSingleVideoMute and isOnDrag. The update and hide methods later read that state through the
 * same tag, and each returns without effect if no window exists. In a connected one-to-one video
 * call the window shows the member's video renderer, or their avatar while their video is muted.
 * Every other case shows an icon with a status or timer text. Drag callbacks and setFloatView swap
 * the background between left, right and dragging variants.
 */
package com.zenberex.call.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.zenberex.base.activity.BaseActivity
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.R
import com.zenberex.call.entity.CallMemberExEntity
import com.zenberex.jimsdk.imageloader.ImageLoader

object FloatPopHelperEx {
    private val POP_CALL_TAG = "pop_call_tag"
    /**
     * Set to true by the drag callback and false by dragEnd; setFloatView reads it to choose the
     * dragging background over a side background.
     */
    internal var isOnDrag = false
    /**
     * True while the floating member's video is off; the drag callbacks read it to decide whether
     * to restyle a one-to-one video window.
     */
    internal var isSingleVideoMute = false
    private var floatMember: CallMemberExEntity? = null
    /**
     * Clears the mute flag, shows the video area and renderer, then reattaches floatMember's
     * texture renderer; it does nothing if no window exists.
     */
    fun updateSingleVideoCallStart() {
        val mContentView = EasyFloat.getFloatView(POP_CALL_TAG) ?: return
        isSingleVideoMute = false
        mContentView.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
        mContentView.findViewById<View>(R.id.renderer).visibility = View.VISIBLE
        bindCallMemberTextureView(mContentView)

        mContentView.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
    }

    fun updateFloatPopVideoMuted(muteMember: CallMemberExEntity, muted: Boolean) {
        // Compared with equals, so only events for the member shown in the window apply; if no
        // member was given to showFloat, every event is ignored.
        if (muteMember != floatMember) {
            return
        }

        val mContentView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (null != mContentView) {
            isSingleVideoMute = muted
            // A muted window gets a side background matching its screen position, and an unmuted
            // one gets the plain video background.
            if (muted) {
                // 视频通话中，收到对方改变视频状态的回调
                setFloatView(mContentView,
                    R.id.area,
                    R.drawable.bg_pop_float_call_video_left,
                    R.drawable.bg_pop_float_call_video_right,
                    R.drawable.bg_pop_float_call_video)
            } else {
                mContentView.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
            }
            // The avatar area and the renderer toggle oppositely, so exactly one of them is
            // visible.
            mContentView.findViewById<View>(R.id.area_user_info).visibility =
                if (muted) View.VISIBLE else View.INVISIBLE
            mContentView.findViewById<View>(R.id.renderer).visibility =
                if (!muted) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun bindCallMemberTextureView(view: View) {
        if (null == floatMember) {
            return
        }
        // The renderer container may be absent in the inflated layout, in which case nothing is
        // bound.
        val renderer: ViewGroup? = view.findViewById(R.id.renderer)
        if (renderer != null) {
            renderer.removeAllViews()
            val videoTextureRenderer = floatMember!!.videoTextureRenderer
            // Android lets a View have only one parent, so the shared texture renderer is taken
            // off its current parent before it is added here.
            videoTextureRenderer.removeSelfFromParent()
            renderer.addView(videoTextureRenderer)
        }
    }

    fun hideFloatPopByDiscard(isVideo: Boolean) {
        val contentView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (null != contentView) {
            // Restyles the window as a discarded call, with a red status and red mode icon, before
            // dismissing it.
            setFloatView(contentView, R.id.area, R.drawable.bg_pop_float_call_left,
                R.drawable.bg_pop_float_call_right, R.drawable.bg_pop_float_call)
            contentView.findViewById<View>(R.id.area_video).visibility = View.GONE
            val tvStatus = contentView.findViewById<TextView>(R.id.tv_status)
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FF4D4D))
            tvStatus.setText(R.string.pop_float_discard)
            if (isVideo) {
                contentView.findViewById<TextView>(R.id.iv_mode)
                    .setBackgroundResource(R.drawable.icon_pop_call_video_red)
            } else {
                contentView.findViewById<TextView>(R.id.iv_mode)
                    .setBackgroundResource(R.drawable.icon_pop_call_audio_red)
            }
        }
        // Dismisses whether or not a window was found.
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    /**
     * 根据坐标，更换悬浮窗的背景
     */
    internal fun setFloatView(floatView: View, rId: Int, rLeftId: Int, rRightId: Int, rDragId: Int) {
        val area = floatView.findViewById<View>(rId)
        if (isOnDrag) {
            // 拖拽时，取消居左/居右背景
            area.setBackgroundResource(rDragId)
        } else {
            // 获取控件在屏幕中的坐标
            val locations = IntArray(2)
            floatView.getLocationOnScreen(locations)
            // The side is chosen by the window's left edge against half the screen width: on a
            // 1080-pixel-wide screen, x=540 or more selects rRightId, and x=539 or less selects
            // rLeftId.
            area.setBackgroundResource(if (locations[0] >= ScreenUtils.getScreenWidth() / 2) rRightId else rLeftId)
        }
    }

    fun showFloat(activity: BaseActivity<*>, during: String, showMember: CallMemberExEntity? = null) {
        // Returns if a window is already showing, so that window's member and flags are not
        // overwritten.
        if (isFloatPopShowing()) {
            return
        }
        isOnDrag = false
        isSingleVideoMute = false
        floatMember = showMember
        EasyFloat.with(activity)
            .setTag(POP_CALL_TAG)
            .setLayout(R.layout.pop_float_call) { view ->
                ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.area)) {
                    CallManager.startCallPage()
                    hideFloatPop()
                }
                // Only a one-to-one video call binds video and avatar; group and audio calls go
                // straight to the icon-and-status layout.
                if (CallManager.isVideo() && !CallManager.isGroupCall) {
                    bindCallMemberTextureView(view)
                    val head = view.findViewById<ImageView>(R.id.iv_head)
                    if (null != head) {
                        ImageLoader.getInstance().loadUrl(floatMember?.avatar ?: "").setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(head)
                    }
                    // Before the call connects, a one-to-one video call falls through to the
                    // waiting layout below; once connected, return@setLayout skips that layout.
                    if (CallManager.isOnCall) {
                        // 已接通
                        // 视频通话中，进行了"关闭视频"的操作，要保持显示头像和"关闭视频"文案
                        isSingleVideoMute = floatMember?.status == CallMemberExEntity.STATUS_MUTE
                        view.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.renderer).visibility =
                            if (isSingleVideoMute) View.INVISIBLE else View.VISIBLE
                        view.findViewById<View>(R.id.area_user_info).visibility =
                            if (isSingleVideoMute) View.VISIBLE else View.INVISIBLE
                        view.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
                        return@setLayout
                    }
                }

                // Before the call connects, a black icon is shown; after that, the regular video
                // or audio icon.
                if (CallManager.isVideo()) {
                    view.findViewById<TextView>(R.id.iv_mode)
                        .setBackgroundResource(
                            if (!CallManager.isOnCall) R.drawable.icon_pop_call_video_black else R.drawable.icon_pop_call_video)
                } else {
                    view.findViewById<TextView>(R.id.iv_mode)
                        .setBackgroundResource(
                            if (!CallManager.isOnCall) R.drawable.icon_pop_call_audio_black else R.drawable.icon_pop_call_audio)
                }
                view.findViewById<TextView>(R.id.tv_status)
                    .setText(
                        if (!CallManager.isOnCall) StringUtils.getString(R.string.pop_float_wait) else during)
                view.findViewById<TextView>(R.id.tv_status).setTextColor(
                    if (!CallManager.isOnCall) ColorUtils.getColor(R.color.color_2E3033_C2C5CC) else ColorUtils.getColor(R.color.colorPrimary))
                view.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call)
            }
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                createResult { isCreated, msg, view ->
                    if (isCreated) {
                        // Once the window exists, the app's task moves to the background, leaving
                        // the floating window over other apps.
                        activity.moveTaskToBack(true)
                    }
                    // Matched exactly against this message text; any other failure message shows
                    // no toast.
                    if (msg != null && msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtil.show(R.string.call_float_permission_denied)
                    }
                }
                // 拖拽中，更新悬浮窗背景
                drag { view, _ ->
                    isOnDrag = true
                    // Plain backgrounds cover audio, group and not-yet-connected calls; a
                    // connected one-to-one video is restyled only while muted and otherwise keeps
                    // its video background. Because isOnDrag is true here, setFloatView applies
                    // the dragging variant.
                    if (!CallManager.isVideo() || CallManager.isGroupCall || !CallManager.isOnCall) {
                        setFloatView(view, R.id.area, R.drawable.bg_pop_float_call_left,
                            R.drawable.bg_pop_float_call_right, R.drawable.bg_pop_float_call)
                    } else if (isSingleVideoMute) {
                        setFloatView(view, R.id.area, R.drawable.bg_pop_float_call_video_left,
                            R.drawable.bg_pop_float_call_video_right, R.drawable.bg_pop_float_call_video)
                    }
                }
                // 拖拽结束，按贴边位置更新悬浮窗背景
                dragEnd { view ->
                    isOnDrag = false
                    // isOnDrag is false again, so setFloatView now chooses the left or right
                    // variant by where the window settled.
                    if (!CallManager.isVideo() || CallManager.isGroupCall || !CallManager.isOnCall) {
                        setFloatView(view, R.id.area, R.drawable.bg_pop_float_call_left,
                            R.drawable.bg_pop_float_call_right, R.drawable.bg_pop_float_call)
                    } else if (isSingleVideoMute) {
                        setFloatView(view, R.id.area, R.drawable.bg_pop_float_call_video_left,
                            R.drawable.bg_pop_float_call_video_right, R.drawable.bg_pop_float_call_video)
                    }
                }
            }.show()
    }

    /**
     * 是否活跃状态浮窗
     */
    fun isFloatPopShowing(): Boolean {
        return EasyFloat.isShow(POP_CALL_TAG)
    }

    fun hideFloatPop() {
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    /**
     * 修改通话浮窗计时
     */
    fun updateFloatPopDuring(during: String) {
        // Writes only the status text and leaves the color and icon as they were.
        val contentView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (null != contentView) {
            contentView.findViewById<TextView>(R.id.tv_status).text = during
        }
    }
}
