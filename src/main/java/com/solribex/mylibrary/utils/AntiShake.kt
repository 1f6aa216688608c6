package com.solribex.mylibrary.utils

import android.os.SystemClock

/**
 * 防抖: check(id) is true for a second click on the same view within INTERVAL ms, which the caller drops.
 */
object AntiShake {
    private const val INTERVAL = 1000L
    private var lastId = 0
    private var lastTime = 0L

    fun check(id: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (id == lastId && now - lastTime < INTERVAL) {
            return true
        }
        lastId = id
        lastTime = now
        return false
    }
}
