/*
 * Callback with a single onEnd hook and no arguments.
 */
package com.solribex.life.mvvm.view.weight

interface EndCallBack {
    fun onEnd()
}
