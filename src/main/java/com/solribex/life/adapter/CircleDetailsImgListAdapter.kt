/*
 * Shows each image path given at construction as one row, loaded into img_iv of
 * item_circle_img_layout.
 */
package com.solribex.life.adapter

import android.content.Context
import com.solribex.life.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CircleDetailsImgListAdapter(val context: Context, data: List<String>) : BaseRecyclerAdapter<String>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        holder.image(R.id.img_iv, item)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_img_layout
    }
}
