/*
 * Binds circle posts into rows with the post text, the author's nickname and avatar, a relative
 * post time, two counters and an optional image strip. Tapping an image in the strip opens a
 * full-screen preview of that post's images, starting at the tapped one.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import cc.shinichi.library.ImagePreview
import com.solribex.life.R
import com.solribex.life.mvvm.model.ContentListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

class CircleContentListAdapter(val context: Context) : BaseRecyclerAdapter<ContentListEntity.DataBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ContentListEntity.DataBean) {
        holder.text(R.id.content_tv, item.content)
        // createTime must match yyyy-MM-dd HH:mm:ss; the parsed millis become a fuzzy description
        // relative to now.
        holder.text(R.id.time_tv, DateUtils.getFuzzyTimeDescriptionByNow(DateUtils.string2Millis(item.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))))
        holder.text(R.id.nickname_tv, item.nickName)
        holder.image(R.id.avatar_iv, item.avatar)
        // bsum fills the look counter and sum fills the comment counter.
        holder.text(R.id.look_tv, item.bsum.toString())
        holder.text(R.id.comment_tv, item.sum.toString())
        if (item.picture.isNullOrBlank()) {
            holder.visible(R.id.flow_img_tag, View.GONE)
        } else {
            holder.visible(R.id.flow_img_tag, View.VISIBLE)
            val flowImgTag = holder.getView<FlowTagLayout>(R.id.flow_img_tag)
            // A fresh tag adapter is attached on every bind, so a recycled row does not keep the
            // previous post's images.
            val flowAdapter = FlowImgTagAdapter(context)
            flowImgTag.setAdapter(flowAdapter)
            // The picture string is comma-separated: "a.jpg,b.jpg" gives two tags at indexes 0 and
            // 1, and the same list feeds the preview.
            val imgList = item.picture!!.split(",")
            flowAdapter.addTags(imgList)
            flowAdapter.setmAdapterCallBack(object : FlowImgTagAdapter.AdapterCallBack {
                override fun clickImg(i: Int) {
                    ImagePreview.getInstance()
                            .setContext(this@CircleContentListAdapter.context)
                            .setIndex(i)
                            .setImageList(imgList)
                            .setShowDownButton(false)
                            .start()
                }
            })
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_content_layout
    }
}
