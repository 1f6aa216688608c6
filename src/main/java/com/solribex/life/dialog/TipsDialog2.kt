package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogTipsLayout2Binding

/**
 * The layout's fixed tip with an OK button that closes it.
 */
class TipsDialog2(val activity: Activity) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogTipsLayout2Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.okBtn.setOnClickListener { dismiss() }
    }
}
