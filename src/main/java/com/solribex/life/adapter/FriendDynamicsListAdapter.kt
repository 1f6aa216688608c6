/*
 * Binds posts into item_friend_dynamic_layout, showing a month/day and year split from createTime,
 * like and comment counts, a relative time, an optional headline, content and image grid. A delete
 * button appears only when the post's userId equals the "userid" preference. That id is read once
 * at construction, so later changes are not seen by this adapter. Image tiles come from a new
 * FlowImgTagAdapter for each row, and tapping a tile opens ImagePreview over that post's images.
 * Delete taps go to AdapterCallBack with the row position and the item.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View

import cc.shinichi.library.ImagePreview

import com.solribex.life.R
import com.solribex.life.mvvm.model.DynamicListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.data.SPUtils

import java.text.SimpleDateFormat

class FriendDynamicsListAdapter(val context: Context) :
    BaseRecyclerAdapter<DynamicListEntity.DataBean>() {

    var userId = ""

    var mAdapterCallBack: AdapterCallBack? = null

    interface AdapterCallBack {
        fun del(index: Int, item: DynamicListEntity.DataBean)
    }

    /**
     * Read a single time from the default SharedPreferences and compared against every post's
     * userId in bindData.
     */
    init {
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicListEntity.DataBean) {

        // The first space-separated part is split on "-" into year, month and day, so month_tv
        // gets "MM/DD" and year_tv gets the year. If there are too few parts, the index throws and
        // is caught, and both views keep what they had.
        val dateStr = item.createTime
        try {
            val dateStrArr = dateStr.split(" ")
            val modifyDateStrArr = dateStrArr[0].split("-")
            val y = modifyDateStrArr[0]
            holder.text(R.id.month_tv, "${modifyDateStrArr[1]}/${modifyDateStrArr[2]}")
            holder.text(R.id.year_tv, y)
        } catch (e: Exception) {

        }
        holder.text(R.id.like_tv, item.likes)
        holder.text(R.id.comment_tv, item.sum)
        // The same createTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and turned into a
        // fuzzy description relative to now.
        holder.text(R.id.time_tv,
            DateUtils.getFuzzyTimeDescriptionByNow(
                DateUtils.string2Millis(item.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            )
        )
        // The delete listener is attached only when the button is shown.
        if (userId == item.userId) {
            holder.visible(R.id.del_dyn, View.VISIBLE)
            holder.click(R.id.del_dyn) {
                mAdapterCallBack?.let { it.del(position, item) }
            }
        } else {
            holder.visible(R.id.del_dyn, View.GONE)
        }
        //标题
        if (item.headline.isEmpty()) {
            holder.visible(R.id.title_tv, View.GONE)
        } else {
            holder.text(R.id.title_tv, item.headline)
            holder.visible(R.id.title_tv, View.VISIBLE)
        }

        //内容
        if (item.content.isEmpty()) {
            holder.visible(R.id.content_tv, View.GONE)
        } else {
            holder.text(R.id.content_tv, item.content)
            holder.visible(R.id.content_tv, View.VISIBLE)
        }

        //图片列表
        if (item.picture == null || item.picture.isBlank()) {
            holder.visible(R.id.flow_img_tag, View.GONE)
        } else {
            holder.visible(R.id.flow_img_tag, View.VISIBLE)
            val flowTagLayout = holder.getView<FlowTagLayout>(R.id.flow_img_tag)
            // A fresh tag adapter on every bind replaces whatever the recycled row held before.
            val flowImgTagAdapter = FlowImgTagAdapter(context)
            flowTagLayout.adapter = flowImgTagAdapter
            val imgList = item.picture.split(",")
            flowImgTagAdapter.addTags(imgList)
            flowImgTagAdapter.setmAdapterCallBack(object : FlowImgTagAdapter.AdapterCallBack {
                // This position is the image index within imgList, not the row position. It
                // becomes the preview's start index, with the download button hidden.
                override fun clickImg(position: Int) {
                    ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(imgList)
                        .setShowDownButton(false)
                        .start();
                }

            })
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friend_dynamic_layout
    }


    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

}
