/*
 * Shows download progress. onCreate inflates the layout and looks up the progress bar and size
 * label, and the caller then feeds progress maps into updateDownProgress. That order matters,
 * because the view fields stay null until initView runs.
 */
package com.solribex.life.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.solribex.life.R
import com.solribex.life.databinding.DialogDownloadTipsLayoutBinding
import java.text.DecimalFormat

class DownloadDialog(context: Context) : BaseDialog(context) {

    var mProgressBar: ProgressBar? = null
    var mUpdateSizeTxt: TextView? = null
    var df: DecimalFormat? = null
    var mBinding: DialogDownloadTipsLayoutBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogDownloadTipsLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        df = DecimalFormat("#.#")
        initView()
    }

    fun initView() {
        mProgressBar = findViewById(R.id.progressBar)
        mUpdateSizeTxt = findViewById(R.id.update_size_txt)
    }

    /**
     * process must be an integer string. For example, process 40 with sizes 2.1M and 5.3M sets the
     * bar to 40 and the label to 2.1M/5.3M.
     */
    fun updateDownProgress(map: Map<String, String>) {
        val process = map["process"]!!.toInt()
        val currentSize = map["currentSize"]
        val totalSize = map["totalSize"]
        mProgressBar!!.progress = process
        mUpdateSizeTxt!!.text = "$currentSize/$totalSize"
    }
}
