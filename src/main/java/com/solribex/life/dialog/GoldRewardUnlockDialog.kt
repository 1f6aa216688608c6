/*
 * Shows a gold reward amount in a dialog whose single button dismisses it, plus an extra unlock
 * line shown only when the unlock flag is true.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.solribex.life.databinding.DialogGoldRewardUnlockLayoutBinding

class GoldRewardUnlockDialog(
    val activity: Activity,
    var gold: Int,
    val unlock: Boolean = false
) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogGoldRewardUnlockLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.goldTv.text = "${gold}金币"
        mBinding.getBtn.setOnClickListener {
            dismiss()
        }
        // Visibility is set in both branches, so the flag alone decides it, whatever the layout
        // default is.
        if (unlock) {
            mBinding.unlockTv.visibility = View.VISIBLE
        } else {
            mBinding.unlockTv.visibility = View.GONE
        }
    }
}
