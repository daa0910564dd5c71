/*
 * Drives the group voice-call screen on top of CallParentGroupActivity. The base class reaches
 * this layout through the overridden getters and calls onCallStart, freshStartCallStatus and
 * onEvent, where this class shows or hides the outgoing-call prompt and the answer/reject row and
 * toggles the speaker button. Speaker state is read from and written to the shared
 * CallManager.mCallEngine, and the speaker click is ignored unless CallManager.isOnCall is true.
 * When no engine exists, onCallStart draws the speaker as on.
 */
package com.zenberex.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.R
import com.zenberex.call.databinding.ActivityCallAudioBinding

/**
 * 音频群聊Activity
 */
class CallGroupAudioActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {
    /**
     * 按钮挂断行
     */
    override fun getLlHangupWhite(): LinearLayout {
        // The non-null assertion throws NullPointerException if the child binding is null, so
        // these getters may only be called after the binding exists; the other getters work the
        // same way.
        return mBindingChild?.llHangupWhite!!
    }

    /**
     * 音频尝试接通，更新外话接通提示框
     */
    override fun onCallStart() {
        // Base handling runs first, then the screen enters its outgoing state: prompt shown,
        // answer row hidden.
        super.onCallStart()
        //1.更新外话接通提示框
        updateAreaRequestVisible(true)
        //2.更新接听/挂断提示行
        updateHandsAnswerVisible(false)
        //3.免提使能，引擎为空时默认显示开启
        updateHandsFreeEnabled(CallManager.mCallEngine?.isSpeakerOpen() ?: true)
    }

    /**
     *获取挂断提示行
     */
    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }

    /**
     * 获取接听行
     */
    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    /**
     * 获取麦克风
     */
    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }

    /**
     * 获取挂断
     */
    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }

    /**
     * 回调成功事件
     */
    override fun onSucceed(any: Any?, isCancel: Boolean) = super.onSucceed(any, isCancel)

    /**
     * 更新区域请求提示框的显示
     */
    private fun updateAreaRequestVisible(visible: Boolean) {
        // Does nothing while the binding is null.
        mBindingChild?.areaRequestHangup?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 是否开启handsFree
     */
    private fun updateHandsFreeEnabled(enable: Boolean) {
        mBindingChild?.btHandsFree?.let { btHandsFree->
            var drawable = ResourceUtils.getDrawable(if (enable) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
            // Width and height both use the minimum height, giving square bounds; a drawable whose
            // minimum height is 48 gets bounds 0,0,48,48.
            drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumHeight())
            btHandsFree.setImageDrawable(drawable)
        }
    }

    /**
     * 更新接听/挂断提示框行的显示
     */
    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 事件监听
     */
    override fun onEvent() {
        super.onEvent()
        /**
         * 是否免提开关点击监听事件
         */
        click(mBindingChild?.btHandsFree) {
            // Taps made outside a call are ignored.
            if (!CallManager.isOnCall) return@click
            //引擎存在且不在预览状态时不处理
            if (CallManager.mCallEngine?.isPreview() == false) return@click
            //1.对当前手机是否是打开的handsFree进行判断，打开则关闭；关闭则打开。
            if (CallManager.mCallEngine?.isSpeakerOpen() == true) {
                CallManager.mCallEngine?.closeSpeaker()
                //2.切换之后的图标.切换之后的提示语句
                updateHandsFreeEnabled(false)
                ToastUtil.showToast(R.string.call_tips_hands_free_off)
            } else {
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showToast(R.string.call_tips_hands_free_on)
            }
        }

    }

    /**
     * 根据通话发起状态更新外呼提示框和接听/挂断行
     */
    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses other than the four listed leave both views as they are.
        when (CallManager.getCallStartStatus()) {
            CallManager.CALL_START_STATUS_REQUEST -> {
                //1.显示外呼提示框
                updateAreaRequestVisible(true)
                //2.接听/拒听行隐藏
                updateHandsAnswerVisible(false)
            }
            // An incoming call, whether answered by hand or automatically, hides the prompt and
            // shows the answer/reject row.
            CallManager.CALL_START_STATUS_RECEIVE, CallManager.CALL_START_STATUS_RECEIVE_AUTO -> {
                //1.隐藏外呼提示框
                updateAreaRequestVisible(false)
                //2.接听/拒听行显示
                updateHandsAnswerVisible(true)
            }
            // Joining an existing call uses the same layout as placing one.
            CallManager.CALL_START_STATUS_JOIN -> {
                //1.显示外呼提示框
                //2.接听/拒听行隐藏
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
        }
    }
}
