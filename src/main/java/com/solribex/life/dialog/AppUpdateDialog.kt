/*
 * Fills an update dialog from a version entity with its name, size, release time and changelog,
 * and gives the update button to the caller's listener.
 */
package com.solribex.life.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.solribex.life.databinding.DialogAppUpdateLayoutBinding
import com.solribex.life.mvvm.model.AppVersionEntity
import java.sql.Date
import java.text.SimpleDateFormat

class AppUpdateDialog(context: Context, entity: AppVersionEntity, listener: View.OnClickListener) : BaseDialog(context) {
    var versionInfo: AppVersionEntity? = entity
    var mListener: View.OnClickListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DialogAppUpdateLayoutBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        if (null != versionInfo) {
            var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            binding.newVcodeTv.text = versionInfo?.name
            // Dividing by 1024 twice turns a byte count into megabytes, so 15728640 bytes shows as
            // 15MB.
            binding.fileSizeTv.text = (versionInfo!!.binary.fsize / 1024 / 1024).toString() + "MB"
            // updated_at is read as seconds and multiplied by 1000 into the milliseconds that Date
            // expects.
            binding.updateDateTv.text = sdf.format(Date(versionInfo?.updated_at!!.toLong() * 1000))
            binding.updateContentTv.text = versionInfo?.changelog
        }

        binding.updateBtn.setOnClickListener(mListener)
    }
}
