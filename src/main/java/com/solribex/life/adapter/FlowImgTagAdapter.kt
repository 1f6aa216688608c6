/*
 * Shows a list of image URLs as tiles in a flow layout. Each tile is loaded with Glide into tag_iv
 * of item_flow_img_tag_layout, and taps are reported by tile index through a single-method
 * callback.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.solribex.life.R
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

class FlowImgTagAdapter(context: Context) :
    BaseTagAdapter<String, ImageView>(context) {

    var mAdapterCallBack: AdapterCallBack? = null

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface AdapterCallBack {

        fun clickImg(position: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_flow_img_tag_layout
    }

    override fun newViewHolder(convertView: View): ImageView {
        return convertView.findViewById(R.id.tag_iv)
    }

    /**
     * position is the index within this tag list, so the caller can use it directly on the same
     * URL list it added.
     */
    override fun convert(imgView: ImageView, item: String, position: Int) {
        Glide.with(context).load(item).into(imgView)

        imgView.setOnClickListener{
            mAdapterCallBack?.let { mAdapterCallBack!!.clickImg(position) }
        }
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }


}
