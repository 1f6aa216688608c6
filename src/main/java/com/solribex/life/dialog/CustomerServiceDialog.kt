/*
 * Inflates a static customer service layout into a dialog that closes on an outside touch, and
 * sets no listeners or data of its own.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.os.Bundle
import com.solribex.life.databinding.DialogCustomerServiceLayoutBinding

class CustomerServiceDialog(val activity: Activity) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DialogCustomerServiceLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
    }
}
