/*
 * Renders plaza posts. Each row shows the author's avatar and nickname, how long ago the post was
 * made, an optional headline and content, the like and comment counts, and an optional grid of
 * images built from a comma-separated string. Tapping an image opens a preview of that post's
 * images, starting at the tapped one. Tapping the avatar reports the author's userId through
 * AdapterCallBack, which the host sets with setmAdapterCallBack.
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
import java.text.SimpleDateFormat

class PlazaDynamicsListAdapter(val context: Context) :
    BaseRecyclerAdapter<DynamicListEntity.DataBean>() {
    var mAdapterCallBack: AdapterCallBack? = null

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: DynamicListEntity.DataBean
    ) {
        val imgStr = item.picture
        // A null or blank picture string hides the whole image grid.
        if (imgStr == null || imgStr.isBlank()) {
            holder.visible(R.id.flow_img_tag, View.GONE)
        } else {
            holder.visible(R.id.flow_img_tag, View.VISIBLE)
            val flowTagLayout = holder.getView<FlowTagLayout>(
                R.id.flow_img_tag
            )

            // A new tag adapter is made on every bind, so the grid holds only this item's images.
            val mFlowImgTagAdapter = FlowImgTagAdapter(context)
            flowTagLayout.adapter = mFlowImgTagAdapter
            // For example, "a.jpg,b.jpg" splits into two tags; the same list feeds the preview, so
            // a tapped tag's index matches the preview index.
            val imgStrArray = imgStr.split(",")
            mFlowImgTagAdapter.addTags(imgStrArray)
            mFlowImgTagAdapter.setmAdapterCallBack(object : FlowImgTagAdapter.AdapterCallBack {
                override fun clickImg(position: Int) {
                    ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(imgStrArray)
                        .setShowDownButton(false)
                        .start()
                }
            })

        }
        // createTime must match yyyy-MM-dd HH:mm:ss. It is parsed to milliseconds and then
        // described relative to the current time.
        holder.text(
            R.id.time_tv, DateUtils.getFuzzyTimeDescriptionByNow(
                DateUtils.string2Millis(
                    item.createTime,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                )
            )
        )
        holder.text(R.id.nickname_tv, item.nickName)
        holder.image(R.id.avatar_iv, item.avatar)
        // The headline and the content each show only when they are non-null and not blank;
        // otherwise that view is GONE.
        if (item.headline != null) {
            if (!item.headline.isBlank()) {
                holder.text(R.id.title_tv, item.headline)
                holder.visible(R.id.title_tv, View.VISIBLE)
            } else {
                holder.visible(R.id.title_tv, View.GONE)
            }
        } else {
            holder.visible(R.id.title_tv, View.GONE)
        }
        if (item.content != null) {
            if (!item.content.isBlank()) {
                holder.text(R.id.content_tv, item.content)
                holder.visible(R.id.content_tv, View.VISIBLE)
            } else {
                holder.visible(R.id.content_tv, View.GONE)
            }
        } else {
            holder.visible(R.id.content_tv, View.GONE)
        }
        holder.text(R.id.like_tv, item.likes)
        holder.text(R.id.comment_tv, item.sum)
        // Tapping the avatar does nothing until a callback has been set.
        holder.click(R.id.avatar_iv, View.OnClickListener {
            if (mAdapterCallBack != null) {
                mAdapterCallBack!!.clickAvatar(item.userId)
            }
        })
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_plaza_dynamic_layout
    }

    /**
     * The host implements this to react to avatar taps; it receives the tapped post's userId.
     */
    interface AdapterCallBack {
        fun clickAvatar(targetId: String)
    }

}
