/*
 * Callbacks from the call engine: room login results, publish results, streams joining, leaving or
 * muting, and low network quality, each naming the room, stream or user it concerns.
 */
package com.zenberex.call.engine

/**
 * 引擎事件：房间登录、推流结果、成员流的加入与离开、音视频开关和网络质量。
 */
interface CallEngineEvent {
    fun onLoginRoomSuccess(roomId: String)

    fun onLoginRoomFailed(roomId: String, msg: String)

    fun onStreamJoin(streamId: String)

    fun onStreamLeave(streamId: String)

    fun onStreamVideoMuteChange(streamId: String, isMute: Boolean)

    fun onStreamAudioMuteChange(streamId: String, isMute: Boolean)

    fun onPublishSuccess(streamId: String)

    fun onPublishFailed(streamId: String, msg: String)

    fun onNetworkQualityLow(userId: String)
}
