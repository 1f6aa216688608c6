/*
 * Manages a picker grid of chosen images with an add tile after them, capped at maxCount.
 * setImgData replaces the list and redraws the grid. The row whose position equals the list size
 * uses the add layout, and the other rows load their image path with Glide. Taps on add, delete
 * and an image are only reported through AdapterCallBack, so the host owns the list, and a change
 * shows only once the host calls setImgData again.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solribex.life.R

class SelectImgAdapter(val context: Context, val maxCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var imgList: List<String> = ArrayList()
    /**
     * ADD_IMG is 0, and IMG is fixed at 1 when the adapter is built.
     */
    var ADD_IMG = 0
        private set
    val IMG = ADD_IMG + 1


    var inflater: LayoutInflater? = null

    var mAdapterCallBack: AdapterCallBack? = null

    fun setImgData(data: MutableList<String>) {
        imgList = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With two images and room left, positions 0 and 1 are images and position 2 is the add
        // tile.
        return if (imgList.size == 0 || position == imgList.size) {
            ADD_IMG
        } else {
            IMG
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater is created once, from the first parent, and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return if (viewType == ADD_IMG) {
            val view = inflater!!.inflate(R.layout.item_select_img_layout, parent, false)
            AddImgHolder(view)
        } else {
            val view = inflater!!.inflate(R.layout.item_img_layout, parent, false)
            ImgHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AddImgHolder) {
            holder.addIv.setOnClickListener {

                mAdapterCallBack?.add()

            }
        }

        if (holder is ImgHolder) {
            holder.delIv.setOnClickListener {

                // Delete and select only report the row's position; the adapter itself changes
                // nothing.
                mAdapterCallBack?.delete(position)

            }

            holder.imgIv.setOnClickListener {

                mAdapterCallBack?.selected(position)

            }

            Glide.with(context)
                .load(imgList[position])
                .into(holder.imgIv)


        }

    }

    override fun getItemCount(): Int {
        // One extra slot holds the add tile while there are fewer than maxCount images; with
        // maxCount 9 and nine images, only the nine images show.
        return if (imgList.size < maxCount) {
            imgList.size + 1
        } else {
            imgList.size
        }
    }

    class AddImgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addIv: ImageView = itemView.findViewById(R.id.add_iv)
    }

    class ImgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIv: ImageView = itemView.findViewById(R.id.img_iv)
        var delIv: ImageView = itemView.findViewById(R.id.del_iv)
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }


    interface AdapterCallBack {
        fun delete(position: Int)

        fun add()

        fun selected(position: Int)
    }


}
