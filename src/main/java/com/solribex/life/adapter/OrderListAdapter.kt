/*
 * Binds order rows, picking the tag and status wording by whether dingdan1 is null and by the
 * state code, then fills in the order number, goods name, image and price.
 */
package com.solribex.life.adapter

import android.view.View
import com.solribex.life.R
import com.solribex.life.mvvm.model.OrderListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OrderListAdapter : BaseRecyclerAdapter<OrderListEntity.DataBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: OrderListEntity.DataBean) {
        // A null dingdan1 gives the 配送 (delivery) tag and shipping statuses; a non-null one gives
        // the 自提 (self-pickup) tag and pickup statuses.
        if (item.dingdan1==null){
            holder.text(R.id.tag_tv, "配送")
            holder.backgroundResId(R.id.tag_tv, R.drawable.bg_ffc300_r5)
            // States "0", "1" and "2" map to awaiting shipment, shipped and completed; any other
            // value sets no status text.
            when (item.state) {
                "0" -> {
                    holder.text(R.id.status_tv, "待发货")
                }
                "1" -> {
                    holder.text(R.id.status_tv, "已发货")
                }
                "2" -> {
                    holder.text(R.id.status_tv, "已完成")
                }
            }
        }else{
            holder.text(R.id.tag_tv, "自提")
            holder.backgroundResId(R.id.tag_tv, R.drawable.bg_0086ff_r5)
            // The same codes, worded for pickup: awaiting pickup, picked up and completed.
            when (item.state) {
                "0" -> {
                    holder.text(R.id.status_tv, "待取货")
                }
                "1" -> {
                    holder.text(R.id.status_tv, "已取货")
                }
                "2" -> {
                    holder.text(R.id.status_tv, "已完成")
                }
            }
        }


        holder.text(R.id.order_number_tv,item.ddBatchno)
        holder.text(R.id.goods_name_tv,item.name)

        holder.image(R.id.goods_img,item.url)

        holder.text(R.id.price_tv,item.price.toString()+"金币")



        // Only the row at the last index of data shows empty_view; with three orders, position 2
        // shows it and positions 0 and 1 hide it.
        if (position==data.size-1){
            holder.visible(R.id.empty_view,View.VISIBLE)
        }else{
            holder.visible(R.id.empty_view,View.GONE)

        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_order_layout
    }

}
