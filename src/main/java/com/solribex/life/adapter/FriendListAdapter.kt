/*
 * Binds friends into item_friend_layout, showing the avatar, the nickname with the occupation, the
 * signature and a chat button tinted by sex. A tap on that button passes the item to
 * AdapterCallBack, and nothing happens while no callback is set.
 */
package com.solribex.life.adapter

import android.content.Context

import com.solribex.life.R
import com.solribex.life.mvvm.model.FriendListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FriendListAdapter(val context: Context) :
    BaseRecyclerAdapter<FriendListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null

    interface AdapterCallBack {
        fun chat(item: FriendListEntity.DataBean)
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FriendListEntity.DataBean) {
        // sex 0 gets the f87e7e background, and any other value gets the 0086ff one.
        if(item.sex==0){
            holder.backgroundResId(R.id.chat_btn,R.drawable.bg_f87e7e_r30)
        }else{
            holder.backgroundResId(R.id.chat_btn,R.drawable.bg_0086ff_r30)
        }
        // Nickname and occupation are joined with a bar: "nick" and "job" give "nick|job".
        holder.text(R.id.nickname_tv,item.nickName+"|"+item.occupation)
        holder.text(R.id.qm_tv,"${item.signature}")
        holder.image(R.id.avatar_iv,item.avatar)
        holder.click(R.id.chat_btn){
            mAdapterCallBack?.let { it.chat(item) }
        }
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friend_layout
    }
}
