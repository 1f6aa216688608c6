/*
 * Shows a package-install prompt whose confirm button runs the caller's listener. The dialog never
 * dismisses itself, so that listener must close it if needed.
 */
package com.solribex.life.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.solribex.life.databinding.DialogPackageInstallsLayoutBinding

class PackageInstallsDialog(context: Context, var listener: View.OnClickListener) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogPackageInstallsLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.surelyBtn.setOnClickListener(listener)
    }
}
