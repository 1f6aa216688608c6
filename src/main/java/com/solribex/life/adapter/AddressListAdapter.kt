/*
 * Binds saved addresses into rows showing name, phone and address, a default-address checkbox, and
 * edit and delete buttons. Each user action goes to the AdapterCallBack set through
 * setmAdapterCallBack, and nothing happens if none is set. The adapter never changes its own data,
 * so the caller must update the list and rebind to show a new default or a deletion.
 */
package com.solribex.life.adapter

import android.view.View
import android.widget.CheckBox
import com.solribex.life.R
import com.solribex.life.mvvm.model.AddressListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AddressListAdapter : BaseRecyclerAdapter<AddressListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: AddressListEntity.DataBean) {
        // Only the last row shows empty_view: with three items, position 2 shows it and positions
        // 0 and 1 hide it.
        if (position == data.size - 1) {
            holder.visible(R.id.empty_view, View.VISIBLE)
        } else {
            holder.visible(R.id.empty_view, View.GONE)
        }
        holder.text(R.id.name_tv, item.name)
        holder.text(R.id.phone_tv, item.phone)
        holder.text(R.id.address_tv, item.cite)
        val setBtn = holder.getView<CheckBox>(R.id.set_default_btn)
        // Drop the listener of a recycled row so restoring the state does not report the previous item
        setBtn.setOnCheckedChangeListener(null)
        // State "1" marks a non-default address, shown unchecked with the set-as-default label;
        // any other value, null included, shows it checked as the default. The box is set before
        // the listener is attached, so this step never calls setDefault.
        if (item.state == "1") {
            setBtn.isChecked = false
            setBtn.text = "设为默认地址"
        } else {
            setBtn.isChecked = true
            setBtn.text = "默认地址"
        }
        setBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapterCallBack?.setDefault(item, isChecked)
        }
        holder.click(R.id.edit_btn, View.OnClickListener {
            mAdapterCallBack?.edit(item)
        })
        holder.click(R.id.del_btn, View.OnClickListener {
            mAdapterCallBack?.delete(position, item)
        })
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_address_layout
    }

    interface AdapterCallBack {
        fun setDefault(item: AddressListEntity.DataBean, check: Boolean)
        fun edit(item: AddressListEntity.DataBean)
        fun delete(position: Int, item: AddressListEntity.DataBean)
    }

    fun setmAdapterCallBack(mAdapterCallBack: AdapterCallBack?) {
        this.mAdapterCallBack = mAdapterCallBack
    }

}
