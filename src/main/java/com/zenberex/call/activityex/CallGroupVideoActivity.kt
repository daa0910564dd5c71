/*
 * Drives the group video-call screen on top of CallParentGroupActivity. The base class reaches
 * this layout through the overridden getters and calls freshLargeMember, onCallStart and onEvent.
 * freshLargeMember moves the chosen member's video view into the main-screen container. The click
 * handlers turn the camera on or off, or switch it, through the shared CallManager.mCallEngine,
 * and for on/off they update the button icon and show a tip. Both clicks are ignored unless
 * CallManager.isOnCall is true.
 */
package com.zenberex.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.CallManager
import com.zenberex.call.R
import com.zenberex.call.databinding.ActivityCallVideoGroupBinding
import com.zenberex.call.util.removeSelfFromParent

/**
 * 视频群聊Activity
 */
class CallGroupVideoActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {
    /**
     * 更新主屏显示成员的画面
     */
    override fun freshLargeMember() {
        // The base update runs first; the code below then reads largeMember and does nothing when
        // it is null or when the main-screen renderer is missing.
        super.freshLargeMember()
        //主屏显示人员存在，更新操作
        largeMember?.let { member->
            //主屏
            val mBindingAreaLarge = mBindingGroupParent?.areaLarge
            //主屏renderer存在时，先清空其子View
            mBindingAreaLarge?.renderer?.let { renderer->
                renderer.removeAllViews()
                //将member的videoTextureRenderer从原父布局移除
                val videoTextureRenderer = member.videoTextureRenderer
                // An Android View can have only one parent, so addView below would throw
                // IllegalStateException if the video view were still attached to another
                // container.
                videoTextureRenderer.removeSelfFromParent()
                //主屏renderer再添加member的videoTextureRenderer
                renderer.addView(videoTextureRenderer)
            }
        }
    }

    override fun getLlHangupWhite(): LinearLayout {
        // The non-null assertion throws NullPointerException if the child binding is null; the
        // other getters here behave the same way.
        return mBindingChild?.llHangupWhite!!
    }

    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    /**
     * Only forwards to the base class.
     */
    override fun onSucceed(any: Any?, isCancel: Boolean) = super.onSucceed(any, isCancel)

    /**
     * 更新区域请求提示框的显示
     * @param visible 是否显示
     */
    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     *获取挂断
     */
    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }

    /**
     * 获取麦克风
     */
    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }

    /**
     * 事件监听 针对两个按钮，摄像头开关，摄像头切换
     */
    override fun onEvent() {
        super.onEvent()
        /**
         * 摄像头开关监听，更新摄像头状态，更新显示
         */
        click(mBindingChild?.btCamera) {
            if (!CallManager.isOnCall) return@click
            // With no engine the comparison is false, so the else branch draws the camera-on icon
            // and shows the tip, while openCamara is skipped by the safe call.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.showTips(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.showTips(R.string.call_tips_camera_on)
            }
        }
        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall) return@click
            // Only the engine is told to switch; the switch button's icon is not changed here.
            CallManager.mCallEngine?.switchCamara()
        }
    }

    /**
     * 摄像头状态更新
     */
    private fun updateCameraEnabled(enable: Boolean) {
        mBindingChild?.btCamera?.let { btCamera-> 
            val drawable = ResourceUtils.getDrawable(if (enable) R.drawable.icon_camera_on else R.drawable.icon_camera_off)
            // Square bounds taken from the minimum height, as in the audio screen's speaker icon.
            drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumHeight())
            btCamera.setImageDrawable(drawable)
        }
    }

    /**
     * 摄像头反转
     */
    private fun updateSwitchEnabled(enable: Boolean) {
        // Picks the normal or the disabled switch icon; in this class it is only called with true,
        // from onCallStart.
        mBindingChild?.btSwitch?.let { btSwitch->
            val drawable = ResourceUtils.getDrawable(if (enable) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable);
            drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumHeight())
            btSwitch.setImageDrawable(drawable)
        }
    }

    /**
     * 获取接听拒听行
     */
    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }

    /**
     * 视频通话开始时更新界面
     */
    override fun onCallStart() {
        // After base handling, the screen enters its outgoing state: prompt visible, answer row
        // hidden, and both camera buttons drawn as enabled whatever the engine's real camera state
        // is.
        super.onCallStart()
        //外呼提示框
        updateAreaRequestVisible(true)
        //接听拒听行
        updateHandsAnswerVisible(false)
        //摄像头更新
        updateCameraEnabled(true)
        //摄像头反转
        updateSwitchEnabled(true)
    }

    /**
     * 更新接听行和拒听行的显示
     */
    private fun updateHandsAnswerVisible(visible: Boolean) {
        // Does nothing while the binding is null.
        mBindingChild?.llHangupAnswer?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
