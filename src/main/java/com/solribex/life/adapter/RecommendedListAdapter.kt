/*
 * Shows recommended goods with an image and a price in 金币. A tap on a row's exchange button is
 * passed to AdapterCallBack as the whole item, so the host decides what the exchange does.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import com.solribex.life.R
import com.solribex.life.mvvm.model.RecommendGoodsEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RecommendedListAdapter(val context: Context) :
    BaseRecyclerAdapter<RecommendGoodsEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: RecommendGoodsEntity.DataBean
    ) {
        holder.image(R.id.goods_img, item.url)
        holder.text(R.id.price_tv, item.price.toString() + "金币")
        // If no callback has been set through setmAdapterCallBack, the tap is ignored.
        holder.click(R.id.exchange_tv, View.OnClickListener {
            if (mAdapterCallBack != null) {
                mAdapterCallBack!!.exchange(item)
            }
        })

    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_recommended_layout
    }

    /**
     * exchange receives the bound DataBean itself, not its position.
     */
    interface AdapterCallBack {
        fun exchange(item: RecommendGoodsEntity.DataBean)
    }

}
