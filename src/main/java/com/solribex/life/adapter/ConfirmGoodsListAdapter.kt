/*
 * Binds each goods item of an order confirmation list as a row with a cover image, name and price.
 */
package com.solribex.life.adapter

import com.solribex.life.R
import com.solribex.life.mvvm.model.GoodsListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ConfirmGoodsListAdapter : BaseRecyclerAdapter<GoodsListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GoodsListEntity.DataBean) {
        holder.image(R.id.cover_img, item.url)
        holder.text(R.id.goods_name, item.name)
        // The price is printed as it is, followed by the coin unit 金币: a price of 30 shows 30金币.
        holder.text(R.id.price_tv, "${item.price}金币")
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_confirm_goods_layout
    }

    interface AdapterCallBack {
        fun computePay()
    }

    fun setmAdapterCallBack(mAdapterCallBack: AdapterCallBack?) {
        this.mAdapterCallBack = mAdapterCallBack
    }
}
