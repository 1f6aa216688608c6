/*
 * Binds each follow-relation entry into item_fans_layout, showing nickname, avatar, an optional
 * signature and one follow button whose label, style and tap action depend on the constructor's
 * type and the item's flags. Taps are forwarded to AdapterCallBack with the row position and item.
 * The adapter never changes the item itself, so the button only changes after the caller updates
 * the item and the row is bound again.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View

import com.solribex.life.R
import com.solribex.life.mvvm.model.FansFollowListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/**
 * type chooses which flag drives the button: 0 reads followFans, and any other value reads follow.
 */
class FansListAdapter(val type:Int,val context: Context) :
    BaseRecyclerAdapter<FansFollowListEntity.DataBean>() {



    /**
     * Nullable listener, set directly or through setmAdapterCallBack; while it is null, button
     * taps do nothing.
     */
    var mAdapterCallBack: AdapterCallBack? = null

    interface AdapterCallBack {

        fun cancelFollow(position: Int, item: FansFollowListEntity.DataBean)

        fun follow(position: Int, item: FansFollowListEntity.DataBean)
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FansFollowListEntity.DataBean) {
        // With type 0, followFans equal to 0 shows "回关" (follow back) in the outlined style and
        // calls follow. Any other value shows "互相关注" (mutual follow) filled and calls
        // cancelFollow.
        if(type==0){
            if(item.followFans==0){
                holder.text(R.id.follow_btn,"回关")
                holder.backgroundResId(R.id.follow_btn,R.drawable.box_0086ff_r30)
                holder.textColorId(R.id.follow_btn,R.color.color_0086ff)
                holder.click(R.id.follow_btn){
                    mAdapterCallBack?.let { it.follow(position,item) }
                }
            }else{
                holder.text(R.id.follow_btn,"互相关注")
                holder.backgroundResId(R.id.follow_btn,R.drawable.bg_0086ff_r30)
                holder.textColorId(R.id.follow_btn,R.color.white)
                holder.click(R.id.follow_btn){
                    mAdapterCallBack?.let { it.cancelFollow(position,item) }
                }
            }
        }else{
            // Only follow equal to 1 counts as followed and shows "取消关注" (unfollow) outlined,
            // calling cancelFollow. A value of 0, 2 or anything else shows "关注" (follow) filled
            // and calls follow.
            if(item.follow==1){
                holder.text(R.id.follow_btn,"取消关注")
                holder.backgroundResId(R.id.follow_btn,R.drawable.box_0086ff_r30)
                holder.textColorId(R.id.follow_btn,R.color.color_0086ff)
                holder.click(R.id.follow_btn){
                    mAdapterCallBack?.let { it.cancelFollow(position,item) }
                }
            }else{
                holder.text(R.id.follow_btn,"关注")
                holder.backgroundResId(R.id.follow_btn,R.drawable.bg_0086ff_r30)
                holder.textColorId(R.id.follow_btn,R.color.white)
                holder.click(R.id.follow_btn){
                    mAdapterCallBack?.let { it.follow(position,item) }
                }
            }
        }

        holder.text(R.id.nickname_tv,item.nickName)
        holder.image(R.id.avatar_iv,item.avatar)
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state.
        if(item.signature.isNullOrEmpty()){
            holder.visible(R.id.qm_tv,View.GONE)
        }else{
            holder.visible(R.id.qm_tv,View.VISIBLE)
            holder.text(R.id.qm_tv,item.signature)
        }

    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_fans_layout
    }
}
