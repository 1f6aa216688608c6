/*
 * Confirms a purchase of a single goods item paid in gold coins. The item arrives as a JSON extra
 * and is shown through ConfirmGoodsListAdapter, and compute() totals it into totalJF. The user
 * info and address list come back through the view model's LiveData, which showData observes.
 * Items whose cgId is "11" are picked up at a store and need no address. Other items are
 * delivered, so an address must come from the fetched list or be returned from AddressListActivity
 * through myActivityLauncher. Paying checks the address and the balance, asks for confirmation in
 * a ConfirmDialog, and submits; once submitOrder emits, the order details screen opens.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solribex.life.R
import com.solribex.life.adapter.ConfirmGoodsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityConfirmOrderBinding
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.model.GoodsListEntity
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.mvvm.vm.ConfirmOrderActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseActivity<ConfirmOrderActivityVM, ActivityConfirmOrderBinding>(), View.OnClickListener {


    /**
     * Receives the address picked in AddressListActivity as a JSON string under "address"; a
     * cancelled pick leaves the current address untouched.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            address = JSONObject.parseObject(result.data?.getStringExtra("address"), AddressListEntity.DataBean::class.java)
            showAddress()
        }
    }

    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private var confirmDialog: ConfirmDialog? = null

    var address: AddressListEntity.DataBean? = null
    var adapter: ConfirmGoodsListAdapter? = null

    var userInfo: UserInfoEntity? = null
    var goodsInfo: GoodsListEntity.DataBean? = null
    /**
     * Integer total in gold coins, written by compute() and compared against the balance when
     * paying.
     */
    var totalJF = 0

    override fun initView() {
        vb.titleLayout.titleTv.text = "确认订单"
        vb.addCityView.setOnClickListener(this)
        vb.payBtn.setOnClickListener(this)
        vb.changAddress.setOnClickListener(this)


        WidgetUtils.initRecyclerView(vb.confirmGoodsList, 2)
        adapter = ConfirmGoodsListAdapter()
        val animator: RecyclerView.ItemAnimator? = vb.confirmGoodsList.itemAnimator
        if (animator != null) {
            // A zero change duration stops the cross-fade that item changes would otherwise play
            // whenever the adapter refreshes.
            animator.changeDuration = 0
        }
        vb.confirmGoodsList.adapter = adapter

        // The item comes as one JSON object; a missing or empty extra closes the screen before any
        // other setup runs.
        val goodStr = intent.extras?.getString("goodsList","")
        if (goodStr.isNullOrEmpty()){
            T.w(this,"商品不存在~")
            finish()
            return
        }

        goodsInfo =
            JSONObject.parseObject(goodStr, GoodsListEntity.DataBean::class.java)


        // The adapter holds a one-element list, so compute() sums just this item's price.
        adapter?.refresh(mutableListOf(goodsInfo))
        compute()

        // Lets the adapter trigger a recount when an item changes inside the list.
        adapter!!.setmAdapterCallBack(object : ConfirmGoodsListAdapter.AdapterCallBack{
            override fun computePay() {
                compute()
            }
        })

        // cgId "11" marks store pick-up: the address block is hidden and the pick-up button
        // replaces the delivery one.
        if (goodsInfo!!.cgId == "11"){
            vb.pickUpStoreBtn.visibility = View.VISIBLE
            vb.distributionBtn.visibility = View.GONE
            vb.addressLayout.visibility = View.GONE
        }else{
            vb.pickUpStoreBtn.visibility = View.GONE
            vb.distributionBtn.visibility = View.VISIBLE
            vb.addressLayout.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Addresses are refetched each time the screen becomes visible; the observer keeps the chosen
        // address while the list still holds it, else takes the first entry returned.
        vm.requestAddressInfo()
    }

    override fun requestData() {
        // Falls back to an empty id when none is stored.
        val userid: String =
            SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        vm.getUserInfo(userid,false)
    }



    override fun showData() {
        vm.userInfo.observe(this, Observer {
            userInfo = it
            vb.jfYeTv.text = "金币余额:${it.data.userRecord.gold}金币"
        })

        vm.addressInfo.observe(this, Observer {
            // With no saved addresses only the add-address prompt is shown, and address keeps
            // whatever value it already had.
            if (it.data.isNullOrEmpty()){
                vb.addCityView.visibility = View.VISIBLE
            }else{
                vb.addCityView.visibility = View.GONE
                address = it.data.firstOrNull { a -> a.id == address?.id } ?: it.data[0]
                showAddress()
            }
        })

        // Opens the order details for the returned batch number and closes this screen, so going
        // back skips the paid order.
        vm.submitOrder.observe(this, Observer {
            T.w(this,"订单提交成功")
            val intent = Intent(this, OrderInfoActivity::class.java)
            intent.putExtra("orderId",it.data.ddBatchno)
            startActivity(intent)
            finish()
        })

    }

    /**
     * Renders address into the card, or shows the add prompt when none is set.
     */
    fun showAddress(){
        if (address != null){
            vb.addCityView.visibility = View.GONE
            vb.nameTv.text = address?.name
            vb.phoneTv.text = address?.phone
            vb.addressTv.text = address?.cite
        }else{
            vb.addCityView.visibility = View.VISIBLE
        }
    }


    /**
     * Sums each adapter item's price string as a double, then truncates: prices "12.5" and "30"
     * give 42.5 and a totalJF of 42.
     */
    fun compute(){
        var total = 0.0

        for (item in adapter!!.data){
            total += item.price.toDouble()
        }

        totalJF = total.toInt()
        vb.totalPay.text = "${totalJF}金币"

    }

    override fun onClick(v: View) {
        when(v.id){
            // Both the add prompt and the change link open the address list in selection mode; the
            // result arrives in myActivityLauncher.
            R.id.add_city_view ->{
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("select",true)
                myActivityLauncher.launch(intent)
            }
            R.id.chang_address ->{
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("select",true)
                myActivityLauncher.launch(intent)
            }

            R.id.pay_btn ->{
                // Delivery orders need an address; store pick-up ("11") does not
                if (goodsInfo!!.cgId != "11" && address == null){
                    T.w(this,"请选择收货地址")
                    return
                }

                // User info must have loaded before paying (until then the tap does nothing); the
                // balance must cover the truncated total.
                if ((userInfo?.data?.userRecord?.gold ?: return) < totalJF){
                    T.w(this,"账户剩余金币不足~")
                    return
                }

                submit()
            }
        }
    }

    /**
     * Only the confirm button submits; the dialog is dismissed first, whichever button was
     * pressed.
     */
    private fun submit(){
        confirmDialog = ConfirmDialog.Builder(this)
            //设置提示标题
            .setTitle("提示")
            //设置提示内容
            .setTips("是否继续支付?")
            //设置取消按钮文字
            .setCancelText("取消")
            //设置确定按钮文字
            .setConfirmText("确定 ")
            //设置确认按钮监听
            .setButtonListener { v ->
                confirmDialog?.dismiss()
                when(v.id){
                    R.id.confirm_btn ->{
                        if (goodsInfo!!.cgId == "11"){
                            // Pick-up orders send type 1 with no address id, while delivery sends
                            // type 0 with the chosen address id; both send the item's own price
                            // string, not totalJF.
                            vm.submitOrder(mutableMapOf(
                                "priceId" to goodsInfo!!.id,
                                "price" to goodsInfo!!.price,
                                "type" to 1
                            ))
                        }else{
                            vm.submitOrder(mutableMapOf(
                                "addId" to address!!.id,
                                "priceId" to goodsInfo!!.id,
                                "price" to goodsInfo!!.price,
                                "type" to 0
                            ))
                        }
                    }
                }
            }
            .create()

        confirmDialog?.show()
    }
}
