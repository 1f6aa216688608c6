/*
 * Shows a reward-video prompt and forwards its two buttons to a DialogClickListener: showVideoBtn
 * calls clickConfirm and closeBtn calls clickCancel.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogRewardsAdLayoutBinding

/**
 * Offers a reward video. An empty title or cancel text keeps the layout's own text; the callers dismiss it.
 */
class AdDialog(
    val activity: Activity,
    val title: String,
    val cancelText: String = ""
) : BaseDialog(activity) {
    /**
     * Null until setDialogOnClickListener runs; each click reads it anew, so it may be set after
     * show, and clicks before that do nothing.
     */
    private var mClickListener: DialogClickListener? = null

    interface DialogClickListener {
        fun clickConfirm()
        fun clickCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogRewardsAdLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (title.isNotEmpty()) {
            mBinding.titleTv.text = title
        }
        if (cancelText.isNotEmpty()) {
            mBinding.closeBtn.text = cancelText
        }
        mBinding.showVideoBtn.setOnClickListener { mClickListener?.clickConfirm() }
        mBinding.closeBtn.setOnClickListener { mClickListener?.clickCancel() }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        mClickListener = clickListener
    }
}
