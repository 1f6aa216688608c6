/*
 * Shows the gold count given at construction in a tips dialog that ignores outside touches and
 * closes from its OK button.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogChatTipsLayoutBinding

class ChatTipsDialog(val activity: Activity, val gold: Int) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChatTipsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.goldTv.text = "当前剩余金币：" + gold
        binding.okBtn.setOnClickListener {
            dismiss()
        }
    }
}
