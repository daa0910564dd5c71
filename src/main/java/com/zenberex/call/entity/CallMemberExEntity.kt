/*
 * Call member with a status code and its own video TextureView, which by default is created on the
 * application context.
 */
package com.zenberex.call.entity

import android.view.TextureView
import com.blankj.utilcode.util.Utils

/**
 * 群聊成员实体，带视频渲染 View 属性
 */

class CallMemberExEntity(
    var id: String,
    var name: String?,
    var avatar: String?, var status: Int = STATUS_WAITING,
    val videoTextureRenderer: TextureView = TextureView(Utils.getApp())
) {
    /**
     * Equality and hashCode use only id, so lookups match a member whatever its name, avatar,
     * status or renderer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so a subclass instance never equals this class.
        if (other?.javaClass != CallMemberExEntity::class.java) return false

        other as CallMemberExEntity

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }

    companion object {
        /** 等待接听 */
        const val STATUS_WAITING = 1
        /** 通话中 */
        const val STATUS_NORMAL = 2
        /** 挂断 */
        const val STATUS_LEAVE = 5

        /** 静音 */
        const val STATUS_MUTE = 3

        /** 忙线中或未接听 */
        const val STATUS_TIMEOUT = 4

    }
}
