/*
 * Describes a request to a call endpoint. The path is given at construction and the body type is
 * JSON. Fields are set through chained setters that return this. Response holds the call id, room
 * id, token, timeout and receiving users from the reply.
 */
package com.zenberex.call.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import java.io.Serializable

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {
    /**
     * Each field stays null until its setter is called.
     */
    private var groupId: String? = null

    private var friendIds: List<String>? = null
    private var callType: String? = null

    private var callId: String? = null
    private var chatType: String? = null
    override fun getApi(): String {
        return apiPath
    }

    override fun getBodyType(): BodyType = BodyType.JSON


    fun setGroupId(groupId: String): BizSingleCallApi {
        this.groupId = groupId
        return this
    }

    /**
     * Replaces any earlier list with a one-element list, so setFriendId and setFriendIds overwrite
     * each other and the last call wins.
     */
    fun setFriendId(friendId: String): BizSingleCallApi {
        friendIds = arrayListOf(friendId)
        return this
    }

    fun setFriendIds(friendIds: List<String>): BizSingleCallApi {
        this.friendIds = friendIds
        return this
    }

    fun setCallType(callType: String): BizSingleCallApi {
        this.callType = callType
        return this
    }

    fun setCallId(callId: String): BizSingleCallApi {
        this.callId = callId
        return this
    }

    fun setChatType(chatType: String): BizSingleCallApi {
        this.chatType = chatType
        return this
    }

    class Response : Serializable {
        var callId: String? = null
        var receiveUserInfo: List<UserInfoDTO>? = null
        var roomId: String? = null
        var timeOut: Int? = null
        var token: String? = null

        class UserInfoDTO {
            var userUid: String? = null
            var avatar: String? = null
            var nickname: String? = null
        }
    }
}
