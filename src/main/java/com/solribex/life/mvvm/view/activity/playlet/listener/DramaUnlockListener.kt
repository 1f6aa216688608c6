/*
 * Accepts every unlock request at once by confirming it for a fixed number of episodes by the ad
 * method, then forwards start and end events to an optional downstream listener. lockSet is the
 * count placed in each DJXDramaUnlockInfo.
 */
package com.solribex.life.mvvm.view.activity.playlet.listener

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.solribex.mylibrary.utils.L

class DramaUnlockListener(
    private val lockSet: Int,
    /**
     * 可选的下游监听，解锁流程开始和结束时会转发给它。
     */
    private val listener: IDJXDramaUnlockListener? = null

) : IDJXDramaUnlockListener {

    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback,
    ) {
        // Keeps the interface's default behaviour unchanged.
        super.showCustomAd(drama, callback)
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any>?,
    ) {
        val info = DJXDramaUnlockInfo(
            drama.id,
            lockSet,
            DJXDramaUnlockMethod.METHOD_AD,
            false
        )
        // Confirmation comes before forwarding, so a downstream listener sees a flow that is
        // already confirmed. For example, lockSet 3 reports 3 as the unlock count for drama.id.
        callback.onConfirm(info)
        L.d("unlockFlowStart: $drama")
        listener?.unlockFlowStart(drama, callback, map)
    }

    /**
     * 解锁流程结束方法
     */
    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any>?
    ) {
        L.d("unlockFlowEnd: $drama")

        listener?.unlockFlowEnd(drama, errCode, map)
    }

}
