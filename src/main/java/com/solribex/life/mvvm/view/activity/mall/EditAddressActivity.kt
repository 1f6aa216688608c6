/*
 * Adds a new delivery address or edits an existing one, depending on whether an "id" extra is
 * present. In edit mode, requestData loads the stored address and its observer fills the form.
 * Saving validates the fields, builds a parameter map and passes it to saveAddress: 0 for a new
 * entry, or 1 with the id for an update. A successful save shows a toast and closes the screen.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.view.View
import androidx.lifecycle.Observer
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityEditAddressBinding
import com.solribex.life.mvvm.vm.EditAddressActivityVM
import com.solribex.life.util.T

/**
 * 编辑地址
 */
class EditAddressActivity : BaseActivity<EditAddressActivityVM, ActivityEditAddressBinding>(), View.OnClickListener {



    /**
     * Empty in add mode; otherwise the id of the address being edited.
     */
    var id  =""

    override fun initView() {
        id =intent.extras?.getString("id","")?:""

        if (id.isEmpty()){
            vb.titleLayout.titleTv.text = "添加地址"
        }else{
            vb.titleLayout.titleTv.text = "修改地址"
        }

        // New addresses start as the default; in edit mode the loaded state overrides this.
        vb.setDefaultBtn.isChecked = true

        vb.saveBtn.setOnClickListener (this)
    }

    override fun requestData() {
        if (id.isNotEmpty()){
            vm.queryAddressInfo(id)
        }
    }

    override fun showData() {
        vm.saveAddress.observe(this, Observer {
            T.s(this,"保存成功")
            finish()
        })

        vm.addressInfo.observe(this, Observer {
            vb.nameEt.setText(it.data.name)
            vb.phoneEt.setText(it.data.phone)
            vb.addressEt.setText(it.data.cite)

            // State "1" means not default, matching the mapping used when saving.
            vb.setDefaultBtn.isChecked = it.data.state != "1"
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_btn ->{
                val name = vb.nameEt.text.toString()
                if (name.isEmpty()){
                    T.w(this,"请输入姓名")
                    return
                }
                val phone = vb.phoneEt.text.toString()
                if (phone.isEmpty()){
                    T.w(this,"请输入手机号")
                    return
                }
                val address = vb.addressEt.text.toString()
                if (address.isEmpty()){
                    T.w(this,"请输入详细地址")
                    return
                }

                // Addresses shorter than 10 characters are rejected, so "abc" fails while any
                // 10-character address passes.
                if (address.length < 10){
                    T.w(this,"请详细填写收货地址,需大于10个字")
                    return
                }

                val map = mutableMapOf(
                    "name" to name,
                    "phone" to phone,
                    "cite" to address,
                    "state" to if (!vb.setDefaultBtn.isChecked) 1  else 0
                )

                // Mode code 0 creates an address; 1 updates one and needs the id added to the map.
                if (id.isEmpty()){
                    vm.saveAddress(map,0)
                }else{
                    map["id"] = id
                    vm.saveAddress(map,1)
                }
            }
        }
    }
}
