/*
 * Binds comments into rows with content, nickname, avatar and relative time. Only comments written
 * by the user whose id is passed in as userId get a delete button. Deletes are reported through
 * the callback set by setmAdapterCallBack, and the caller must act on them.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import com.solribex.life.R
import com.solribex.life.mvvm.model.CommentListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

class CommentListAdapter(val userId: String, val context: Context) : BaseRecyclerAdapter<CommentListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CommentListEntity.DataBean) {

        // A match shows the button, which reports the bind-time position and the comment id; any
        // other uid, null included, hides it.
        if (item.uid == userId) {
            holder.visible(R.id.del_comment, View.VISIBLE)
            holder.click(R.id.del_comment, View.OnClickListener {
                mAdapterCallBack?.delete(position, item.id)
            })
        } else {
            holder.visible(R.id.del_comment, View.GONE)
        }

        holder.text(R.id.content_tv, item.content)
        holder.text(R.id.nickname_tv, item.nickName)
        holder.image(R.id.avatar_iv, item.avatar)
        holder.text(R.id.time_tv, DateUtils.getFuzzyTimeDescriptionByNow(DateUtils.string2Millis(item.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))))
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_comment_layout
    }

    /**
     * Declared as a fun interface, so the caller can pass a lambda.
     */
    fun interface AdapterCallBack {
        fun delete(index: Int, targetId: String)
    }

    fun setmAdapterCallBack(mAdapterCallBack: AdapterCallBack?) {
        this.mAdapterCallBack = mAdapterCallBack
    }
}
