/*
 * Asks the user to confirm a publish action. The OK button dismisses the dialog and calls publish
 * on the listener set through setDialogOnClickListener, while the cancel text just dismisses it.
 * Outside taps also close it.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogTipsLayout3Binding

class TipsDialog3(val activity: Activity) : BaseDialog(activity) {
    private var mClickListener: DialogClickListener? = null

    interface DialogClickListener {
        fun publish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogTipsLayout3Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        mBinding.okBtn.setOnClickListener {
            // With no listener set, OK does nothing and the dialog stays open.
            mClickListener?.let {
                dismiss()
                it.publish()
            }
        }
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        mClickListener = clickListener
    }
}
