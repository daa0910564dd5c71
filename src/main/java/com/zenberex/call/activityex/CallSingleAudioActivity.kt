/*
 * Drives the one-to-one voice-call screen on top of CallParentActivity. The base class reads this
 * layout through the overridden getters and calls onCallStart, freshStartCallStatus and onEvent.
 * The start status from CallManager decides whether the outgoing prompt or the answer/reject row
 * is shown, and the speaker button toggles the shared CallManager.mCallEngine. The callbacks for
 * adding, deleting and updating members do nothing here, so member changes leave this screen
 * untouched. When no engine exists, the speaker is drawn as off.
 */
package com.zenberex.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.R
import com.zenberex.call.databinding.ActivityCallAudioBinding
import com.zenberex.call.entity.CallMemberExEntity

/**
 * 音频单聊Activity
 */
class CallSingleAudioActivity : CallParentActivity<ActivityCallAudioBinding>() {

    /**
     * 成员状态更新
     */
    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
    }

    /**
     * 成员加入
     */
    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
    }

    /**
     * 成功后调取dispatcher
     */
    override fun onSucceed(any: Any?, isCancel: Boolean) = super.onSucceed(any, isCancel)

    /**
     * 获取麦克风
     */
    override fun getBtMic(): ImageView {
        // The non-null assertion throws NullPointerException if the child binding has not been
        // created; the other getters behave the same way.
        return mBindingChild?.btMic!!
    }

    /**
     * 更新接听行拒听行
     */
    private fun updateHandsAnswerVisible(visible: Boolean) {
        // Does nothing while the binding is null.
        mBindingChild?.llHangupAnswer?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 接听行
     */
    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }

    /**
     * 挂断
     */
    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }

    /**
     * 成员被删除
     */
    override fun onCallMemberDel(member: CallMemberExEntity) {

    }

    /**
     * 获取挂断行
     */
    override fun getLlHangupWhite(): LinearLayout {
        return mBindingChild?.llHangupWhite!!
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
            // Ignored unless a call is in progress.
            if (!CallManager.isOnCall) return@click
            //引擎存在且不在预览状态时不处理
            if (CallManager.mCallEngine?.isPreview() == false) return@click
            //1.对当前手机是否是打开的handsFree进行判断，打开则关闭；关闭则打开。
            if (CallManager.mCallEngine?.isSpeakerOpen() == true) {
                CallManager.mCallEngine?.closeSpeaker()
                //2.切换之后的图标.切换之后的提示语句
                updateHandsFreeEnabled(false)
                ToastUtil.showTips(R.string.call_tips_hands_free_off)
            } else {
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showTips(R.string.call_tips_hands_free_on)
            }
        }
    }

    private fun updateHandsFreeEnabled(enable: Boolean) {
        // Sets the resource directly, without the square bounds that the group screens build
        // first.
        mBindingChild?.btHandsFree?.setImageResource(if (enable) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off);
    }

    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 通话开始时更新界面及免提状态
     */
    override fun onCallStart() {
        super.onCallStart()
        //1.接听接受提示框的显示
        updateAreaRequestVisible(true)
        //2.接听/拒听的按钮的显示/拒听
        updateHandsAnswerVisible(false)
        //3.开启免提按钮显示，开启/关闭免提按钮
        /**
         * 引擎为空时isSpeakerOpen为null，则显示关闭状态
         */
        val isSpeakOpen=CallManager.mCallEngine?.isSpeakerOpen()
        // A missing engine maps to the off icon: isSpeakerOpen() returning true draws on, false
        // draws off, and no engine draws off.
        if (isSpeakOpen==null){
            updateHandsFreeEnabled(false)
        }else{
            updateHandsFreeEnabled(isSpeakOpen)
        }
    }

    /**
     * 根据通话发起状态更新外呼提示框和接听/挂断行
     */
    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses outside the four listed leave both views unchanged.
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
            // Joining an existing call uses the same layout as an outgoing request.
            CallManager.CALL_START_STATUS_JOIN -> {
                //1.显示外呼提示框
                //2.接听/拒听行隐藏
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
        }
    }
}
