/*
 * Connects incoming IM call events and app-level call requests to the shared CallManager state and
 * to the call screens. Outgoing starts (single, group, join) pass guard checks, seed CallManager
 * through initCallManager, and then go through jump2CallPage, which asks for call permissions
 * before opening the page. Incoming BizCallEvent notifications are converted to MsgBizCallContent
 * and routed by chat type and status code to receive, accept, join, leave, invite or close
 * handlers. A floating invite popup lets the user answer or reject, and answering moves the invite
 * data into CallManager and reuses the same page-launch path. The isReceivedCloseEvent flag is
 * shared between the asynchronous permission callbacks and onCloseCall, so a close that arrives
 * during a permission prompt stops the popup or page from opening.
 */
package com.zenberex.call

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.owen.im.OIM
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener
import com.owen.im.internal.connect.db.model.GroupMember
import com.owen.im.internal.listener.AudioAndVideoCallListener
import com.owen.im.internal.model.message.call.BizCallEvent
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.model.message.call.ICallEvent
import com.zenberex.base.ability.CallAbilityManager
import com.zenberex.base.utils.SpManager
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.activityex.CallParentActivity
import com.zenberex.call.activityex.CallParentGroupActivity
import com.zenberex.call.engine.zego.KeyCenter
import com.zenberex.call.util.FloatPopHelperEx
import com.zenberex.call.util.NotifyHelper
import com.zenberex.call.util.PermissionUtils
import com.zenberex.jimsdk.db.DbManager
import com.zenberex.jimsdk.imageloader.ImageLoader
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBizCallContent
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils

/**
 * 音视频通话能力实现，通话数据由 [CallManager] 管理
 */
class CallAbilityListenerImpl(zegoKey: Long) : CallAbilityManager.OnCallAbilityListener,
    AudioAndVideoCallListener {


    companion object {
        /**
         * Tag used for every EasyFloat show, isShow and dismiss call on the invite popup; isOnCall
         * treats a visible popup with this tag as being busy, so a pending invite blocks new
         * calls.
         */
        private const val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"

    }

    /**
     * Set to true by onCloseCall before its callId check, so any close event sets it, and reset
     * whenever a popup or call page is started; the permission callbacks in jump2CallPage and
     * showCallRequestReceiveDialog read it to stop if a close arrived while the user was answering
     * a permission prompt.
     */
    private var isReceivedCloseEvent: Boolean = false

    /**
     * UID of the logged-in user, or an empty string without login info; group handlers test
     * operatedUsers.contains against a CallMemberDTO holding this id, so matching depends on
     * CallMemberDTO.equals.
     */
    private var selfId: String


    init {
        selfId =
            SpManager.getInstance().loginInfo?.userUID ?: ""

        // Stores the engine app id; checkAppIdInvalid rejects any value of 0 or below, so such a
        // key makes every start, join and answer show the invalid-app-id toast.
        KeyCenter.getInstance().setAppID(zegoKey)
    }

    /**
     * 是否在通话中 或 对面未同意接受通话，我方接受到通话邀请时
     */
    override fun isOnCall(): Boolean {
        // Busy if a direct subclass of CallParentActivity or CallParentGroupActivity is in the
        // activity stack, or if the invite popup is currently shown.
        return getCallActivityExistsFromStack() != null
                || EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG)
    }

    override fun updateAppStatus(isFront: Boolean) {
        // Acts only when the app comes to the foreground while a call page exists, and brings that
        // page back on top.
        if (isFront) {
            val activity = getCallActivityExistsFromStack()
            if (activity != null) {
                //如果显示浮窗，需检查浮层权限
                if (FloatPopHelperEx.isFloatPopShowing()) {
                    val topActivity = ActivityUtils.getTopActivity()
                    if (PermissionUtils.checkFloatPermissionNoRequest(topActivity)) {
                        return
                    }
                }
                val topActivity = ActivityUtils.getTopActivity()
                // Starts a fresh Intent for the existing activity's class from the top activity;
                // whether the same instance is reused depends on that activity's launch mode.
                topActivity.startActivity(Intent(topActivity, activity.javaClass))
            }
        }
    }

    override fun checkCallPermission(callback: (() -> Unit)?) {
        // A null callback returns early, so no permission request is made.
        callback ?: return
        PermissionUtils.requestCallPermission(callback)
    }

    override fun addGroupCallMembers(
        callId: String?,
        groupMembers: java.util.ArrayList<CallMemberDTO>?
    ) {
        // Adding members needs an active call and a callId equal to CallManager.callId; a
        // mismatched callId returns silently, with no toast.
        if (!isOnCall()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_tips_not_on_calling))
            return
        }
        if (callId != CallManager.callId) {
            return
        }
        // A null list is sent as an empty list; success shows the invite toast, and failure shows
        // the reason string from the callback.
        CallManager.callAddMemberApi(groupMembers ?: arrayListOf()) { isSuccess, reason ->
            if (isSuccess) {
                ToastUtil.showMessage(StringUtils.getString(R.string.call_tips_group_invite_success))
            } else {
                ToastUtil.showMessage(reason)
            }
        }
    }

    override fun startGroupCall(
        chatId: String?,
        groupMembers: ArrayList<CallMemberDTO>?,
        isVideo: Boolean
    ) {
        // Guard order for every start path: invalid app id first, then an existing call or pending
        // popup; only then is CallManager initialised with a status and the page opened.
        if (checkAppIdInvalid()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        initCallManager(chatId ?: "", isVideo, true, CallManager.CALL_START_STATUS_REQUEST)
        // Members are added after init and before jump2CallPage, so the call page opens with the
        // roster already in place.
        CallManager.addGroupCallMembers(groupMembers ?: arrayListOf())
        jump2CallPage()
    }

    override fun startSingleCall(chatId: String?, name: String?, head: String?, isVideo: Boolean) {
        if (checkAppIdInvalid()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        initCallManager(chatId ?: "", isVideo, false, CallManager.CALL_START_STATUS_REQUEST)
        // For a single call the peer id is used as the chatId as well; null name and head become
        // empty strings.
        CallManager.addSingleCallMember(chatId ?: "", name ?: "", head ?: "")
        jump2CallPage()
    }

    override fun joinGroupCall(isVideo: Boolean, chatId: String?, callId: String?) {
        if (checkAppIdInvalid()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        // Joining passes JOIN status and only the callId to initCallInfo; room, token and
        // guaranteed time are not given here, unlike the answer path, which uses the
        // eight-argument initCallManager.
        initCallManager(chatId ?: "", isVideo, true, CallManager.CALL_START_STATUS_JOIN)
        CallManager.initCallInfo(callId ?: "")
        jump2CallPage()
    }

    override fun closeCall() {
        if (!isOnCall()) {
            return
        }
        // Builds a minimal content holding just the current callId, so onCloseCall's callId check
        // passes and the shared teardown runs locally.
        val vo = MsgBizCallContent()
        vo.callId = CallManager.callId
        onCloseCall(vo)
    }

    /**
     * IM 通话通知
     */
    override fun onCallStatusChanged(event: ICallEvent?) {
        if (event == null) {
            return
        }
        // Only BizCallEvent instances are handled; a null conversion result is dropped as well.
        if (event !is BizCallEvent) {
            return
        }
        val msg = OIMMsgBeanConverterUtils.toMsgBizCallContent(event)
        if (msg == null) {
            return
        }
        // chatType 0 is taken as single chat; every other value goes to the group handler.
        if (msg.chatType == 0) {
            onSingleCallEvent(msg)
        } else {
            onGroupCallEvent(msg)
        }
    }

    private fun onSingleCallEvent(data: MsgBizCallContent) {
        // Single-chat status codes: 1 is an incoming invite, 6 means the peer accepted, and 2, 3,
        // 4, 5, 7, 8 and 12 all tear the call down; other codes are ignored.
        when (data.status) {
            1 -> {//接受到对方通话通知
                onSingleCallReceive(data)
            }
            2, 3, 4, 5, 7, 8, 12 -> {//通话结束类事件
                onCloseCall(data)
            }
            6 -> {//开通话
                onAcceptCall(data)
            }
            else -> {//其他，先不处理
            }
        }
    }

    private fun onGroupCallEvent(data: MsgBizCallContent) {
        when (data.status) {
            1 -> {//接受到他人通话通知
                // An invite is shown only when the current user is in operatedUsers; otherwise the
                // event is dropped.
                if (data.operatedUsers.contains(CallMemberDTO().apply { id = selfId })) {
                    //被呼叫成员包含自己
                    onGroupCallReceive(data)
                }
            }
            // If the current user is in operatedUsers, the whole call closes locally; otherwise
            // another member left. For example, status 3 with operatedUsers holding only another
            // user goes to onGroupCallLeave with a removal flag of true.
            2, 3, 4, 5, 7, 12 -> {
                if (data.operatedUsers != null && data.operatedUsers.contains(
                        CallMemberDTO().apply { id = selfId }
                    )
                ) {
                    onCloseCall(data)
                } else {
                    onGroupCallLeave(data)
                }
            }
            // Codes 6 and 10 are both handled as members joining.
            6, 10 -> {
                onGroupCallJoin(data)
            }
            // Codes 8 and 11 close the call no matter who is in operatedUsers, unlike 2 to 7 and
            // 12 above.
            8, 11 -> {
                onCloseCall(data)
            }
            // For 9, an invited current user gets the invite popup; otherwise the invitees are
            // passed to CallManager so the roster can show them.
            9 -> {//群内广播，有人邀约
                if (data.operatedUsers.contains(CallMemberDTO().apply { id = selfId })) {
                    //自己是被邀约者
                    onGroupCallReceive(data)
                } else {
                    onGroupCallInvite(data)
                }
            }
            else -> {//其他，先不处理
            }
        }
    }

    /**
     * 单人开通话
     */
    private fun onAcceptCall(data: MsgBizCallContent) {
        // An accept for a callId other than the current one is ignored.
        if (data.callId != CallManager.callId) {
            return
        }
        CallManager.notifySingleConfirm()
    }

    /**
     * 群内某人邀约
     */
    private fun onGroupCallInvite(data: MsgBizCallContent) {
        // Invite, join and leave updates apply only while CallManager reports a call and the
        // callId matches.
        if (!CallManager.isOnCall) {
            return
        }
        if (data.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberInvite(data.operatedUsers)
    }

    /**
     * 群内某人加入
     */
    private fun onGroupCallJoin(data: MsgBizCallContent) {
        if (!CallManager.isOnCall) {
            return
        }
        if (data.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberJoin(data.operatedUsers)
    }

    /**
     * 群内某人离开
     */
    private fun onGroupCallLeave(data: MsgBizCallContent) {
        if (!CallManager.isOnCall) {
            return
        }
        if (data.callId != CallManager.callId) {
            return
        }
        // The second argument is true for status 3 or 12 and false for 2, 4, 5 and 7, so
        // notifyGroupMemberLeave can tell these cases apart.
        CallManager.notifyGroupMemberLeave(
            data.operatedUsers,
            data.status == 3 || data.status == 12
        )
    }

    /**
     * 单聊收到通话邀请
     */
    private fun onSingleCallReceive(data: MsgBizCallContent) {
        // A new invite while busy is ignored, with no reply sent from here.
        if (isOnCall()) {//在通话中，又新发来一条通话通知
            return
        }
        // Name and avatar come from the local friend record; an unknown initiator gets an empty
        // name and avatar, and the popup then falls back to default_avatar. callType 2 means
        // video.
        val contact = DbManager.getInstance().contactManager.getFriend(data.initiatorId)
        showCallRequestReceiveDialog(
            data.callId,//callId
            data.chatId,//chatId
            data.roomId,//roomId
            data.token,//token
            data.timeout,//guaranteedTime
            data.initiatorId,//initiatorUserId
            contact?.nickNameOrRemark ?: "",//initiatorUserName
            contact?.avatar ?: "",//initiatorUserAvatar
            data.callType == 2,//isVideo
            false,//isGroupCall
            null//groupMembers
        )
    }

    /**
     * 群通话邀请：在通话中则忽略，否则弹窗提示
     */
    private fun onGroupCallReceive(data: MsgBizCallContent) {
        if (isOnCall()) {
            return
        }
        //先判断发起人个人信息，如果信息齐全，就不去服务器获取信息
        val member = OIM.getInstance().groupMemberManager.getMember(
            data.chatId, data.initiatorId
        )
        // The stored group member is used directly only when it exists and has both a nickname and
        // an avatar; otherwise the server is asked.
        if (member == null
            || TextUtils.isEmpty(member.showNickName)
            || TextUtils.isEmpty(member.userAvatar)
        ) {
            val listener = object : GroupGetMemberInfoListener {
                // This member parameter is the fetched one and shadows the outer local member.
                override fun onSuccess(member: GroupMember?) {
                    showCallRequestReceiveDialog(
                        data.callId,//callId
                        data.chatId,//chatId
                        data.roomId,//roomId
                        data.token,//token
                        data.timeout,//guaranteedTime
                        member?.userUid ?: "",//initiatorUserId
                        member?.showNickName ?: "",//initiatorUserName
                        member?.userAvatar ?: "",//initiatorUserAvatar
                        data.callType == 2,//isVideo
                        true,//isGroupCall
                        data.roomUsers//groupMembers
                    )

                }

                // On failure the popup is still shown, using the local member, which may be null,
                // so the initiator id, name and avatar can all be empty strings.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    showCallRequestReceiveDialog(
                        data.callId,//callId
                        data.chatId,//chatId
                        data.roomId,//roomId
                        data.token,//token
                        data.timeout,//guaranteedTime
                        member?.userUid ?: "",//initiatorUserId
                        member?.showNickName ?: "",//initiatorUserName
                        member?.userAvatar ?: "",//initiatorUserAvatar
                        data.callType == 2,//isVideo
                        true,//isGroupCall
                        data.roomUsers//groupMembers
                    )
                }

            }
            OIM.getInstance().groupMemberManager.fetchMemberInfo(
                data.chatId, data.initiatorId,
                listener
            )
            // Returns so the popup is shown once, from the listener, and not also by the code
            // below.
            return
        }
        showCallRequestReceiveDialog(
            data.callId,//callId
            data.chatId,//chatId
            data.roomId,//roomId
            data.token,//token
            data.timeout,//guaranteedTime
            member.userUid ?: "",//initiatorUserId
            member.showNickName ?: "",//initiatorUserName
            member.userAvatar ?: "",//initiatorUserAvatar
            data.callType == 2,//isVideo
            true,//isGroupCall
            data.roomUsers//groupMembers

        )
    }

    /**
     * 某端结束了通话,关闭通话界面，并变更数据
     */
    private fun onCloseCall(data: MsgBizCallContent) {
        // The flag is set before the callId check, so even a close for another call cancels a
        // pending permission callback.
        isReceivedCloseEvent = true//已经接收到结束事件
        if (data.callId != CallManager.callId) {
            return
        }
        // Teardown order: invite popup and notification, float popup, call page, group contact
        // page, and CallManager.release last, after the UI that reads it is gone.
        hideCallRequestReceiveDialog() //预创建(收到通话邀请页)关闭
        FloatPopHelperEx.hideFloatPopByDiscard(CallManager.isVideo()) //关闭通话浮窗
        finishCallActivity()//call页面
        finishGroupCallInviteActivity() //移除群的选择联系人界面
        CallManager.release()
    }

    override fun restartCallPageToFront() {
        if (!isOnCall()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        // Returns if only the invite popup is showing and no call activity is in the stack.
        val activity = getCallActivityExistsFromStack() ?: return
        topActivity.startActivity(Intent(topActivity, activity.javaClass))
    }

    /**
     * 进入呼叫页面
     */
    private fun jump2CallPage() {
        // Cleared first so a close event from an earlier call cannot block this page.
        isReceivedCloseEvent = false
        //申请通话权限
        PermissionUtils.requestCallPermission({
            val callStartStatus = CallManager.getCallStartStatus()
            // Stops the notification only for RECEIVE_AUTO (answer button); for RECEIVE, REQUEST
            // or JOIN, only the popup is dismissed.
            hideCallRequestReceiveDialog(callStartStatus != null && callStartStatus == CallManager.CALL_START_STATUS_RECEIVE_AUTO)
            // A close that arrived while the permission prompt was open consumes the flag, and the
            // page is not started.
            if (isReceivedCloseEvent) {
                isReceivedCloseEvent = false
                return@requestCallPermission
            }
            CallManager.startCallPage()
        }, {
            // A denied permission also clears the flag so the next attempt starts clean.
            isReceivedCloseEvent = false
        })
    }

    /**
     * 处理收到的通话邀请
     */
    private fun initCallManager(
        chatId: String,
        mediaMode: Boolean,
        groupMode: Boolean,
        startStatus: Int,
        callId: String,
        roomId: String,
        token: String,
        guaranteedTime: Int,
    ) {
        // Answer path: base init first, then the server-issued callId, roomId, token and
        // guaranteedTime are stored.
        initCallManager(chatId, mediaMode, groupMode, startStatus)
        CallManager.initCallInfo(callId, roomId, token, guaranteedTime)
    }


    private fun initCallManager(
        chatId: String,
        mediaMode: Boolean,
        groupMode: Boolean,
        startStatus: Int
    ) {
        // Own identity comes from stored userInfo, while selfId comes from loginInfo; missing
        // fields become empty strings.
        val info = SpManager.getInstance().userInfo
        CallManager.init(
            chatId,
            mediaMode,
            groupMode,
            info?.userUid ?: "",
            info?.nickname ?: "",
            info?.avatar ?: "",
            startStatus
        )
    }

    private fun checkAppIdInvalid(): Boolean {
        // Any app id of 0 or below counts as invalid.
        return KeyCenter.getInstance().getAppID() <= 0
    }


    /**
     * 拒绝处理
     */
    fun callReject(callId: String) {
        // On success CallManager is released and the popup hidden, which stops the notification;
        // on failure the popup stays and the reason is shown.
        CallManager.callRejectApi(callId) { isSuccess, reason ->
            if (isSuccess) {
                CallManager.release()
                hideCallRequestReceiveDialog()
            } else {
                ToastUtil.showMessage(reason)
            }
        }
    }


    /**
     * 接收到通话通知的弹窗点击：
     * 1、更新到Manger，为进入通话做铺垫
     * 2、进入通话页
     */
    private fun resolveClickCallRequestReceiveDialog(
        chatId: String,
        mediaMode: Boolean,
        groupMode: Boolean,
        startStatus: Int,
        callId: String,
        roomId: String,
        token: String,
        guaranteedTime: Int,
        initiatorUserId: String,
        initiatorUserName: String,
        initiatorUserAvatar: String,
        groupMembers: List<CallMemberDTO>?
    ) {
        // The popup path skips the checks in the start methods, so the app id is checked again
        // before any state is written.
        if (checkAppIdInvalid()) {
            ToastUtil.showMessage(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        //数据迁移
        initCallManager(
            chatId,
            mediaMode,
            groupMode,
            startStatus,
            callId,
            roomId,
            token,
            guaranteedTime
        )
        if (groupMode) {
            //群通话初始化需要先添加邀约人，再添加群成员

            CallManager.addGroupCallInviterMember(
                initiatorUserId,
                initiatorUserName,
                initiatorUserAvatar
            )
            CallManager.addGroupCallMembers(groupMembers ?: arrayListOf())
        } else {
            // For a single call the initiator is the only member added.
            CallManager.addSingleCallMember(
                initiatorUserId,
                initiatorUserName,
                initiatorUserAvatar
            )
        }
        jump2CallPage()
    }


    /**
     * 显示通话邀请弹窗
     */
    private fun showCallRequestReceiveDialog(
        callId: String,//callId
        chatId: String,//chatId
        roomId: String,//roomId
        token: String,//token
        guaranteedTime: Int,//guaranteedTime
        initiatorUserId: String,//initiatorUserId
        initiatorUserName: String,//initiatorUserName
        initiatorUserAvatar: String,//initiatorUserAvatar
        isVideo: Boolean,//isVideo
        isGroupCall: Boolean,//isGroupCall
        groupMembers: List<CallMemberDTO>?
    ) {
        // Reset so that only a close arriving after this invite cancels the popup.
        isReceivedCloseEvent = false//触发通话邀请时重置
        // Falls back to the application context when there is no top activity for the permission
        // check.
        PermissionUtils.checkFloatPermission(ActivityUtils.getTopActivity() ?: Utils.getApp(), {
            if (isReceivedCloseEvent) {//已经接收到结束事件，恢复默认状态，不弹窗
                isReceivedCloseEvent = false
                return@checkFloatPermission
            }

            val activity = ActivityUtils.getTopActivity()
            // The popup needs a live activity; if there is none, nothing is shown and the flag is
            // left unchanged.
            if (activity == null || activity.isDestroyed) {
                return@checkFloatPermission
            }
            EasyFloat.with(activity)
                .setTag(POP_CALL_REQUEST_RECEIVE_TAG)
                .setLayout(R.layout.pop_call_request_receive) { root ->
                    root.findViewById<TextView>(R.id.tv_nickname).text = initiatorUserName
                    // Four texts chosen by call kind: group video, group audio, single video and
                    // single audio.
                    root.findViewById<TextView>(R.id.tv_mode).setText(
                        if (isGroupCall) {
                            if (isVideo) {
                                R.string.call_wait_for_answer_self_video_group
                            } else {
                                R.string.call_wait_for_answer_self_audio_group
                            }
                        } else {
                            if (isVideo) {
                                R.string.call_wait_for_answer_self_video
                            } else {
                                R.string.call_wait_for_answer_self_audio
                            }
                        }
                    )
                    ImageLoader.getInstance()
                        .loadUrl(initiatorUserAvatar)
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .setErrorResId(R.drawable.default_avatar)
                        .into(root.findViewById<View>(R.id.iv_head))
                    val answerView = root.findViewById<ImageView>(R.id.bt_answer)
                    if (isVideo) {
                        answerView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_camera_on))
                    } else {
                        answerView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_answer))
                    }
                    // The answer button starts with RECEIVE_AUTO, tapping the popup area uses
                    // RECEIVE, and hangup rejects; each is debounced against double taps.
                    ClickUtils.applySingleDebouncing(answerView) {
                        resolveClickCallRequestReceiveDialog(
                            chatId,
                            isVideo,
                            isGroupCall,
                            CallManager.CALL_START_STATUS_RECEIVE_AUTO,
                            callId,
                            roomId,
                            token,
                            guaranteedTime,
                            initiatorUserId,
                            initiatorUserName,
                            initiatorUserAvatar,
                            groupMembers
                        )
                    }
                    ClickUtils.applySingleDebouncing(root.findViewById<View>(R.id.bt_hangup)) {
                        callReject(callId)
                    }
                    ClickUtils.applySingleDebouncing(root.findViewById<View>(R.id.area)) {
                        resolveClickCallRequestReceiveDialog(
                            chatId,
                            isVideo,
                            isGroupCall,
                            CallManager.CALL_START_STATUS_RECEIVE,
                            callId,
                            roomId,
                            token,
                            guaranteedTime,
                            initiatorUserId,
                            initiatorUserName,
                            initiatorUserAvatar,
                            groupMembers
                        )
                    }
                }
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.AUTO_HORIZONTAL)
                .setDragEnable(false)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .registerCallback {
                    // On successful creation CallManager.preInit is called and the notification
                    // started; on failure only the exact overlay-permission message gets a toast,
                    // and other failures are ignored.
                    createResult { isCreated, msg, view ->
                        if (isCreated) {
                            CallManager.preInit(callId, isVideo, isGroupCall)
                            NotifyHelper.startNotify()
                        } else if ("No permission exception. You need to turn on overlay permissions." == msg) {
                            ToastUtil.showMessageRes(R.string.call_float_permission_denied)
                        }
                    }
                }
                .show()
        }, {
            // Denying overlay permission clears the flag, and no popup is shown.
            isReceivedCloseEvent = false
        })

    }

    /**
     * 隐藏通知弹窗，分以下情况：
     * 前台服务通知：
     * 拒绝和接受时需要
     * 弹窗消失时不需要
     */
    private fun hideCallRequestReceiveDialog(isNeedStopNotify: Boolean = true) {
        // By default the notification is stopped as well; jump2CallPage passes false to keep it
        // running.
        EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG)
        if (isNeedStopNotify) {
            NotifyHelper.stopNotify()
        }
    }

    /**
     * 关闭群邀请页面
     */
    private fun finishGroupCallInviteActivity() {
        ActivityUtils.getActivityList().forEach {
            // Matched by the full class name string, and every matching instance in the list is
            // finished.
            if (it.javaClass.name == "com.zenberex.imsdk.contact.activity.ContactRemoveActivity") {
                it.finish()
            }
        }
    }

    /**
     * 关闭通话页面
     */
    private fun finishCallActivity() {
        // Finishes only the first matching call activity, in getActivityList order.
        for (activity in ActivityUtils.getActivityList()) {
            if (isCallParentActivity(activity)) {
                activity.finish()
                break
            }
        }
    }

    private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {
        ActivityUtils.getActivityList().forEach {
            if (isCallParentActivity(it)) {
                // Returns the first match in list order, cast to the generic parent type.
                return it as CallParentActivity<*>
            }
        }
        return null
    }

    private fun isCallParentActivity(activity: Activity): Boolean {
        // Checks only the direct superclass. For example, A extends B extends CallParentActivity
        // gives false, and so do the two parent classes themselves.
        return (activity.javaClass.superclass == CallParentActivity::class.java)
                || activity.javaClass.superclass == CallParentGroupActivity::class.java
    }

}
