/*
 * Callbacks a call screen implements to follow its call: the answer, the start, the running
 * duration, and members who join, change status or leave.
 */
package com.zenberex.call

import com.zenberex.call.entity.CallMemberExEntity

/**
 * 通话管理事件：CallManager 通知通话页面。
 */
interface CallManagerEvent {
    /** 1对1呼叫对方已接听 */
    fun onSingleConfirm()

    /** 进入房间，通话开始 */
    fun onCallStart()

    /** 通话时长（秒） */
    fun onUpdateDuring(during: Long)

    fun onCallMemberAdd(members: List<CallMemberExEntity>)

    fun onCallMemberStatusUpdate(member: CallMemberExEntity)

    fun onCallMemberDel(member: CallMemberExEntity)
}
