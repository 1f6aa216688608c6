/*
 * Shows the details of one order, which is identified by an id taken from the launching intent.
 * initView reads the id and sets up the goods list, requestData asks the view model for that
 * order, and showData observes orderInfo and fills the layout. Whether dingdan1 is null decides
 * between the delivery address and pick-up store layouts. The state code "0", "1" or "2" picks the
 * status text and which tracking and date rows appear. orderId must be set in initView before
 * requestData sends it.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.view.View

import com.solribex.life.adapter.OrderGoodsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityOrderInfoBinding
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.mvvm.vm.OrderInfoActivityVM
import com.xuexiang.xui.utils.WidgetUtils

class OrderInfoActivity: BaseActivity<OrderInfoActivityVM, ActivityOrderInfoBinding>() {

    var orderId = ""
    override fun initView() {
        vb.titleLayout.titleTv.text = "订单详情"
        // Yields an empty string when there are no extras or no such key.
        orderId = intent.extras?.getString("orderId", "") ?: ""
        WidgetUtils.initRecyclerView(vb.goodsList, 0)
        adapter = OrderGoodsListAdapter()
        vb.goodsList.adapter = adapter
    }

    override fun requestData() {
        vm.getOrderInfo(orderId)
    }
    var userInfo: UserInfoEntity? = null
    var adapter: OrderGoodsListAdapter? = null
    override fun showData() {
        vm.orderInfo.observe(this){
            // A null dingdan1 is treated as a delivery order. Otherwise the order is a pick-up,
            // whose code is shown as dingdan2 and dingdan1 joined by "一".
            if (it.data.dingdan1 == null){
                vb.addressLayout.visibility = View.VISIBLE
                vb.pickUpStoreLayout.visibility = View.GONE
                vb.nameTv.text = it.data.username
                vb.phoneTv.text = it.data.phone
                vb.addressTv.text = it.data.city
            }else{
                vb.addressLayout.visibility = View.GONE
                vb.pickUpStoreLayout.visibility = View.VISIBLE
                vb.codeTv.text = "${it.data.dingdan2}一${it.data.dingdan1}"
            }
            vb.orderNumberTv.text = it.data.ddBatchno
            vb.dateTv.text = it.data.createTime
            // Any other state value leaves the status text and the date rows as they were.
            when(it.data.state){
                "0" -> {
                    vb.kdNumberTv.visibility = View.GONE
                    if (it.data.dingdan1 == null){
                        vb.statusTv.text = "待发货"
                    }else{
                        vb.statusTv.text = "待取货"
                    }
                }
                "1" -> {
                    // Shipped or picked up: shows the tracking batch, plus the update time as the
                    // dispatch date.
                    vb.kdNumberTv.visibility = View.VISIBLE
                    vb.kdNumberTv.text = it.data.batch
                    vb.fhDateLayout.visibility = View.VISIBLE
                    if (it.data.dingdan1 == null) {
                        vb.statusTv.text = "已发货"
                    }else{
                        vb.statusTv.text = "已取货"
                    }
                    vb.dateTv2.text = it.data.updateTime
                }
                "2" -> {
                    // Completed: shows the batch, plus the completion time from time.
                    vb.kdNumberTv.visibility = View.VISIBLE
                    vb.kdNumberTv.text = it.data.batch
                    vb.wcDateLayout.visibility = View.VISIBLE
                    if (it.data.dingdan1 == null){
                        vb.statusTv.text = "已完成"
                    }else{
                        vb.statusTv.text = "已取走"
                    }
                    vb.dateTv3.text = it.data.time
                }
            }
            // The order carries a single goods item, so the list holds one map. Price and count
            // become strings, for example price 9.9 and number 2 give "9.9" and "2".
            var params: MutableList<Map<String, String>>? = mutableListOf()
            var param = mutableMapOf<String, String>(
                "goodsName" to it.data.name,
                "goodsImg" to it.data.url,
                "goodsPrice" to it.data.price.toString(),
                "count" to it.data.number.toString())
            params?.add(param)
            adapter?.refresh(params)
        }
    }
}
