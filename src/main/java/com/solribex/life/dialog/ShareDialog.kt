/*
 * Renders a QR code for the share URL with the invite code appended as a query parameter, and
 * shows the code as text when it is not empty. On save, it captures the whole QR layout as a
 * white-backed bitmap and hands it to the caller's listener.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.solribex.life.databinding.DialogShareLayoutBinding
import com.solribex.life.util.T

class ShareDialog(val activity: Activity, var url: String, val code: String) : BaseDialog(activity) {
    private var mClickListener: DialogClickListener? = null

    interface DialogClickListener {
        fun saveBitmap(bitmap: Bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogShareLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        if (code.isNotEmpty()) {
            mBinding.codeTv.text = "我的邀请码：$code"
        }
        // This is appended whether or not the code is empty, e.g. url "host/share" with code
        // "AB12" becomes "host/share?code=AB12".
        url += "?code=$code"
        val writer = MultiFormatWriter()
        // Requests a 400 by 400 matrix, which the encoder turns into a bitmap of that size.
        val matrix = writer.encode(url, BarcodeFormat.QR_CODE, 400, 400)
        val encoder = BarcodeEncoder()
        val bitmap: Bitmap = encoder.createBitmap(matrix)
        mBinding.qrImg.setImageBitmap(bitmap)
        mBinding.saveBtn.setOnClickListener {
            // Uses the layout's current measured size, so the dialog must already be laid out. The
            // white fill keeps transparent areas from saving as transparent.
            val bitmap = Bitmap.createBitmap(
                mBinding.qrcodeLayout.width,
                mBinding.qrcodeLayout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            mBinding.qrcodeLayout.draw(canvas)
            if (bitmap == null) {
                T.w(activity, "抱歉,保存失败,请截图保存~")
                return@setOnClickListener
            }
            // The dialog dismisses even when no listener is set.
            mClickListener?.saveBitmap(bitmap)
            dismiss()
        }
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        mClickListener = clickListener
    }
}
