/*
 * Binds each map in data to a row showing its icon and title, and reports a tapped row to the
 * AdapterCallBack by its current position.
 */
package com.solribex.life.mvvm.view.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solribex.life.databinding.ItemWorkMenuLayoutBinding

/**
 * The entries of a SmartMenu: each map holds an "icon" (mipmap id) and a "title".
 */
class MenuAdapter(private val data: MutableList<Map<String, Any>>) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    private var mAdapterCallBack: AdapterCallBack? = null

    interface AdapterCallBack {
        fun clickItem(position: Int)
    }

    fun setAdapterCallBack(callBack: AdapterCallBack) {
        mAdapterCallBack = callBack
    }

    class ViewHolder(val binding: ItemWorkMenuLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWorkMenuLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        /**
         * The cast throws if an entry's icon is missing or not an Int; a missing title shows as
         * the text "null".
         */
        holder.binding.imageView.setImageResource(item["icon"] as Int)
        holder.binding.titleTv.text = item["title"].toString()
        /**
         * adapterPosition is read at tap time, so a row shifted since binding reports its current
         * index, or -1 while a layout is pending.
         */
        holder.binding.menuBtn.setOnClickListener { mAdapterCallBack?.clickItem(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = data.size
}
