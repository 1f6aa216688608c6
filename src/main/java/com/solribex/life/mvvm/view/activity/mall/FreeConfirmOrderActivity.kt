/*
 * Lets the user claim one free goods item and turn it into an order. The item arrives as JSON in
 * the "goodsInfo" extra and is shown as a cover image and name. Addresses reload through the view
 * model on every onStart, and the user can pick another through AddressListActivity. After a
 * confirm dialog, an order with price 0 is submitted, and on success the screen opens
 * OrderInfoActivity and finishes. The address field is shared by the list observer, the picker
 * result callback and the pay button check, and each of them reads or replaces it.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.ConfirmGoodsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityFreeConfirmOrderBinding
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.model.GoodsListEntity
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.mvvm.vm.ConfirmOrderActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog

class FreeConfirmOrderActivity :
    BaseActivity<ConfirmOrderActivityVM, ActivityFreeConfirmOrderBinding>(), View.OnClickListener {
    var userInfo: UserInfoEntity? = null
    var goodsInfo: GoodsListEntity.DataBean? = null
    var address: AddressListEntity.DataBean? = null
    private var confirmDialog: ConfirmDialog? = null
    var adapter: ConfirmGoodsListAdapter? = null

    override fun initView() {
        vb.titleLayout.titleTv.text = "确认订单"
        vb.addCityView.setOnClickListener(this)
        vb.payBtn.setOnClickListener(this)
        vb.changAddress.setOnClickListener(this)
        // A missing or empty extra shows a warning and closes the screen; the return stops the
        // rest of initView from binding views to a null item.
        val json = intent.extras?.getString("goodsInfo", "")
        if (json.isNullOrEmpty()) {
            T.w(this, "商品不存在~")
            finish()
            return
        }
        goodsInfo = JSONObject.parseObject(json, GoodsListEntity.DataBean::class.java)
        goodsInfo?.let {
            Glide.with(this).load(it.url)
                .into(vb.coverImg)
            vb.goodsName.text = it.name
        }
    }

    /**
     * The request runs on every onStart, including the return from the address picker, so changes
     * made there show up here.
     */
    override fun onStart() {
        super.onStart()
        //getAddress
        vm.requestAddressInfo()
    }

    override fun showData() {
        //地址信息
        vm.addressInfo.observe(this) {
            // A null or empty list shows the add-address prompt; otherwise the first entry becomes
            // the current address unless the list still holds the one already chosen.
            if (it.data == null || it.data.isEmpty()) {
                vb.addCityView.visibility = View.VISIBLE
            } else {
                vb.addCityView.visibility = View.GONE
                // The address already chosen is kept by id when it is still in the list. For
                // example, with chosen id 7, a list with ids [3, 7] keeps 7, while [3, 5] falls
                // back to 3.
                address = it.data.firstOrNull { a -> a.id == address?.id } ?: it.data[0]
                showAddress()
            }
        }
        // The returned batch number is passed on as "orderId". Finishing keeps the back button
        // from returning to an already submitted claim.
        vm.submitOrder.observe(this) {
            T.w(this, "订单提交成功")
            startActivity(Intent(this, OrderInfoActivity::class.java).putExtra("orderId", it.data.ddBatchno))
            finish()
        }
    }

    override fun requestData() {

    }

    /**
     * Both the list observer and the picker callback call this, so the prompt and the address
     * fields stay in step with the field.
     */
    fun showAddress() {
        if (address != null) {
            vb.addCityView.visibility = View.GONE
            vb.nameTv.text = address!!.name
            vb.phoneTv.text = address!!.phone
            vb.addressTv.text = address!!.cite
        } else {
            vb.addCityView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_city_view, R.id.chang_address -> {
                val intent = Intent(this, AddressListActivity::class.java)
                // The "select" flag asks the list screen to return a chosen entry, which
                // myActivityLauncher handles.
                intent.putExtra("select", true)
                myActivityLauncher.launch(intent)
            }

            R.id.pay_btn -> {
                // A free claim is always delivered (type 0), so every category needs an address
                if (address == null) {
                    T.w(this, "请选择收货地址")
                    return
                }
                submit()
            }
        }
    }

    /**
     * The launcher is registered as a property initializer so it exists before the activity is
     * started, which the result API requires. Only RESULT_OK replaces the address with the parsed
     * "address" extra; a cancel keeps the current one.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                address = JSONObject.parseObject(
                    result.data?.getStringExtra("address"),
                    AddressListEntity.DataBean::class.java
                )
                showAddress()
            }
        }

    private fun submit() {
        confirmDialog = ConfirmDialog.Builder(this)
            .setTitle("提示")
            .setTips("是否立即领取?")
            .setCancelText("取消")
            .setConfirmText("确定 ")
            .setButtonListener {
                // The dialog closes for either button before the choice is checked.
                if (confirmDialog != null) {
                    confirmDialog!!.dismiss()
                }
                if (it.id == R.id.confirm_btn) {
                    // The non-null assertions rely on earlier steps: the pay button has already
                    // checked the address, and initView leaves the screen when there is no goods
                    // JSON. The price is fixed at 0 with type 0 and qiandao 1.
                    vm.submitOrder(mutableMapOf("addId" to address!!.id, "priceId" to goodsInfo!!.id, "price" to 0, "type" to 0, "qiandao" to 1))
                }
            }
            .create()
        confirmDialog?.show()
    }
}
