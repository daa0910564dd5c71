/*
 * Runs a one-to-one video call screen on top of CallParentActivity and hands the parent its mic,
 * hang-up and answer views. The screen keeps two member slots: one is shown in the large area and
 * the other in the small draggable preview. After the slots are set, each member's video texture
 * renderer is moved into the matching container, and names, avatars and status overlays are drawn
 * from the same slots. Swapping the two fields exchanges the views, so rebinding and refreshing
 * the info must follow every change to them. The camera and switch buttons do nothing unless
 * CallManager reports an active call.
 */
package com.zenberex.call.activityex

import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.zenberex.base.utils.DragHandler
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.R
import com.zenberex.call.databinding.ActivityCallVideoBinding
import com.zenberex.call.entity.CallMemberExEntity
import com.zenberex.call.util.removeSelfFromParent
import com.zenberex.jimsdk.imageloader.ImageLoader

class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {

    /**
     * Member shown in the large area, and also the member passed to the floating window; after a
     * swap it holds the local member.
     */
    private var largeMember: CallMemberExEntity? = null
    private var smallMember: CallMemberExEntity? = null


    /**
     * These getters force-unwrap the binding, so calling one before mBindingChild exists throws a
     * NullPointerException.
     */
    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }
    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }
    override fun getLlHangupWhite(): LinearLayout {
        return mBindingChild?.llHangupWhite!!
    }
    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }
    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    override fun initView() {
        super.initView()
        // The small slot starts with the local member and the large slot with the remote one; only
        // switchLocalAndRemote changes them after this.
        smallMember = CallManager.getSelfMember()
        largeMember = CallManager.callSingleMember
    }

    override fun onEvent() {
        super.onEvent()

        click(mBindingChild?.btCamera) {
            if (!CallManager.isOnCall) return@click

            // The toggle asks the engine for its state instead of reading the icon. A null engine
            // makes the comparison false, so the else branch runs.
            if ( CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.show( R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.show(R.string.call_tips_camera_on)
            }
        }

        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall) return@click
            CallManager.mCallEngine?.switchCamara()
        }
    }

    override fun onCallStart() {
        super.onCallStart()

        // On call start the answer row is hidden, the request/hang-up area is shown, and both
        // camera buttons get their enabled icons.
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
        bindCallMemberTextureView()
        // tapping the draggable small preview swaps it with the large view
        DragHandler(mBindingChild?.areaSmall?.area, mBinding.frameLayoutParent, ConvertUtils.dp2px(16f), DragHandler.OnDraggableClickListener {
            switchLocalAndRemote()
        })
        freshUserInfo()
    }

    override fun onSucceed(obj: Any?, reqId: Boolean) {
        super.onSucceed(obj, reqId)
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
       freshUserInfo()
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {

    }

    /**
     * When the user returns to the activity, both renderers are taken from whatever parent now
     * holds them and put back into the two containers.
     */
    override fun onRestart() {
        super.onRestart()
        bindCallMemberTextureView()
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()

        val callStartStatus = CallManager.getCallStartStatus()
        // The request status and status 4 show the request/hang-up area, and both receive statuses
        // show the answer row. Any other status leaves both unchanged.
        if (callStartStatus == CallManager.CALL_START_STATUS_REQUEST) {
            updateAreaRequestVisible(true)
            updateHandsAnswerVisible(false)
        } else if (callStartStatus == CallManager.CALL_START_STATUS_RECEIVE || callStartStatus == CallManager.CALL_START_STATUS_RECEIVE_AUTO) {
            updateAreaRequestVisible(false)
            updateHandsAnswerVisible(true)
        }else if(callStartStatus==4){
            updateAreaRequestVisible(true)
            updateHandsAnswerVisible(false)
        }
    }

    private fun freshUserInfo() {
        // A missing member or name leaves the large name label blank; the small area shows no name
        // at all.
        mBindingChild?.areaLarge?.tvName?.text = largeMember?.name?:""
        mBindingChild?.areaLarge?.ivHead?.let {
            ImageLoader.getInstance().loadUrl(largeMember?.avatar?:"")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(it)
        }

        // The overlay is VISIBLE only when the member's status equals 3. Otherwise it is
        // INVISIBLE, which keeps its layout space.
        mBindingChild?.areaLarge?.areaUserInfo?.visibility=if(largeMember?.status==3) View.VISIBLE else View.INVISIBLE

        mBindingChild?.areaSmall?.ivHead?.let {
            ImageLoader.getInstance().loadUrl(smallMember?.avatar?:"")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(it)
        }

        mBindingChild?.areaSmall?.areaUserInfo?.visibility=if(smallMember?.status==3) View.VISIBLE else View.INVISIBLE
    }


    private fun bindCallMemberTextureView() {

        // A View can have only one parent, so addView would throw IllegalStateException if the
        // renderer were still attached. Each container is emptied, and each renderer is detached
        // from its parent before it is added. During a swap, each renderer still sits in the other
        // container.
        mBindingChild?.areaSmall?.renderer?.let {
            it.removeAllViews()
            smallMember?.videoTextureRenderer?.let { vt ->
                vt.removeSelfFromParent()
                it.addView(vt)
            }
        }

        mBindingChild?.areaLarge?.renderer?.let {
            it.removeAllViews()
            largeMember?.videoTextureRenderer?.let { vt ->
                vt.removeSelfFromParent()
                it.addView(vt)
            }
        }

    }

    override fun showFloatDialog() {
        CallManager.showFloatDialog(this, largeMember)
    }

    private fun switchLocalAndRemote() {
        // Example: the slots start as large=remote, small=self. One tap gives large=self,
        // small=remote, and a second tap restores the start.
        val formerLarge = largeMember
        largeMember = smallMember
        smallMember = formerLarge
        bindCallMemberTextureView()
        freshUserInfo()
    }

    private fun updateCameraEnabled(enabled: Boolean) {
        mBindingChild?.btCamera?.setImageResource(if (enabled) R.drawable.icon_camera_on else R.drawable.icon_camera_off)
    }

    private fun updateSwitchEnabled(enabled: Boolean) {
        mBindingChild?.btSwitch?.setImageResource(if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable)
    }

    private fun updateHandsAnswerVisible(visible: Boolean) {
        // GONE also removes the view's layout space, unlike the INVISIBLE used for the info
        // overlays.
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
