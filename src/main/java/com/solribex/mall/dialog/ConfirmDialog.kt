/*
 * Builds and shows a two-button confirmation dialog. Its title, message, button labels, click
 * listener and cancel-button visibility are stored as plain fields before showing. The nested
 * Builder writes those fields on one dialog instance and returns that instance from create. show
 * then copies the fields into the view binding inflated in onCreate, so they must be set before
 * show to take effect.
 */
package com.solribex.mall.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.solribex.life.databinding.DialogConfirmLayoutBinding
import com.xuexiang.xui.widget.dialog.BaseDialog

class ConfirmDialog(context: Context) : BaseDialog(context) {

    /**
     * Null until onCreate runs; every later access uses !! and so relies on the dialog having been
     * created first.
     */
    protected var mBinding: DialogConfirmLayoutBinding? = null
    /**
     * One listener serves both buttons, so it must tell them apart by the clicked view; the shown
     * code never dismisses the dialog on click.
     */
    var  onButtonListener: View.OnClickListener? = null
    var cancelBtnShow: Boolean = true
    var titlsStr: String = ""
    var tipsStr: String = ""
    var cancelText: String = ""
    var confirmText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogConfirmLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
    }

    /**
     * super.show runs onCreate on the first show, which inflates mBinding; applying the fields
     * only after it keeps the !! accesses from failing.
     */
    override fun show() {
        super.show()
        show(this)
    }

    private   fun show(mDialog: ConfirmDialog) {
        // Empty strings leave the layout's own text in place, so an unset field keeps the default
        // instead of blanking the view.
        if (!TextUtils.isEmpty(mDialog.titlsStr)) {
            mBinding!!.titleTv.text = mDialog.titlsStr
        }
        if (!TextUtils.isEmpty(mDialog.tipsStr)) {
            mBinding!!.tipsTv.text = mDialog.tipsStr
        }
        if (!TextUtils.isEmpty(mDialog.cancelText)) {
            mBinding!!.cancelBtn.text = mDialog.cancelText
        }
        if (!TextUtils.isEmpty(mDialog.confirmText)) {
            mBinding!!.confirmBtn.text = mDialog.confirmText
        }
        // With a null listener the buttons get no click handler here.
        if (onButtonListener!=null){
            mBinding!!.confirmBtn.setOnClickListener(onButtonListener)
            mBinding!!.cancelBtn.setOnClickListener(onButtonListener)
        }
        if (cancelBtnShow) {
            mBinding!!.cancelBtn.visibility = View.VISIBLE
        } else {
            mBinding!!.cancelBtn.visibility = View.GONE
        }

    }
    class Builder(context: Context){
        /**
         * 基础对话框
         */
        val mDialog: ConfirmDialog = ConfirmDialog(context)

        /**
         * 标题
         * @param title
         * @return Builder
         */
         fun setTitle(title: String = "提示"): Builder {
            mDialog.titlsStr = title
            return this
        }

        fun setTips(msg: String = ""): Builder {
            mDialog.tipsStr = msg
            return this
        }

        fun setCancelText(text: String="取消"): Builder {
            mDialog.cancelText = text
            return this
        }

        fun setCancenBtn(isShow: Boolean=true): Builder {
            mDialog.cancelBtnShow = isShow
            return this
        }

        fun setConfirmText(text: String="确定"): Builder {
            mDialog.confirmText = text
            return this
        }

        fun setButtonListener(onClickListener: View.OnClickListener?): Builder {
            mDialog.onButtonListener = onClickListener
            return this
        }

        /**
         * Applies one flag to both back-key cancelling and touch-outside cancelling.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            mDialog.setCancelable(cancelable)
            mDialog.setCanceledOnTouchOutside(cancelable)
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            mDialog.setOnCancelListener(onCancelListener)
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            mDialog.setOnDismissListener(onDismissListener)
            return this
        }
        /**
         * Returns the same dialog on each call; the builder never makes a second instance.
         */
        fun create(): ConfirmDialog {
            return mDialog
        }
    }
}
