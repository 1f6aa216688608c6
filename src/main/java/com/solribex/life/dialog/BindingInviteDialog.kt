/*
 * Collects an invite code and passes it to a listener registered through setDialogOnClickListener.
 * An empty field shows a warning and keeps the dialog open, while a non-empty code is forwarded
 * and the dialog is dismissed.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogBindingInviteLayoutBinding
import com.solribex.life.util.T

class BindingInviteDialog(val activity: Activity) : BaseDialog(activity) {

    private var mClickListener: DialogClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DialogBindingInviteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.bindingBtn.setOnClickListener {
            val code = binding.codeEt.text.toString()
            if (code.length == 0) {
                T.w(activity, "请填写邀请码")
                return@setOnClickListener
            }

            // If no listener was set, the code is dropped, but the dialog still closes.
            mClickListener?.bingding(code)
            dismiss()
        }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        this.mClickListener = clickListener
    }

    interface DialogClickListener {
        fun bingding(code: String?)
    }
}
