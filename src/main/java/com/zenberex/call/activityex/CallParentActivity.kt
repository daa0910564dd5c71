/*
 * Abstract base screen for calls that hosts a subclass's view binding inside a shared parent
 * layout and drives the call through CallManager. initView inflates the child binding by
 * reflection and adds it to the parent frame. It then either refreshes the in-call state or shows
 * the waiting UI and runs the start action for the current start status, starts the home watcher,
 * and binds the keep-alive service. onEvent registers this screen as the CallManager event
 * receiver and wires the shared buttons. Subclasses supply the mic, answer and hang-up views
 * through nullable getters. onDestroy reverses the setup: it stops the notification, hides the
 * floating popup, stops the watcher, releases CallManager and unbinds the service.
 */
package com.zenberex.call.activityex

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.owen.im.internal.tool.TimeUtils
import com.zenberex.base.activity.BaseActivity
import com.zenberex.base.utils.SpManager
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.CallManagerEvent
import com.zenberex.call.R
import com.zenberex.call.databinding.ActivityCallParentBinding
import com.zenberex.call.service.CallKeepLiveService
import com.zenberex.call.util.FloatPopHelperEx
import com.zenberex.call.util.HomeWatcher
import com.zenberex.call.util.NotifyHelper
import com.zenberex.call.util.PermissionUtils
import com.zenberex.jimsdk.imageloader.ImageLoader
import com.zenberex.jimsdk.jetim.utils.Utils
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 父Activity 处理公共的 一些逻辑
 */
abstract class CallParentActivity<T : ViewBinding> : BaseActivity<ActivityCallParentBinding>(), CallManagerEvent {

    /**
     * Filled only by initChildViewBinding; stays null if the reflective inflate lookup or call
     * throws one of the exceptions caught there.
     */
    @JvmField
    protected var mBindingChild: T? = null

    /**
     * Set in onServiceConnected and cleared on disconnect, so duration updates that arrive before
     * the connection skip the notification text through the safe call.
     */
    private var callKeepLiveService: CallKeepLiveService? = null

    /**
     * Set only from the connection callbacks.
     */
    private var isServiceConnection = false

    /**
     * True from the bindService request until unbindCallService runs. isServiceConnection only
     * flips on callbacks, so this flag is what lets onDestroy unbind a request that has not
     * connected yet.
     */
    private var isBindRequested = false

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onBindingDied(name: ComponentName?) {
            super.onBindingDied(name)
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isServiceConnection = true
            // The cast expects the service to return a CallKeepLiveBinder; any other binder throws
            // ClassCastException here.
            val binder = service as CallKeepLiveService.CallKeepLiveBinder
            callKeepLiveService = binder.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceConnection = false
            callKeepLiveService = null
        }

    }

    /**
     * Created on first access, which initView triggers through startWatch. Home and recent-apps
     * presses both show the floating window only when the overlay permission check passes; the
     * zoom button instead goes through checkFloatPermission with a callback.
     */
    val homeWatcher: HomeWatcher
            by lazy {
                HomeWatcher(applicationContext, object : HomeWatcher.OnHomePressedListener {
                    override fun onHomePressed() {
                        if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                            showFloatDialog()
                        }
                    }

                    override fun onRecentAppsPressed() {
                        if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                            showFloatDialog()
                        }
                    }

                })
            }


    /**
     * The single-call confirm event starts the media side through CallManager.realStartCall, as
     * the answer and join paths do.
     */
    override fun onSingleConfirm() {
        CallManager.realStartCall()
    }

    /**
     * Registers this screen with CallManager before the click handlers, so call events reach the
     * overrides below.
     */
    override fun onEvent() {
        CallManager.bindCallManagerEvent(this)
        click(mBinding.btZoom) {
            PermissionUtils.checkFloatPermission(this) { showFloatDialog() }
        }
        click(getBtMic()) {
            // Mic taps are ignored until CallManager reports the call as active.
            if (!CallManager.isOnCall) {
                return@click
            }
            val engine = CallManager.mCallEngine
            // A null engine falls to the else branch: openMic is skipped by the safe call, but the
            // icon and toast still switch to mic on.
            if (engine != null && engine.isMicOpen) {
                CallManager.mCallEngine?.closeMic()
                updateMicEnabled(false)
                ToastUtil.showResToast(R.string.call_tips_mic_off)
            } else {
                CallManager.mCallEngine?.openMic()
                updateMicEnabled(true)
                ToastUtil.showResToast(R.string.call_tips_mic_on)
            }
        }

        click(getLlAnswer()) {
            // On a failed answer the page stays open and the answer/hang-up row is hidden; on
            // success the call is started.
            CallManager.callAnswer { flag, errorMsg ->
                if (!flag) {
                    ToastUtil.showToast(errorMsg)
                    updateHangupAnswerVisible(false)
                    return@callAnswer
                }
                CallManager.realStartCall()
            }
        }
        // Both hang-up controls share callDiscard, so the toast text and page finish are the same
        // for either.
        click(getLlHangupWhite()) { callDiscard() }
        click(getBtHangUp()) { callDiscard() }
    }

    /**
     * Guarded by isBindRequested so unbinding happens at most once per bind request.
     */
    private fun unbindCallService() {
        if (isBindRequested) {
            ServiceUtils.unbindService(serviceConnection)
            isBindRequested = false
        }
    }

    /**
     * All view getters are nullable; updateMicEnabled and updateHangupAnswerVisible use safe
     * calls, so a layout without the view just skips the update.
     */
    abstract fun getLlHangupAnswer(): LinearLayout?

    abstract fun getBtMic(): ImageView?

    abstract fun getLlHangupWhite(): LinearLayout?

    abstract fun getLlAnswer(): LinearLayout?

    abstract fun getBtHangUp(): ImageView?

    override fun onCallStart() {
        // Once the call starts, the mic icon is reset to on and the waiting UI is hidden, which
        // also stops the notification through updateLoadingVisible.
        updateMicEnabled(true)
        updateLoadingVisible(false)
    }

    /**
     * The add-member button and group area show only for group calls. An already-active call goes
     * to freshOnCallStatus, which does nothing here; otherwise the waiting UI is drawn before the
     * start action runs.
     */
    private fun bindCallManger() {
        //单人通话时 隐藏添加人入口
        mBinding.btAdd.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
        mBinding.areaGroup.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE

        if (CallManager.isOnCall) {
            freshOnCallStatus()
        } else {
            freshStartCallStatus()
            executeStartCallAction()
        }
    }

    private fun bindCallService() {
        if (!isServiceConnection) {
            // BIND_AUTO_CREATE creates the service if it is not running; skipped once a connection
            // callback has arrived.
            ServiceUtils.bindService(CallKeepLiveService::class.java, serviceConnection, Context.BIND_AUTO_CREATE)
            isBindRequested = true
        }
    }

    private fun executeStartCallAction() {
        // Picks the start action by status. REQUEST and JOIN close the page on failure, while
        // RECEIVE_AUTO only shows the error. A successful single-call REQUEST does not start the
        // call here, only a group one does. Plain RECEIVE has no branch and waits for the answer
        // button.
        when (CallManager.getCallStartStatus()) {
            CallManager.CALL_START_STATUS_REQUEST -> CallManager.callRequestApi { flag, errorMsg ->
                if (!flag) {
                    ToastUtil.showToast(errorMsg)
                    finishPage()
                    return@callRequestApi
                }
                if (CallManager.isGroupCall) {
                    CallManager.realStartCall()
                }
            }
            CallManager.CALL_START_STATUS_RECEIVE_AUTO -> CallManager.callAnswer { flag, errorMsg ->
                if (!flag) {
                    ToastUtil.showToast(errorMsg)
                    return@callAnswer
                }
                CallManager.realStartCall()
            }
            CallManager.CALL_START_STATUS_JOIN -> CallManager.callJoinApi { flag, errorMsg ->
                if (!flag) {
                    ToastUtil.showToast(errorMsg)
                    finishPage()
                    return@callJoinApi
                }
                CallManager.realStartCall()
            }
        }
    }

    private fun callDiscard() {
        CallManager.callDiscard { flag, errorMsg ->
            if (!flag) {
                ToastUtil.showToast(errorMsg)
                return@callDiscard
            }
            // Example: a single call that is not yet active with status REQUEST gives
            // call_tips_cancel. Status RECEIVE before the call is active gives
            // call_tips_refused_self, for group or single. A group call not yet active with
            // REQUEST, or any active call, gives call_tips_hangup_self.
            val tips = when {
                !CallManager.isOnCall && CallManager.getCallStartStatus() == CallManager.CALL_START_STATUS_RECEIVE -> StringUtils.getString(R.string.call_tips_refused_self)
                CallManager.isOnCall.not() && CallManager.isGroupCall.not() -> when {
                    CallManager.getCallStartStatus() == CallManager.CALL_START_STATUS_REQUEST -> StringUtils.getString(R.string.call_tips_cancel)
                    else -> StringUtils.getString(R.string.call_tips_hangup_self)
                }
                else -> StringUtils.getString(R.string.call_tips_hangup_self)
            }
            ToastUtil.showToast(tips)
            // finishAffinity closes this activity and those below it that share its task affinity.
            finishPage()
        }
    }

    /**
     * Only single calls show the peer's name, avatar and blurred background. For each status, this
     * sets the waiting text, the mic icon and the visibility of the answer row.
     */
    open fun freshStartCallStatus() {
        if (!CallManager.isGroupCall) { //双人 呼叫界面
            mBinding.tvRequestName.text = CallManager.callSingleMember?.name ?: ""
            ImageLoader.getInstance()
                    .loadUrl(CallManager.callSingleMember?.avatar ?: "")
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(mBinding.ivRequestHead)
            resolveAreaBg(CallManager.callSingleMember?.avatar ?: "")
        }
        updateLoadingVisible(true)
        var loadingText = ""
        when (CallManager.getCallStartStatus()) {
            CallManager.CALL_START_STATUS_REQUEST -> {  //我发起通话
                if (!CallManager.isGroupCall) {
                    // A group REQUEST leaves the text empty, so the waiting label is cleared.
                    loadingText = StringUtils.getString(R.string.call_wait_for_answer_other)
                }
                updateMicEnabled(true)
                updateHangupAnswerVisible(false)
            }
            CallManager.CALL_START_STATUS_RECEIVE, CallManager.CALL_START_STATUS_RECEIVE_AUTO -> {  //等待我接听
                loadingText =
                        when {
                            // Video plus group is checked first, so a group video call never falls
                            // into the plain video case.
                            CallManager.isVideo() && CallManager.isGroupCall -> {
                                StringUtils.getString(R.string.call_wait_for_answer_self_video_group)
                            }
                            CallManager.isVideo() -> {
                                StringUtils.getString(R.string.call_wait_for_answer_self_video)
                            }
                            CallManager.isGroupCall -> {
                                StringUtils.getString(R.string.call_wait_for_answer_self_audio_group)
                            }
                            else -> {
                                StringUtils.getString(R.string.call_wait_for_answer_self_audio)
                            }
                        }
                updateMicEnabled(true)
                // Only manual RECEIVE shows the answer/hang-up row; RECEIVE_AUTO hides it because
                // executeStartCallAction answers automatically.
                updateHangupAnswerVisible(CallManager.getCallStartStatus() == CallManager.CALL_START_STATUS_RECEIVE)
            }
            CallManager.CALL_START_STATUS_JOIN -> { //我加入通话
                loadingText =
                        if (CallManager.isVideo()) {
                            StringUtils.getString(R.string.call_wait_for_join_video_group)
                        } else {
                            StringUtils.getString(R.string.call_wait_for_join_audio_group)
                        }
                updateMicEnabled(true)
                updateHangupAnswerVisible(false)
            }

            else -> {}
        }
        // Statuses with no branch keep the empty string and clear the label.
        updateLoadingText(loadingText)
    }

    fun freshOnCallStatus() {}

    /**
     * The order matters: the child binding must exist before its root is added at index 0, beneath
     * the parent's own views. The call UI is then bound before watching and service binding start.
     */
    override fun initView() {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //初始化子类的binding
        initChildViewBinding()
        //添加child到FrameLayout中
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)

        //绑定管理类
        bindCallManger()
        //开启监听 Home 和 后台切换的类
        homeWatcher.startWatch()

        //绑定通话service
        bindCallService()
    }

    override fun onUpdateDuring(during: Long) {
        updateDuring(during)
    }

    /**
     * Negative durations are ignored. The value is truncated to Int before formatting, and the
     * same formatted text goes to the on-screen label and the service notification.
     */
    fun updateDuring(during: Long) {
        if (during < 0) return
        Utils.runHandler(Runnable {
            if (mBinding.tvDuring.visibility != View.VISIBLE)
                mBinding.tvDuring.visibility = View.VISIBLE
            val timeFormat = TimeUtils.formatDuration((during).toInt())
            mBinding.tvDuring.text = timeFormat
            // 更新service中 通知上的 text
            callKeepLiveService?.updateNotificationContent(timeFormat)
        })
    }

    /**
     * 通过反射调用子类 binding 的 inflate 方法
     */
    private fun initChildViewBinding() {
        // Reads the first generic argument of the runtime class's direct superclass. For example,
        // a subclass declared as X : CallParentActivity<SomeBinding>() resolves to SomeBinding and
        // calls its static inflate(LayoutInflater). If the direct superclass is not parameterized,
        // the cast throws ClassCastException, which is not caught here.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val bindingClass = type as Class<*>
        try {
            @Suppress("UNCHECKED_CAST")
            mBindingChild = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Only forwards to the base implementation.
     */
    override fun onSucceed(result: Any?, isCache: Boolean) {
        super.onSucceed(result, isCache)
    }

    /**
     * 释放资源结束界面
     */
    fun finishPage() {
        finishAffinity()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the foreground hides the floating popup shown after a home or recents
        // press.
        FloatPopHelperEx.hideFloatPop()
    }

    /**
     * Returns true for every back press; what that value means is decided by BaseActivity.
     */
    override fun onHandleOnBackPressed(): Boolean {
        return true
    }

    open fun showFloatDialog() {
        CallManager.showFloatDialog(this)
    }

    /**
     * 设置黑色毛玻璃
     */
    private fun resolveAreaBg(avatar: String?) {
        // Paths not starting with "http" are prefixed with the stored base URL, so "img/a.png"
        // becomes baseUrl + "img/a.png"; full URLs and null pass through unchanged.
        val newAvatar = if (avatar != null && !avatar.startsWith("http")) {
            SpManager.getInstance().baseUrl + avatar
        } else {
            avatar
        }

        try {
            // Blurs with radius 25 and sampling 20, then applies the color filter. The result
            // replaces the parent frame's background; exceptions thrown while building the request
            // are only printed.
            Glide.with(this)
                    .load(newAvatar)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25, 20), ColorFilterTransformation(ColorUtils.getColor(R.color.color_99000000)))))
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            mBinding.frameLayoutParent.background = resource
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases in a fixed order: notification, floating popup, home watcher, CallManager, and last
     * the service binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotifyHelper.stopNotify()
        FloatPopHelperEx.hideFloatPop()
        homeWatcher.stopWatch()
        //释放管理类
        CallManager.release()
        unbindCallService()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The night-mode flag is refreshed before the base class handles the new configuration.
        mCurrentIsNightMod = isNightMode(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 设置 麦克风开关状态
     * @param enabled
     */
    fun updateMicEnabled(enabled: Boolean) {
        getBtMic()?.setImageResource(if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off)
    }

    /**
     * 设置等待界面 loading 显示和隐藏
     * @param visible
     */
    fun updateLoadingVisible(visible: Boolean) {
        // Hiding the waiting UI also stops the notification, the same call onDestroy makes.
        if (!visible) NotifyHelper.stopNotify()
        mBinding.animationView.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvRequestMode.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            //视屏和群聊的情况 不显示用户信息
            if (CallManager.isGroupCall || CallManager.isVideo()) {
                hideUserInfo()
            }
        }
    }

    /**
     * 修改 loading 提示文字
     */
    fun updateLoadingText(str: String) {
        mBinding.tvRequestMode.text = str
    }

    /**
     * 隐藏 头像和名字
     */
    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE
        mBinding.ivRequestHead.visibility = View.GONE
    }

    /**
     * 修改是否拒绝和接听
     */
    fun updateHangupAnswerVisible(visible: Boolean) {
        // Toggles the whole answer/hang-up row supplied by the subclass; a null row is skipped.
        getLlHangupAnswer()?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
