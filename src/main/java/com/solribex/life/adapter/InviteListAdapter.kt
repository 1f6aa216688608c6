/*
 * Binds each invitee row of an invite list: the avatar is loaded into profile_image, the nickname
 * goes to name_tv, and the sum goes to hb_tv with a 金币 (gold coin) suffix, all in
 * item_invite_layout.
 */
package com.solribex.life.adapter

import android.content.Context
import com.solribex.life.R
import com.solribex.life.mvvm.model.InviteListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class InviteListAdapter(var mContext: Context) :
    BaseRecyclerAdapter<InviteListEntity.DataBean.ListBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: InviteListEntity.DataBean.ListBean
    ) {
        holder.image(R.id.profile_image,item.avatar)
        holder.text(R.id.name_tv,item.nickName)
        // The sum is turned into text before the suffix is added, so a sum of 50 reads "50金币".
        holder.text(R.id.hb_tv,item.sum.toString()+"金币")
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_layout
    }


}
