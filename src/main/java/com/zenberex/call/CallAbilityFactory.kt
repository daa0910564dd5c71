/*
 * Picks the audio/video engine by a string type code. getCallAbilityListener stores the chosen
 * type in this singleton, and getCallEngine later reads that stored type to build a matching
 * engine, so the listener must be requested first. Only CALL_ENGINE_TYPE_ZEGO gives a listener and
 * an engine; any other code gives null for both.
 */
package com.zenberex.call

import com.zenberex.base.ability.CallAbilityManager
import com.zenberex.call.engine.CallEngine
import com.zenberex.call.engine.zego.ZegoEngineImpl

/**
 * 音视频能力工厂
 * 1.包含音视频能力
 */
object CallAbilityFactory {
    /**
     * 不支持的音视频能力引擎
     */
    const val CALL_ENGINE_TYPE_NOT_SUPPORT = "-1"

    /**
     * zego语音引擎
     */
    const val CALL_ENGINE_TYPE_ZEGO = "1"

    /**
     * 当前音视频能力引擎
     */
    private var curCallEngineType: String = CALL_ENGINE_TYPE_NOT_SUPPORT

    /**
     * 返回音视频能力对应的监听器
     */
    fun getCallAbilityListener(callType: String, engineKey: Long) : CallAbilityManager.OnCallAbilityListener? {
        return when (callType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                // Remembers the type so that a later getCallEngine returns a Zego engine.
                curCallEngineType = CALL_ENGINE_TYPE_ZEGO
                CallAbilityListenerImpl(engineKey)
            }
            else -> {
                // An unknown code overwrites an earlier Zego choice, so getCallEngine then returns
                // null.
                curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
                null
            }
        }
    }

    /**
     * 返回音视频能力对应的引擎
     */
    fun getCallEngine() : CallEngine? {
        return when(curCallEngineType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                // A new ZegoEngineImpl is built on each call; nothing is cached here.
                ZegoEngineImpl()
            }
            else -> {
                null
            }
        }
    }

    /**
     * 返回当前音视频能力
     */
    fun getCurrentCallEngineType() : String = curCallEngineType
}
