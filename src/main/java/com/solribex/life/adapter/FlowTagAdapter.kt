/*
 * Renders plain string tags in a flow layout, setting each string on tag_tv of
 * item_flow_tag_layout, with no click handling.
 */
package com.solribex.life.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.solribex.life.R
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

class FlowTagAdapter(context: Context) :
    BaseTagAdapter<String, TextView>(context) {


    override fun getLayoutId(): Int {
        return R.layout.item_flow_tag_layout
    }

    override fun newViewHolder(convertView: View): TextView {
        return convertView.findViewById(R.id.tag_tv)
    }

    override fun convert(textView: TextView, item: String, position: Int) {
        textView.setText(item)
    }


}
