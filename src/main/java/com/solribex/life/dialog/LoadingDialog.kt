/*
 * A loading dialog built on the XUI library's BaseDialog rather than this package's. It starts its
 * indicator when created, ignores outside taps, and stops the indicator through a wrapped dismiss
 * listener.
 */
package com.solribex.life.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.solribex.life.databinding.DialogLoadingLayoutBinding
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog(context: Context) : com.xuexiang.xui.widget.dialog.BaseDialog(context) {

    /**
     * Null until onCreate runs, so a dismiss before that hides nothing.
     */
    var avi: AVLoadingIndicatorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogLoadingLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        avi = mBinding.avi
        avi?.show()
    }

    /**
     * The indicator hides on dismiss, before the listener runs.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // The wrapper is installed even for a null listener, so passing null still hides the
        // indicator.
        super.setOnDismissListener { avi?.hide(); listener?.onDismiss(it) }
    }
}
