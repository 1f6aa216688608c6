/*
 * Offers two choices while showing the remaining gold balance. Both button clicks go through one
 * onClick, which forwards them to the listener set with setDialogOnClickListener. The dialog
 * neither dismisses itself nor closes on outside taps, so the listener decides when it goes away.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.solribex.life.R
import com.solribex.life.databinding.DialogUnlockLayoutBinding
import com.solribex.mylibrary.utils.AntiShake

class UnlockDialog(
    val activity: Activity,
    val gold: Int
) : BaseDialog(activity), View.OnClickListener {
    private var mClickListener: DialogClickListener? = null

    interface DialogClickListener {
        fun clickBtn1()
        fun clickBtn2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogUnlockLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        mBinding.btn1.setOnClickListener(this)
        mBinding.btn2.setOnClickListener(this)
        mBinding.goldTv.text = "剩余：${gold}金币"
    }

    override fun onClick(v: View) {
        // Clicks that AntiShake.check flags for this view id are dropped before any callback runs.
        if (AntiShake.check(v.id)) {
            return
        }
        // Ids other than btn1 and btn2 fall through with no effect.
        when (v.id) {
            R.id.btn1 -> {
                mClickListener?.let {
                    it.clickBtn1()
                }
            }
            R.id.btn2 -> {
                mClickListener?.let {
                    it.clickBtn2()
                }
            }
        }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        mClickListener = clickListener
    }
}
