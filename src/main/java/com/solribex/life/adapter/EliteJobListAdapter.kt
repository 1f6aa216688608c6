/*
 * Shows one item_elite_job_layout row per Int item added later, since the adapter starts with no
 * data.
 */
package com.solribex.life.adapter

import android.content.Context
import com.solribex.life.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class EliteJobListAdapter(val context: Context) : BaseRecyclerAdapter<Int>() {

    /**
     * Binding is empty, so rows show only the inflated layout.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_elite_job_layout
    }
}
