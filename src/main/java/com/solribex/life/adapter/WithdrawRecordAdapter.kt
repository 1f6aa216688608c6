/*
 * Binds each withdrawal record to a row of item_withdraw_record_layout. Each row shows the
 * creation time, the amount with a leading minus sign, and a status label whose text and color
 * follow the record's state.
 */
package com.solribex.life.adapter

import com.solribex.life.R
import com.solribex.life.mvvm.model.WithdrawRecordEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class WithdrawRecordAdapter : BaseRecyclerAdapter<WithdrawRecordEntity.DataBean>() {

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: WithdrawRecordEntity.DataBean
    ) {
        holder.text(R.id.date_tv, item.createTime)
        holder.text(R.id.money_tv, "-" + item.money)
        // Only state 0 gets the first label in color_0086ff. Any other value, including codes not
        // listed here, falls through to the second label in color_666666.
        if (item.state == 0) {
            holder.text(R.id.status_tv, "审核中")
            holder.textColorId(R.id.status_tv, R.color.color_0086ff)
        } else {
            holder.text(R.id.status_tv, "已完成")
            holder.textColorId(R.id.status_tv, R.color.color_666666)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_withdraw_record_layout
    }

}
