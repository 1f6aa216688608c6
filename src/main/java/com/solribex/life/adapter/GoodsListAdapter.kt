/*
 * Binds goods into item_mall_goods_layout, showing the cover from url, the price with the "金币"
 * (gold coins) suffix and the name. Its exchange button hands the whole item to AdapterCallBack,
 * and taps do nothing while no callback is set.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View

import com.solribex.life.R
import com.solribex.life.mvvm.model.GoodsListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoodsListAdapter(val context: Context) :
    BaseRecyclerAdapter<GoodsListEntity.DataBean>() {



    var mAdapterCallBack: AdapterCallBack? = null

    interface AdapterCallBack {
        fun exchange(item: GoodsListEntity.DataBean)
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GoodsListEntity.DataBean) {
        // Only the last row shows empty_view: with 3 items, position 2 shows it and positions 0–1
        // hide it. Both branches are set because rows are recycled.
        if (position == data.size - 1) {//如果是最后一条
            holder.visible(R.id.empty_view, View.VISIBLE)
        } else {
            holder.visible(R.id.empty_view, View.GONE)
        }
        // The listener captures this bind's item, so a recycled row reports the item it currently
        // shows.
        holder.click(R.id.exchange_btn){
            mAdapterCallBack?.let { it.exchange(item) }
        }
        holder.image(R.id.cover_img,item.url)
        holder.text(R.id.price_tv,"${item.price}金币")
        holder.text(R.id.goods_name_tv,item.name)

    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_mall_goods_layout
    }
}
