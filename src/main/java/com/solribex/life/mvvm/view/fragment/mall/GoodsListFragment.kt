/*
 * Shows one category's goods as a two-column grid that pages in 20 items at a time, with
 * pull-to-refresh and pull-up load-more. Every request goes through requestData or searchGoods to
 * the view model, and the goodsList observer in showData puts each response into the adapter. The
 * observer uses pageNum to decide whether to replace the list or append to it, so pageNum must be
 * set before each request. Exchanging an item opens order confirmation only when onResume has read
 * a user id. Tapping an item opens its detail screen.
 */
package com.solribex.life.mvvm.view.fragment.mall

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.solribex.life.adapter.GoodsListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentGoodsListBinding
import com.solribex.life.mvvm.model.GoodsListEntity
import com.solribex.life.mvvm.view.activity.mall.ConfirmOrderActivity
import com.solribex.life.mvvm.view.activity.mall.GoodsInfoActivity
import com.solribex.life.mvvm.vm.GoodsListFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class GoodsListFragment: BaseFragment<GoodsListFragmentVM, FragmentGoodsListBinding>(){
    /**
     * Category id from the arguments that newInstance writes; every request sends it as cgId.
     */
    var typeId = ""
    /**
     * The page asked for next. showData reads it to choose between replacing the list (page 1) and
     * appending to it.
     */
    var pageNum = 1
    var goodsAdapter: GoodsListAdapter? = null
    /**
     * Item count the server reports, updated on each response. Load-more compares the adapter's
     * size with it.
     */
    var total = 0
    /** The word of the current search ("" for the whole category); its next pages ask with it. */
    var searchName = ""
    /**
     * Refreshed from shared preferences in each onResume and empty until then. exchange treats an
     * empty value as not logged in.
     */
    var userId = ""
    override fun initView() {
        typeId = requireArguments().getString("typeId","")
        WidgetUtils.initGridRecyclerView(vb.goodsList,2)
        goodsAdapter = GoodsListAdapter(requireActivity())
        vb.goodsList.adapter = goodsAdapter
        goodsAdapter!!.setmAdapterCallBack(object :GoodsListAdapter.AdapterCallBack{
            override fun exchange(item: GoodsListEntity.DataBean) {
                if (userId.isEmpty()){
                    T.w(requireActivity(),"请先登录")
                    return
                }
                startActivity(Intent(requireContext(),ConfirmOrderActivity::class.java).putExtra("goodsList",
                    JSONObject.toJSONString(item)))
            }
        })
        goodsAdapter!!.setOnItemClickListener { view, bean, position ->
            startActivity(Intent(requireActivity(),GoodsInfoActivity::class.java)
                .putExtra("id",bean.id))
        }

        vb.refreshLayout.setOnRefreshListener{
            pageNum = 1
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener{
            val dataSize = goodsAdapter?.data?.size!!
            // Example with total 45 and 20 per page: at 20 and then 40 items, pages 2 and 3 load.
            // At 45 the listener only ends the load-more animation and shows a notice.
            if (dataSize < total){
                pageNum++
                requestData()
            }else{
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(),"暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getGoodsList(mutableMapOf(
            "cgId" to typeId,
            "pageNum" to pageNum,
            "pageSize" to 20,
            "name" to searchName)
        )
    }

    fun searchGoods(name: String){
        // Resetting to page 1 makes showData replace the list with the results. searchName keeps
        // the word, so later pages and pull-to-refresh ask with the same filter.
        pageNum = 1
        searchName = name
        vm.getGoodsList(mutableMapOf(
            "cgId" to typeId,
            "pageNum" to pageNum,
            "pageSize" to 20,
            "name" to name
        ))
    }

    override fun showData() {
        vm.goodsList.observe(this){
            total = it.total
            // pageNum still holds the page that was requested, so a response for page 1 replaces
            // the list and any other page is appended.
            if (pageNum == 1){
                vb.refreshLayout.finishRefresh()
                goodsAdapter?.refresh(it.data)
            }else{
                vb.refreshLayout.finishLoadMore()
                goodsAdapter?.loadMore(it.data)
            }
            if (total < 6){  //防止刚进页面出现上拉加载
                vb.refreshLayout.setEnableLoadMore(false)
            }else{
                vb.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"userid","")
    }

    companion object{
        fun newInstance(typeId: String): GoodsListFragment{
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putString("typeId",typeId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
