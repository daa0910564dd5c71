/*
 * Holds one CallEngine for the whole process; both setters replace the same reference, and
 * isEngineActive is false while it is null.
 */
package com.zenberex.call.engine

/**
 * 持有当前的 CallEngine
 */

object CallEngineHandler {
    private var engine: CallEngine? = null
    fun setEngine(engine: CallEngine?) {
        this.engine = engine
    }

    fun bindLiveEngine(engine: CallEngine?) {
        this.engine = engine
    }

    fun getEngine(): CallEngine? {
        return engine
    }

    fun isEngineActive(): Boolean = engine?.isEngineActive() ?: false

}
