/*
 * Binds the user's own circle posts with a relative time, look and comment counters, a year and
 * month taken from the post date, and an optional image strip whose images open in a preview.
 * Unlike CircleContentListAdapter, it shows no nickname or avatar.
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

class CircleMeContentListAdapter(val context: Context) : BaseRecyclerAdapter<ContentListEntity.DataBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ContentListEntity.DataBean) {
        holder.text(R.id.content_tv, item.content)
        holder.text(R.id.time_tv, DateUtils.getFuzzyTimeDescriptionByNow(DateUtils.string2Millis(item.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))))
        holder.text(R.id.look_tv, item.bsum.toString())
        holder.text(R.id.comment_tv, item.sum.toString())

        // createTime is split at the space and then at the dashes, so yyyy-MM-dd HH:mm:ss puts
        // yyyy in year_tv and MM/dd in month_tv.
        try {
            val time = item.createTime.split(" ")[0]
            val dateParts = time.split("-")
            val year = dateParts[0]
            val month = dateParts[1] + "/" + dateParts[2]
            holder.text(R.id.month_tv, month)
            holder.text(R.id.year_tv, year)
        } catch (e: Exception) {
            // a missing or malformed date leaves the year and month fields unchanged
        }

        // A null or blank picture hides the strip. Otherwise a new tag adapter is built on each
        // bind from the comma-separated picture list, and a tap previews the images starting at
        // the tapped index.
        if (item.picture.isNullOrBlank()) {
            holder.visible(R.id.flow_img_tag, View.GONE)
        } else {
            holder.visible(R.id.flow_img_tag, View.VISIBLE)
            val flowImgTag = holder.getView<FlowTagLayout>(R.id.flow_img_tag)
            val flowAdapter = FlowImgTagAdapter(context)
            flowImgTag.setAdapter(flowAdapter)
            val imgList = item.picture!!.split(",")
            flowAdapter.addTags(imgList)
            flowAdapter.setmAdapterCallBack(object : FlowImgTagAdapter.AdapterCallBack {
                override fun clickImg(i: Int) {
                    ImagePreview.getInstance()
                            .setContext(this@CircleMeContentListAdapter.context)
                            .setIndex(i)
                            .setImageList(imgList)
                            .setShowDownButton(false)
                            .start()
                }
            })
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_me_content_layout
    }
}
