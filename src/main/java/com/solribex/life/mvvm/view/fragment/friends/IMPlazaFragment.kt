/*
 * Shows plaza dynamics fetched 20 per page through the view model, with pull-to-refresh and
 * load-more. Tapping an avatar opens FriendsInfoActivity with its targetId, and tapping an item
 * opens DynamicsDetailsActivity with its id. pageNum is shared by the listeners and the observer,
 * and it decides whether a response replaces the list or is appended to it. total, from the latest
 * response, decides whether more pages are requested.
 */
package com.solribex.life.mvvm.view.fragment.friends

import android.content.Intent
import android.graphics.Color
import com.solribex.life.adapter.PlazaDynamicsListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentImPlazaLayoutBinding
import com.solribex.life.mvvm.view.activity.friends.DynamicsDetailsActivity
import com.solribex.life.mvvm.view.activity.friends.FriendsInfoActivity
import com.solribex.life.mvvm.vm.IMPlazaFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

class IMPlazaFragment :
    BaseFragment<IMPlazaFragmentVM, FragmentImPlazaLayoutBinding>() {

    var adapter : PlazaDynamicsListAdapter? = null
    /**
     * Item count reported by the most recent response.
     */
    var total = 0
    var pageNum = 1
    override fun initView() {
        WidgetUtils.initRecyclerView(vb.dynamicsList,2,Color.parseColor("#f0f0f0"))
        adapter = PlazaDynamicsListAdapter(requireActivity())
        vb.dynamicsList.adapter = adapter
        // Load-more stays off until a response reports a total above 5.
        vb.refreshLayout.setEnableLoadMore(false)
        adapter!!.setmAdapterCallBack(object : PlazaDynamicsListAdapter.AdapterCallBack{
            override fun clickAvatar(targetId: String) {
                startActivity(Intent(activity,FriendsInfoActivity::class.java).putExtra("targetId",targetId))
            }
        })
        adapter!!.setOnItemClickListener { view, bean, i ->
            startActivity(Intent(activity,DynamicsDetailsActivity::class.java).putExtra("dynamicsId",bean.id))
        }
        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // With 20 items held and total 45, page 2 is requested; once 45 items are held,
            // loading stops and a toast appears instead.
            if(adapter?.data?.size!! < total){
                pageNum++
                requestData()
            }else{
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(),"暂无更多内容~")
            }
        }
    }

    override fun requestData() {

        vm.getDynamicList(mutableMapOf("pageNum" to pageNum,"pageSize" to 20))
    }

    override fun showData() {
        vm.dynamicListResult.observe(this){
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            // Page 1 (first load or refresh) replaces the list, and later pages append to it.
            if(pageNum == 1){
                adapter?.refresh(it.data)
            }else{
                adapter?.loadMore(it.data)
            }
            total = it.total
            // Load-more is only ever turned on here, never back off.
            if(total > 5){
                vb.refreshLayout.setEnableLoadMore(true)
            }
        }
    }
}
