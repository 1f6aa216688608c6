/*
 * Shows a message with an OK button that dismisses it, and can show a service QR section. Outside
 * taps do not close it.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.solribex.life.databinding.DialogTipsLayoutBinding

class TipsDialog(
    val activity: Activity,
    var tips: String = "",
    val showService: Boolean = false
) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogTipsLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        mBinding.tipsTv.text = tips
        // Setting the visibility in both branches means showService alone decides whether the
        // section shows.
        if (showService) {
            mBinding.qrLl.visibility = View.VISIBLE
        } else {
            mBinding.qrLl.visibility = View.GONE
        }
        mBinding.okBtn.setOnClickListener { dismiss() }
    }
}
