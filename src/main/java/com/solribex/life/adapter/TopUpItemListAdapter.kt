/*
 * Lists top-up options and gives the row whose position equals mIndex a distinct background, while
 * the others get a plain one; each row shows the gold amount and the money prefixed with ¥.
 */
package com.solribex.life.adapter

import com.solribex.life.R
import com.solribex.life.mvvm.model.TopUpItemEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TopUpItemListAdapter(data: MutableList<TopUpItemEntity.DataBean>) :
    BaseRecyclerAdapter<TopUpItemEntity.DataBean>(data) {
    /**
     * mIndex starts at 0, so the first option is highlighted before any choice is made.
     */
    var mIndex = 0


    fun setSelected(index: Int) {
        mIndex = index
        // Redrawing every row clears the old highlight as well as drawing the new one.
        notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TopUpItemEntity.DataBean) {
        if (mIndex == position) {
            holder.backgroundResId(R.id.item_ll, R.drawable.box_0086ff_fff_r10)
        } else {
            holder.backgroundResId(R.id.item_ll, R.drawable.bg_fff_r10)
        }
        holder.text(R.id.gold_tv, item.price.toString())
        holder.text(R.id.money_tv, "¥" + item.money)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_top_up_layout
    }
}
