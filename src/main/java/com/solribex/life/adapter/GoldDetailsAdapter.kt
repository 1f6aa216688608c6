/*
 * Lists gold-coin records in item_gold_details_layout, showing the time, a signed amount and the
 * source type name, with no click handling.
 */
package com.solribex.life.adapter

import com.solribex.life.R
import com.solribex.life.mvvm.model.GoldDetailsEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoldDetailsAdapter :
    BaseRecyclerAdapter<GoldDetailsEntity.DataBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GoldDetailsEntity.DataBean) {
        holder.text(R.id.date_tv,item.createTime)
        val gold=item.gold
        // Only positive amounts get an explicit plus: 50 shows "+50", -20 shows "-20" and 0 shows
        // "0".
        if(item.gold>0){
            holder.text(R.id.money_tv,"+"+gold)
        }else{
            holder.text(R.id.money_tv,gold.toString())
        }

        holder.text(R.id.source_tv,"${item.typename}")

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_gold_details_layout
    }
}
