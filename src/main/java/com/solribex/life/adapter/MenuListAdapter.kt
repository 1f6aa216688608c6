/*
 * Shows menu rows built from the maps passed to the constructor, each keyed "name", "des" and
 * "icon", using item_menu_layout.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import com.solribex.life.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MenuListAdapter(val context: Context, data: List<Map<String, Any>>) :
    BaseRecyclerAdapter<Map<String, Any>>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String, Any>) {
        holder.text(R.id.name_tv, item["name"].toString())
        // When "des" is empty, the description view is set to GONE, so that row has no space for
        // it.
        if (item["des"].toString().isNotEmpty()) {
            holder.visible(R.id.des_tv, View.VISIBLE)
            holder.text(R.id.des_tv, item["des"].toString())
        } else {
            holder.visible(R.id.des_tv, View.GONE)
        }
        // The "icon" value must be an Int, or this cast throws.
        holder.image(R.id.icon_iv, item["icon"] as Int)
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_menu_layout
    }

}
