/*
 * Lays out one item_circle_praise_layout row per Int in the list given at construction.
 */
package com.solribex.life.adapter

import android.content.Context
import com.solribex.life.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CirclePraiseListAdapter(val context: Context, data: List<Int>) : BaseRecyclerAdapter<Int>(data) {

    /**
     * The items are not bound, so each row shows the layout as inflated.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_praise_layout
    }
}
