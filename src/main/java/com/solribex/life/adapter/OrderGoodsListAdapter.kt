/*
 * Lists an order's goods from string maps keyed "goodsName", "goodsImg" and "goodsPrice", and sets
 * the name, price and image in item_order_goods_layout.
 */
package com.solribex.life.adapter

import com.solribex.life.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OrderGoodsListAdapter : BaseRecyclerAdapter<Map<String,String>>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String,String>) {

        val goodsName = item["goodsName"]
        val goodsImg = item["goodsImg"]
        val goodsPrice = item["goodsPrice"]

        holder.text(R.id.goods_name,goodsName)
        // The price string is shown as it is, with the 金币 suffix added, so "30" reads "30金币".
        holder.text(R.id.price_tv,goodsPrice+"金币")

        holder.image(R.id.goods_img,goodsImg)


    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_order_goods_layout
    }

}
