/*
 * Holds the state of one audio or video call in a process-wide singleton and drives it from setup
 * to teardown. init or preInit first calls release, then records the chat, call type and group
 * flag; the caller fills the member list and runs one HTTP flow (create, answer or join), each
 * storing callId, roomId, token and timeout from the reply before its callback runs. realStartCall
 * binds mCallEngineEvent and logs into the room, whose callbacks publish, pull streams, start the
 * timers and keep callMembers and callStreamsNoMember in step. The single CallManagerEvent
 * listener must be bound after init, since release clears it.
 */
package com.zenberex.call

import android.content.Intent
import androidx.annotation.IntDef
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.tool.TimeUtils
import com.zenberex.base.activity.BaseActivity
import com.zenberex.base.utils.ToastUtil
import com.zenberex.call.activityex.CallGroupAudioActivity
import com.zenberex.call.activityex.CallGroupVideoActivity
import com.zenberex.call.activityex.CallSingleAudioActivity
import com.zenberex.call.activityex.CallSingleVideoActivity
import com.zenberex.call.engine.CallEngine
import com.zenberex.call.engine.CallEngineEvent
import com.zenberex.call.entity.CallMemberExEntity
import com.zenberex.call.http.api.BizSingleCallApi
import com.zenberex.call.util.FloatPopHelperEx
import com.zenberex.call.util.interval.Interval
import com.zenberex.jimsdk.http.HttpEngine
import com.zenberex.jimsdk.http.HttpListener
import com.zenberex.jimsdk.http.SimpleHttpCallback
import com.zenberex.jimsdk.http.core.HttpData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Every call shares this one instance, so a new init wipes whatever call was held before.
 */
object CallManager {

    /**
     * 会话id
     */
    private var chatId: String? = null

    /**
     * 通话类型（0 视频，1 语音）
     */
    var callType: Int? = null
        private set

    /**
     * 是否是群通话
     */
    var isGroupCall: Boolean = false
        private set

    /**
     * 通话状态
     *  发起者 CALL_START_STATUS_REQUEST
     *  接收者 CALL_START_STATUS_RECEIVE
     *  接收者自动 CALL_START_STATUS_RECEIVE_AUTO
     *  参与者（群聊时） CALL_START_STATUS_JOIN
     */
    @CallStartStatus
    private var callStartStatus: Int? = null

    /**
     * 通话ID
     */
    var callId: String? = null
        private set

    /**
     * 房间ID
     */
    private var roomId: String? = null

    /**
     * token
     */
    private var token: String? = null

    /**
     * 请求超时时间
     */
    var timeout = 60
        /**
         * Defaults to 60 and returns to 60 in release; every call-info reply replaces it with the
         * server's timeOut, or 60 when that is missing, and startTimeoutCountDown uses it for the
         * ring timeout.
         */
        private set

    /**
     * 自己的信息
     */
    private var selfMember: CallMemberExEntity? = null

    /**
     * Null before init and after release; the engine callbacks test it so that events arriving
     * after teardown change nothing.
     */
    fun getSelfMember(): CallMemberExEntity? {
        return selfMember
    }

    /**
     * 1对1会话时对方信息
     */
    var callSingleMember: CallMemberExEntity? = null
        private set

    /**
     * 群聊邀请者信息
     */
    var callGroupInviterMember: CallMemberExEntity? = null
        private set

    /**
     * Set true by realStartCall before the room login finishes, not when media flows; set false
     * again by a failed login or by release. callDiscard and showFloatDialog branch on it.
     */
    var isOnCall: Boolean = false
        private set

    /**
     * Holds the count last delivered by the duration timer after a successful room login; release
     * resets it to 0 and showFloatDialog formats it for the floating window.
     */
    var callDuring = 0L

    //通话人员（群聊的情况，1对1只存在2个人）
    private val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()

    //通话人员（群聊的情况，流已成功，但成员信息没加入）
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    /**
     * 通话计时：每秒记下并回调通话时长（秒）
     */
    private val interval: Interval by lazy {
        // Built on first use; each tick stores the count in callDuring, passes it to the listener
        // and, formatted, to the floating window. Started in onLoginRoomSuccess, stopped in
        // release.
        Interval(1, TimeUnit.SECONDS, 1)
                .apply {
                    subscribe {
                        callDuring = it
                        mCallManagerEvent?.onUpdateDuring(it)
                        FloatPopHelperEx.updateFloatPopDuring(TimeUtils.formatDuration(it.toInt()))
                    }
                }
    }
    /**
     * Built lazily like interval; each tick sends a heartbeat whose outcome is ignored. It starts
     * after a successful room login and is stopped only by release.
     */
    private val callHeartbeatInterval: Interval by lazy {
        Interval(timeout.toLong(), TimeUnit.SECONDS, timeout)
                .apply {
                    //定时发送心跳
                    subscribe {
                        callHeartbeat()
                    }
                }
    }
    /**
     * Created by init through CallAbilityFactory and may stay null if the factory returns none,
     * which is why every use is a safe call; release releases and drops it.
     */
    var mCallEngine: CallEngine? = null
        private set

    /**
     * 响铃超时倒计时
     */
    private var timeoutCountDown: Interval? = null

    /**
     * 通话管理事件监听
     */
    private var mCallManagerEvent: CallManagerEvent? = null


    /**
     * The one listener realStartCall hands to the engine. Its handlers read and change the shared
     * callMembers, selfMember and timers, so they act on whatever call is current when the engine
     * calls back.
     */
    private val mCallEngineEvent: CallEngineEvent = object : CallEngineEvent {

        // Nothing runs if release() has cleared selfMember in the meantime. confirmJoin is sent
        // with no callback, so its result is ignored, and the listener receives the full member
        // list, self included, before publishing starts. A one-to-one caller logs in only once the
        // other side answered, so its ring timeout stops here; a group caller logs in at once and
        // its ring timeout still has to end the members that never answer.
        override fun onLoginRoomSuccess(roomId: String) {
            //在登录成功时推流
            selfMember?.also { selfMember ->
                //停止响铃超时倒计时
                if (!isGroupCall) {
                    timeoutCountDown?.stop()
                    timeoutCountDown = null
                }
                //确认加入房间
                callLoginConfirmApi(null)
                //所有成员进入
                mCallManagerEvent?.onCallMemberAdd(callMembers)
                //推流
                mCallEngine?.startPublish(
                        selfMember.id,
                        isVideo(),
                        true,
                        if (isVideo()) selfMember.videoTextureRenderer else null
                )
                //开始计时
                interval.start()
                //开始呼叫心跳
                callHeartbeatInterval.start()
                //通话开始了
                mCallManagerEvent?.onCallStart()
                //是否更新悬浮窗，显示时长
                if (isVideo() && !isGroupCall) FloatPopHelperEx.updateSingleVideoCallStart()
            }
        }

        // Undoes realStartCall: clears isOnCall and unbinds this listener so later engine
        // callbacks don't arrive; the member list, call ids and any running ring countdown are
        // left as they are.
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            isOnCall = false
            mCallEngine?.unBindEvent()
            //登录失败提示
            ToastUtil.show(StringUtils.getString(R.string.call_tips_login_fail))
        }

        // The stream id is matched against member ids. The first match is marked normal, gets its
        // stream previewed onto its own renderer and is reported, then the method returns. With no
        // match the id is parked once in callStreamsNoMember until notifyGroupMemberInvite or
        // notifyGroupMemberJoin brings that member and marks it normal.
        override fun onStreamJoin(streamId: String) {
            //成员是否在当前房间，不在则添加到群聊暂时不可显示队列
            for (callMember in callMembers) {
                if (callMember.id == streamId) {
                    callMember.status = CallMemberExEntity.STATUS_NORMAL
                    //拉流
                    mCallEngine?.startPreview(streamId, callMember.videoTextureRenderer)
                    //群聊成员发生更新
                    mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                    return
                }
            }
            //群聊成员此时还不在当前房间内,则添加进暂时不可显示
            if (!callStreamsNoMember.contains(streamId)) callStreamsNoMember.add(streamId)
        }

        // Only the parked-stream list changes; a member already in callMembers keeps its entry and
        // status, and is removed through notifyGroupMemberLeave instead.
        override fun onStreamLeave(streamId: String) {
            //群聊成员离开
            callStreamsNoMember.remove(streamId)
        }

        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            //视频是否关闭
            for (callMember in callMembers) {
                if (callMember.id == streamId) {
                    // Status becomes 3 when muted and 2 otherwise; only the first member with this
                    // id is updated, then the loop ends.
                    callMember.status = if (isMute) 3 else 2
                    //群聊成员发生更新
                    mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                    //是否更新1v1悬浮窗
                    if (isVideo() && !isGroupCall) FloatPopHelperEx.updateFloatPopVideoMuted(callMember, isMute)
                    break
                }
            }
        }

        // Audio mute changes arrive here but change no state.
        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {
            //音频是否关闭
        }

        // Own stream is live: the self member is marked normal and reported, unless release
        // already cleared selfMember.
        override fun onPublishSuccess(streamId: String) {
            selfMember?.also { selfMember ->
                selfMember.status = CallMemberExEntity.STATUS_NORMAL
                mCallManagerEvent?.onCallMemberStatusUpdate(selfMember)
            }
        }

        // Only a toast is shown; isOnCall, the timers and the engine binding stay unchanged.
        override fun onPublishFailed(streamId: String, msg: String) {
            //连接失败提示
            ToastUtil.show(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        // The self or other-side message is chosen by comparing the reported user id with
        // selfMember's id; with selfMember null every report gets the other-side message.
        override fun onNetworkQualityLow(userId: String) {
            //网络延时高
            ToastUtil.show(StringUtils.getString(if (userId == selfMember?.id) R.string.call_tips_connection_poor_self else R.string.call_tips_connection_poor_other))
        }
    }

    /**
     * 判断当前通话是否为视频通话
     * @return 是否为视频通话
     */
    fun isVideo(): Boolean {
        // Only callType 0 gives true. Example: init with isVideo=true stores 0, so this returns
        // true; 1, or null after release, gives false.
        return callType != null && callType == 0
    }

    /**
     * 预先初始化callId值,用于音频，视频通话界面未初始化时，调用接口无法使用
     * */
    fun initCallInfo(callId: String) {
        // Sets only callId and leaves roomId, token and timeout as they were, so requests that
        // read the stored id can carry it before a call page exists.
        this.callId = callId
    }

    /**
     * 初始化通话相关信息
     * @param callId 通话会话id
     * @param roomId 通话房间id
     * @param token 通话token
     * @param timeout 通话超时时间（发起者单位：秒）
     * * */
    fun initCallInfo(callId: String, roomId: String, token: String, timeout: Int) {
        // Overwrites all four values. The HTTP flows pass empty strings and 60 for missing reply
        // fields, so roomId and token become empty rather than null.
        this.callId = callId
        this.roomId = roomId
        this.token = token
        this.timeout = timeout
    }

    /**
     * 调用初始化（必须）
     * @param chatId 会话id
     * @param isVideo 是否为视频通话
     * @param isGroupCall 是否为群通话
     * @param selfId 自己的id
     * @param selfName 自己的名字
     * @param selfAvatar 自己的头像
     * @param callStartStatus 通话启动状态
     * */
    fun init(chatId: String, isVideo: Boolean, isGroupCall: Boolean, selfId: String, selfName: String, selfAvatar: String, @CallStartStatus callStartStatus: Int) {
        // release runs first, dropping every earlier member, timer, engine and listener; a
        // listener bound before init is lost and has to be bound again.
        this.release()
        this.chatId = chatId
        this.callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
        // The engine is initialised with the application context; if the factory returns none,
        // mCallEngine stays null and every later engine call does nothing.
        this.mCallEngine = CallAbilityFactory.getCallEngine()?.apply {
            init(Utils.getApp())
        }
        //自己的通话信息
        selfMember = CallMemberExEntity(selfId, selfName, selfAvatar)
        // Self is the first entry of the freshly emptied list; callRequestGroupApi and
        // notifyGroupMemberJoin compare entries with selfMember to leave it out.
        callMembers.add(selfMember!!)
        this.callStartStatus = callStartStatus
    }

    /**
     * 预先加载，设置callId、通话类型、是否群聊
     */
    fun preInit(callId: String, isVideo: Boolean, isGroupCall: Boolean) {
        // Resets everything, then stores only the three values; it creates no engine and no self
        // member, so realStartCall does nothing until init runs. If init runs afterwards, its own
        // release clears the callId set here.
        release()
        CallManager.callId = callId
        this.callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
    }

    /**
     * 添加1对1会话时对方信息
     * @param userId 对方的id
     * @param userName 对方的名字
     * @param userAvatar 对方的头像
     * */
    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        // The other side is kept both as callSingleMember and in callMembers, after self when init
        // ran first.
        callSingleMember = CallMemberExEntity(userId, userName, userAvatar)
        callMembers.add(callSingleMember!!)
    }


    /**
     * 添加群聊邀请者信息
     * @param userId 邀请者的id
     * @param userName 邀请者的名字
     * @param userAvatar 邀请者的头像
     * */
    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {
        // The inviter is added only if no equal entry is present, as decided by
        // CallMemberExEntity's equals; callGroupInviterMember is replaced either way.
        callGroupInviterMember = CallMemberExEntity(userId, userName, userAvatar)
        if (!callMembers.contains(callGroupInviterMember)) callMembers.add(callGroupInviterMember!!)
    }


    /**
     * 添加群聊通话成员
     * @param memberList 成员列表
     * */
    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {
        for (callMemberDTO in memberList) {
            val id = callMemberDTO.id
            val name = callMemberDTO.name ?: ""
            val avatar = callMemberDTO.avatar ?: ""
            // A status above 0 maps to normal, 0 or below to waiting; e.g. 1 gives normal, 0 gives
            // waiting. Missing name or avatar becomes an empty string, entries already present are
            // skipped without a status update, and no listener is told.
            val status = if (callMemberDTO.status > 0) CallMemberExEntity.STATUS_NORMAL else CallMemberExEntity.STATUS_WAITING
            val member = CallMemberExEntity(id, name, avatar, status)
            if (!callMembers.contains(member)) callMembers.add(member)
        }
    }

    /**
     * 成员邀请时，回调（群聊未加入）
     *  主要是放进成员队列里面
     * @param memberList 成员
     * * */
    fun notifyGroupMemberInvite(memberList: List<CallMemberDTO>?) {
        //群聊成员信息变更
        val addMemberList = ArrayList<CallMemberExEntity>()
        // A null list still notifies the listener, with an empty list. Invited members get the
        // three-argument constructor's status unless their stream already arrived, in which case
        // they become normal and the parked id is dropped; only members not yet present are added
        // and reported.
        if (memberList != null) {
            for (callMemberDTO in memberList) {
                val avatar = callMemberDTO.avatar ?: ""
                //成员未加入(还是初始化电话状态)
                val member = CallMemberExEntity(callMemberDTO.id ?: "", callMemberDTO.name ?: "", avatar)
                //若音视频流已经到来，但成员没有到来
                if (callStreamsNoMember.contains(member.id)) {
                    member.status = CallMemberExEntity.STATUS_NORMAL
                    callStreamsNoMember.remove(member.id)
                }
                if (!callMembers.contains(member)) {
                    addMemberList.add(member)
                    callMembers.add(member)
                }
            }
        }
        // The listener receives only the newly added members, possibly none.
        mCallManagerEvent?.onCallMemberAdd(addMemberList)
    }

    /**
     * 成员入房间时，回调（群聊入房间或者断开重连）
     *  主要是放进成员队列里面
     * @param memberList 成员
     * * */
    fun notifyGroupMemberJoin(memberList: List<CallMemberDTO>?) {
        //群聊成员信息变更
        val addMemberList = ArrayList<CallMemberExEntity>()
        if (memberList != null) {
            for (callMemberDTO in memberList) {
                val avatar = callMemberDTO.avatar ?: ""
                //成员加入
                val member = CallMemberExEntity(callMemberDTO.id ?: "", callMemberDTO.name ?: "", avatar, if (callMemberDTO.status > 0) CallMemberExEntity.STATUS_NORMAL else CallMemberExEntity.STATUS_WAITING)
                // Self is skipped. A new member is added and reported as added; a known one is
                // only raised from waiting to normal and reported as a status update, never
                // lowered. Example: stored waiting and DTO status 1 gives normal; stored normal
                // and DTO status 0 leaves it normal.
                if (member != selfMember) {
                    //若音视频流已经到来，但成员没有到来
                    if (callStreamsNoMember.contains(member.id)) {
                        member.status = CallMemberExEntity.STATUS_NORMAL
                        callStreamsNoMember.remove(member.id)
                    }
                    if (!callMembers.contains(member)) {
                        //添加
                        addMemberList.add(member)
                        callMembers.add(member)
                    } else {
                        //状态（成员加入了，流没来）
                        val index = callMembers.indexOf(member)
                        if (callMembers[index].status == CallMemberExEntity.STATUS_WAITING && member.status == CallMemberExEntity.STATUS_NORMAL) {
                            callMembers[index].status = CallMemberExEntity.STATUS_NORMAL
                            mCallManagerEvent?.onCallMemberStatusUpdate(member)
                        }
                    }
                }
            }
        }
        mCallManagerEvent?.onCallMemberAdd(addMemberList)
    }

    /**
     * 成员离开房间(群聊）时，回调（群聊离开房间或者断开重连）
     *  （群还未开始接听时，此方法可能会触发多次）
     * @param memberList  成员
     * @param isTimeout 判断是否为超时逻辑
     * */
    fun notifyGroupMemberLeave(memberList: List<CallMemberDTO>?, isTimeout: Boolean) {
        //群聊成员信息变更
        if (memberList != null) {
            // Each leaving member listed is marked timeout or leave, reported through
            // onCallMemberDel and removed from the list. A leave report for an entry already
            // marked timeout is not reported again, though the entry is still removed. Ids not in
            // the list are ignored, and a null list does nothing.
            for (callMemberDTO in memberList) {
                val avatar = callMemberDTO.avatar ?: ""
                //成员离开或超时
                val member = CallMemberExEntity(callMemberDTO.id ?: "", callMemberDTO.name ?: "", avatar, if (isTimeout) CallMemberExEntity.STATUS_TIMEOUT else CallMemberExEntity.STATUS_LEAVE)
                //判断是否已经在队列中
                if (callMembers.contains(member)) {
                    val index = callMembers.indexOf(member)
                    //超时无需同步
                    if (!(callMembers[index].status == CallMemberExEntity.STATUS_TIMEOUT && member.status == CallMemberExEntity.STATUS_LEAVE)) {
                        callMembers[index].status = member.status
                        mCallManagerEvent?.onCallMemberDel(member)
                    }
                    //移出队列
                    callMembers.remove(member)
                }
            }
        }
    }

    /**
     * 设置房间id
     */
    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    /**
     * 获取房间id
     */
    fun getRoomId(): String? {
        return roomId
    }

    /**
     * 设置token
     */
    fun setToken(token: String) {
        this.token = token
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return token
    }

    /**
     * 获取通话状态
     *
     * @return 通话状态
     */
    fun getCallStartStatus(): Int? {
        return callStartStatus
    }

    /**
     * 获取会话id
     *
     * @return 会话id
     */
    fun getChatId(): String? {
        return chatId
    }

    /**
     * 获取通话成员
     *
     * @return 通话成员
     */
    fun getCallMembers(): CopyOnWriteArrayList<CallMemberExEntity> {
        // Returns the live list itself, so callers' changes alter this object's state; being
        // copy-on-write, iterating it while the manager edits it doesn't throw
        // ConcurrentModificationException.
        return callMembers
    }

    /**
     * 显示通话悬浮窗
     * @param activity 当前页面
     * @param showMember 悬浮窗显示的成员
     */
    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        // The formatted duration is shown only while isOnCall; during ringing the window gets an
        // empty string.
        FloatPopHelperEx.showFloat(activity, if (isOnCall) TimeUtils.formatDuration(callDuring.toInt()) else "", showMember)
    }

    /**
     * 根据通话类型打开对应的通话界面
     */
    fun startCallPage() {
        // Group flag and video decide the page: both gives group video, video alone single video,
        // group alone group audio, neither single audio. Example: after preInit(id, false, true)
        // the group audio page opens. The top activity serves as both context and launcher.
        val intent = Intent(ActivityUtils.getTopActivity(),
                if (isGroupCall && isVideo()) CallGroupVideoActivity::class.java
                else if (isVideo()) CallSingleVideoActivity::class.java
                else if (isGroupCall) CallGroupAudioActivity::class.java
                else CallSingleAudioActivity::class.java)
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /**
     * 邀请群成员
     * @param groupMembers 成员
     * @param callback 处理结果回调
     * * */
    fun callAddMemberApi(groupMembers: ArrayList<CallMemberDTO>, callback: (result: Boolean, msg: String) -> Unit) {
        //添加
        val friendIds = ArrayList<String>()
        for (callMemberDTO in groupMembers) {
            // Own id is left out of the invite; other ids are sent as given. As in every request
            // here, a reply whose data isn't true fails with the generic message, and an exception
            // passes its message, or the network-error text when it has none.
            if (callMemberDTO.id != selfMember?.id) friendIds.add(callMemberDTO.id)
        }
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/invite")
                        .setCallId(callId ?: "")
                        .setFriendIds(friendIds),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<HttpData<Boolean>>()) {
                    override fun onSucceed(result: HttpData<Boolean>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 通话回应
     * @param callback 处理结果回调
     */
    fun callAnswer(callback: (result: Boolean, msg: String) -> Unit) {
        // Answering is two requests in order: callInfo first refreshes callId, roomId, token and
        // timeout, then accept is sent. If callInfo fails, its message is shown as a toast and
        // passed back, and accept is never sent.
        callGetInfoApi { result, msg ->
            if (!result) {
                ToastUtil.show(msg)
                callback.invoke(false, msg)
            } else {
                callAnswerApi(callback)
            }
        }
    }

    /**
     * 通话回应API
     * @param callback 处理结果回调
     */
    private fun callAnswerApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Sends the stored callId, or an empty string if none; callAnswer reaches it only after
        // callInfo stored fresh call info.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/accept")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<HttpData<Boolean>>()) {
                    override fun onSucceed(result: HttpData<Boolean>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 登录房间成功后确认加入API
     * @param callback 处理结果回调，可为空
     */
    private fun callLoginConfirmApi(callback: ((result: Boolean, msg: String) -> Unit)?) {
        // The callback is optional; with null, as from onLoginRoomSuccess, both outcomes are
        // dropped.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/confirmJoin")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<HttpData<Boolean>>()) {
                    override fun onSucceed(result: HttpData<Boolean>) {
                        if (result.data == true) callback?.invoke(true, "") else callback?.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback?.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 通话取消（发起方未接通时取消）API
     * @param callback 处理结果回调
     */
    private fun callCancelApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Reached only through callDiscard, for a one-to-one caller whose call has not started.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/cancel")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<HttpData<Boolean>>()) {
                    override fun onSucceed(result: HttpData<Boolean>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 呼叫放弃 API
     * @param callback 处理结果回调
     */
    fun callDiscard(callback: (result: Boolean, msg: String) -> Unit) {
        // The request depends on state. Receiver, not on call: reject with the stored id.
        // One-to-one caller, not on call: cancel. Everything else, including a group caller still
        // ringing, any ongoing call, RECEIVE_AUTO and JOIN, hangs up. Example: group caller with
        // isOnCall false and status REQUEST fails the second test and hangs up.
        if (!isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE)
            callRejectApi(callId ?: "", callback)
        else if (!isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST)
            callCancelApi(callback)
        else
            callHangupApi(callback)
    }

    /**
     * 呼叫发起
     * @param callback 处理结果回调
     */
    fun callRequestApi(callback: (result: Boolean, msg: String) -> Unit) =
            if (isGroupCall) callRequestGroupApi(callback) else callRequestSingleApi(callback)

    /**
     * 加入通话
     * @param callback 处理结果回调
     */
    fun callJoinApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Unlike callAnswer, no callInfo request comes first; this reply itself carries the call
        // info and the members already present.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/join")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response?>>(HttpListener<HttpData<BizSingleCallApi.Response?>>()) {
                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response?>) {
                        if (result.data != null) {
                            //初始化通话信息
                            initCallInfo(result.data?.callId ?: "", result.data?.roomId
                                    ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                            // The call info is stored before the callback runs, so the callback
                            // can read the new roomId and token. A missing timeOut falls back to
                            // 60. The members already in the call join the list (self is there).
                            for (user in result.data?.receiveUserInfo ?: emptyList()) CallMemberExEntity(user.userUid ?: "", user.nickname
                                    ?: "", user.avatar ?: "").also { if (!callMembers.contains(it)) callMembers.add(it) }
                            callback.invoke(true, "")
                        } else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 通知一对一呼叫成功
     */
    fun notifySingleConfirm() {
        // Only forwards to the listener and changes no state; with no listener bound the notice is
        // lost.
        mCallManagerEvent?.onSingleConfirm()
    }

    /**
     * 挂断通话API
     */
    private fun callHangupApi(callback: (result: Boolean, msg: String) -> Unit) {
        // The fallback of callDiscard for every case that reject or cancel doesn't cover.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/hangUp")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<HttpData<Boolean>>()) {
                    override fun onSucceed(result: HttpData<Boolean>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 获取通话详情
     */
    private fun callGetInfoApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Refreshes call info without touching members; only callAnswer uses it.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/callInfo")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response?>>(HttpListener<HttpData<BizSingleCallApi.Response?>>()) {
                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response?>) {
                        if (result.data != null) {
                            //初始化通话信息
                            initCallInfo(result.data?.callId ?: "", result.data?.roomId
                                    ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                            callback.invoke(true, "")
                        } else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 呼叫请求API
     */
    private fun callRequestSingleApi(callback: (result: Boolean, msg: String) -> Unit) {
        // chatId is sent as the friend id. On success the ring countdown starts with the server's
        // timeout before the callback runs.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/create")
                        .setFriendId(chatId ?: "")
                        .setCallType(if (isVideo()) "Video" else "Voice")
                        .setChatType("SINGLE_CHAT"),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response?>>(HttpListener<HttpData<BizSingleCallApi.Response?>>()) {
                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response?>) {
                        if (result.data != null) {
                            //初始化通话信息
                            initCallInfo(result.data?.callId ?: "", result.data?.roomId
                                    ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                            startTimeoutCountDown()
                            callback.invoke(true, "")
                        } else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 群聊呼叫请求API
     */
    private fun callRequestGroupApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Everyone in callMembers except self is invited, so group members must be added before
        // this request.
        val friendIds = ArrayList<String>()
        for (callMemberExEntity in callMembers) {
            if (callMemberExEntity != selfMember) {
                friendIds.add(callMemberExEntity.id)
            }
        }
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/create")
                        .setGroupId(chatId ?: "")
                        .setFriendIds(friendIds)
                        .setCallType(if (isVideo()) "Video" else "Voice")
                        .setChatType("GROUP_CHAT"),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response?>>(HttpListener<HttpData<BizSingleCallApi.Response?>>()) {
                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response?>) {
                        if (result.data != null) {
                            //初始化通话信息
                            initCallInfo(result.data?.callId ?: "", result.data?.roomId
                                    ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                            // The ring countdown runs for group calls too, and onLoginRoomSuccess
                            // leaves it running for them.
                            startTimeoutCountDown()
                            //群聊初始化
                            if (isGroupCall) {
                                val receiveUserInfo = result.data?.receiveUserInfo
                                // With a user list in the reply, the local list is rebuilt as self
                                // followed by the server's users, so entries the server left out
                                // disappear; without one the local list is kept.
                                if (receiveUserInfo != null) {
                                    //清空
                                    callMembers.clear()
                                    //自己加入
                                    callMembers.add(selfMember!!)
                                    //添加其它成员
                                    for (callMemberDTO in receiveUserInfo) {
                                        val member = CallMemberExEntity(callMemberDTO.userUid ?: "", callMemberDTO.nickname
                                                ?: "", callMemberDTO.avatar ?: "")
                                        if (!callMembers.contains(member)) callMembers.add(member)
                                    }
                                }
                            }
                            callback.invoke(true, "")
                        } else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 开始通话：绑定引擎事件并登录房间
     */
    fun realStartCall() {
        // Does nothing before init. Otherwise marks the call as on, binds the engine listener and
        // logs in with the stored room, token and self id and name, empty strings standing in for
        // missing values; the result arrives in onLoginRoomSuccess or onLoginRoomFailed.
        if (selfMember != null) {
            isOnCall = true
            //绑定事件
            mCallEngine?.bindEvent(mCallEngineEvent)
            //初始化登录
            mCallEngine?.loginRoom(
                    roomId ?: "",
                    token ?: "",
                    selfMember?.id ?: "",
                    selfMember?.name ?: ""
            )
        }
    }

    /**
     * 呼叫心跳API
     */
    internal fun callHeartbeat() {
        // Both outcomes are ignored, so a failed heartbeat has no local effect.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/heartbeat")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean?>>(HttpListener<HttpData<Boolean?>>()) {
                    override fun onSucceed(result: HttpData<Boolean?>) {

                    }

                    override fun onFail(e: Exception) {

                    }
                })
    }

    /**
     * 呼叫回应（拒绝）API
     * @param callId 通话ID
     * @param callback 处理结果回调
     */
    fun callRejectApi(callId: String, callback: (result: Boolean, msg: String) -> Unit) {
        // Takes the call id as an argument instead of reading the stored one, so a call can be
        // rejected without storing its id first.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/reject")
                        .setCallId(callId),
                object : SimpleHttpCallback<HttpData<Boolean?>>(HttpListener<HttpData<Boolean?>>()) {
                    override fun onSucceed(result: HttpData<Boolean?>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 呼叫超时API
     * @param callback 处理结果回调
     */
    internal fun callTimeoutApi(callback: (result: Boolean, msg: String) -> Unit) {
        // Sent when the ring countdown fires; startTimeoutCountDown ignores both the result and
        // the message.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(),
                BizSingleCallApi("/biz/call/ringTimeout")
                        .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean?>>(HttpListener<HttpData<Boolean?>>()) {
                    override fun onSucceed(result: HttpData<Boolean?>) {
                        if (result.data == true) callback.invoke(true, "") else callback.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }

                    override fun onFail(e: Exception) {
                        callback.invoke(false, e.message
                                ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * 释放所有资源
     */
    fun release() {
        // Stops the duration, heartbeat and ring timers first, then returns every call field to
        // its default (timeout to 60), releases and drops the engine and empties callMembers. The
        // listener is cleared too, so init and preInit, which call this, must come before
        // bindCallManagerEvent.
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        chatId = null
        selfMember = null
        callType = null
        isGroupCall = false
        callStartStatus = null
        callId = null
        roomId = null
        token = null
        timeout = 60
        mCallEngine?.release()
        mCallEngine = null
        callSingleMember = null
        callGroupInviterMember = null
        isOnCall = false
        callDuring = 0L
        callMembers.clear()
        mCallManagerEvent = null
    }

    /**
     * 绑定事件
     */
    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        // One listener at a time: binding replaces the previous one.
        mCallManagerEvent = managerEvent
    }

    /**
     * 取消绑定事件
     */
    fun unBindCallManagerEvent() {
        // Only drops the listener; call state, timers and engine keep running.
        mCallManagerEvent = null
    }

    /**
     * 开启响铃超时倒计时
     */
    private fun startTimeoutCountDown() {
        // The guard keeps a single countdown; a second create reply while one runs keeps the old
        // one. When it fires it reports the ring timeout and, whatever the outcome, stops and
        // clears itself, so a later create can start a new one.
        if (timeoutCountDown != null) return
        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout)
                .apply {
                    subscribe {
                        callTimeoutApi { _, _ ->
                            timeoutCountDown?.stop()
                            timeoutCountDown = null
                        }
                    }
                    start()
                }
    }

    /**
     * 通话状态
     * 发起者 CALL_START_STATUS_REQUEST
     * 接收者 CALL_START_STATUS_RECEIVE
     * 接收者自动 CALL_START_STATUS_RECEIVE_AUTO
     * 参与者（群聊时） CALL_START_STATUS_JOIN
     */
    const val CALL_START_STATUS_REQUEST = 1
    const val CALL_START_STATUS_RECEIVE = 2
    const val CALL_START_STATUS_RECEIVE_AUTO = 3
    const val CALL_START_STATUS_JOIN = 4
    /**
     * Source retention means the IntDef check exists only for lint at build time; at runtime
     * callStartStatus is a plain Int? that any value can reach through init.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CALL_START_STATUS_REQUEST, CALL_START_STATUS_RECEIVE, CALL_START_STATUS_RECEIVE_AUTO, CALL_START_STATUS_JOIN)
    annotation class CallStartStatus
}
