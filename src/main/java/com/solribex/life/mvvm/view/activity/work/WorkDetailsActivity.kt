/*
 * Shows a job details screen whose two buttons are handled by the activity itself as the click
 * listener. The contact button opens a confirmation dialog, and only its confirm button opens the
 * phone dialer. The follow button only shows a toast. requestData and showData are empty, so the
 * screen shows only what the layout holds.
 */
package com.solribex.life.mvvm.view.activity.work

import android.content.Intent
import android.net.Uri
import android.view.View
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityWorkDetailsBinding
import com.solribex.life.mvvm.vm.WorkDetailsActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog

class WorkDetailsActivity : BaseActivity<WorkDetailsActivityVM, ActivityWorkDetailsBinding>(),
    View.OnClickListener {

    override fun requestData() {

    }

    override fun showData() {

    }

    override fun initView() {
        vb.titleLv.titleTv.text = "详情"


        vb.connectionBtn.setOnClickListener(this)
        vb.followBtn.setOnClickListener(this)

    }

    /**
     * Kept in a field so the button listener, which is built before create() returns the dialog,
     * can still reach it and dismiss it.
     */
    var confirmDialog: ConfirmDialog? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.connection_btn -> {
                confirmDialog = ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setTips("是否拨打电话联系雇主??")
                    .setCancelText("取消")
                    .setConfirmText("确认 ")
                    .setButtonListener {
                        // The dialog is dismissed whichever button was pressed, before the confirm
                        // check runs.
                        confirmDialog?.let { dialog ->
                            dialog.dismiss()
                        }
                        if (it.id == R.id.confirm_btn) {
                            // ACTION_DIAL only opens the dialer with the number from the tel: URI
                            // filled in; the user still has to place the call.
                            val intent =
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10086"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }.create()
                confirmDialog?.show()
            }

            R.id.follow_btn -> {
                T.s(this, "关注")
            }
        }
    }
}
