/*
 * Manages the user's shipping addresses: it lists them, edits, deletes, toggles the default, and
 * opens the add screen. When started with the "select" extra set to true, tapping a row returns
 * that address as JSON and closes the screen. The list is requested in `onStart`, so coming back
 * from the edit screen reloads it. A delete is confirmed in a dialog, and its position is kept in
 * `delIndex` until the view model's delete response removes that row locally. Saving a default
 * flag triggers a full reload of the list.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.solribex.life.R
import com.solribex.life.adapter.AddressListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityAddressListBinding
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.vm.AddressListActivityVM
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.WidgetUtils

class AddressListActivity : BaseActivity<AddressListActivityVM, ActivityAddressListBinding>() {
    var adapter: AddressListAdapter? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Read from the launching intent; only when true do row taps return a result.
     */
    var select = false
    /**
     * -1 means no delete is pending; it holds the confirmed row's position until the delete
     * response arrives.
     */
    var delIndex = -1

    override fun initView() {
        select = intent.getBooleanExtra("select", false)
        vb.titleLayout.titleTv.text = "地址管理"
        WidgetUtils.initRecyclerView(vb.addressList, 0)
        adapter = AddressListAdapter()
        adapter!!.setmAdapterCallBack(object : AddressListAdapter.AdapterCallBack {
            override fun edit(item: AddressListEntity.DataBean) {
                startActivity(
                    Intent(
                        this@AddressListActivity,
                        EditAddressActivity::class.java
                    ).putExtra("id", item.id)
                )
            }

            override fun delete(position: Int, item: AddressListEntity.DataBean) {
                confirmDialog = ConfirmDialog.Builder(this@AddressListActivity)
                    .setTitle("提示")
                    .setTips("是否要删除当前收货地址?")
                    .setCancelText("取消").setConfirmText("确认 ")
                    .setButtonListener {
                        // The dialog closes for either button; only the confirm button deletes.
                        confirmDialog?.dismiss()
                        if (it.id == R.id.confirm_btn) {
                            delIndex = position
                            vm.delAddress(item.id)
                        }
                    }
                    .create()
                confirmDialog?.show()
            }

            override fun setDefault(item: AddressListEntity.DataBean, ischeck: Boolean) {
                // The sent state is the inverse of `ischeck`: unchecked sends 1 and checked sends
                // 0.
                vm.saveAddress(mutableMapOf("id" to item.id, "state" to if (!ischeck) 1 else 0), 1)
            }
        })
        vb.addressList.adapter = adapter
        adapter!!.setOnItemClickListener { view, bean, i ->
            if (select) {
                val intent = Intent()
                // The caller receives the address as a fastjson string and must parse it back.
                intent.putExtra("address", JSON.toJSONString(bean))
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }
        vb.addAddressBtn.setOnClickListener {
            startActivity(Intent(this, EditAddressActivity::class.java))
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so edits and additions made on the edit screen show up on return.
        vm.requestAddressInfo()
    }

    override fun requestData() {
        vm.delAddress.observe(this) {
            // The row is removed by its stored position instead of reloading the list.
            if (delIndex >= 0) {
                adapter?.delete(delIndex)
            }
            // Reset after every response, so a later delete response cannot remove a row that was
            // never confirmed.
            delIndex = -1
        }
    }

    override fun showData() {
        vm.addressInfo.observe(this) {
            adapter?.refresh(it.data)
        }
        vm.saveAddress.observe(this) {
            // Reloads the whole list after a save, so the default flags shown match the server.
            vm.requestAddressInfo()
        }
    }
}
