/*
 * Collects a name and an ID number and checks that neither is blank after trimming. It then hands
 * both to a listener set with setDialogOnClickListener. Both buttons act only when a listener is
 * set; without one, confirm goes no further than validation.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogAuthenticationLayoutBinding
import com.solribex.life.util.T

class RealAuthenticationDialog(val activity: Activity) : BaseDialog(activity) {
    private var mClickListener: DialogClickListener? = null

    interface DialogClickListener {
        fun cancel()
        fun confirm(name: String, number: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogAuthenticationLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        mBinding.cancelBtn.setOnClickListener {
            // Dismisses and calls the listener's cancel in that order, and only when a listener is
            // set.
            mClickListener?.let {
                dismiss()
                it.cancel()
            }
        }
        mBinding.confirmBtn.setOnClickListener {
            // The name is checked first, so when both fields are blank only the name message goes
            // to T.w and the dialog stays open.
            val name = mBinding.nameEt.text.toString().trim()
            if (name.isEmpty()) {
                T.w(activity, "请填写真实姓名")
                return@setOnClickListener
            }
            val number = mBinding.numberEt.text.toString().trim()
            if (number.isEmpty()) {
                T.w(activity, "请填写身份证号")
                return@setOnClickListener
            }
            // The trimmed strings are passed on, e.g. "  ab  " becomes "ab".
            mClickListener?.let {
                dismiss()
                it.confirm(name, number)
            }
        }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        mClickListener = clickListener
    }
}
