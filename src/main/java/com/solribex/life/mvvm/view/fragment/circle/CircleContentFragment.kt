/*
 * Shows one category's content in a paged two-column list, sending typeId as sortId. requestData
 * sends the current pageNum and a page size of 20 to the view model. The observer in showData
 * replaces the list when pageNum is 1 and appends otherwise, then stores the reported total.
 * Pull-to-refresh resets pageNum to 1, and load-more advances it only while fewer items are loaded
 * than total. pageNum, total and adapter are the state these callbacks share.
 */
package com.solribex.life.mvvm.view.fragment.circle

import android.content.Intent
import android.graphics.Color
import com.solribex.life.adapter.CircleContentListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentCircleContentLayoutBinding
import com.solribex.life.mvvm.view.activity.circle.CircleDetailsActivity
import com.solribex.life.mvvm.vm.CircleContentFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

class CircleContentFragment(val typeId: String) :
    BaseFragment<CircleContentFragmentVM, FragmentCircleContentLayoutBinding>() {

    override fun requestData() {
        // 请求参数
        val data = mutableMapOf<String, Any>()
        data.put("sortId", typeId)
        data.put("pageNum", pageNum)
        data.put("pageSize", 20)
        vm.getContentList(data)
    }

    var adapter: CircleContentListAdapter? = null
    override fun initView() {
        WidgetUtils.initRecyclerView(vb.contentList, 2, Color.parseColor("#f0f0f0"))
        adapter = CircleContentListAdapter(requireActivity())

        vb.contentList.adapter = adapter
        // A tap opens CircleDetailsActivity and passes the tapped item's id under the "id" extra.
        adapter!!.setOnItemClickListener { view, data, position ->
            startActivity(
                Intent(requireActivity(), CircleDetailsActivity::class.java)
                    .putExtra("id", data.id)
            )
        }
        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {

            val count = adapter?.data?.size
            // With total 45 and 40 items loaded, pageNum goes from 2 to 3 and a request is sent.
            // With all 45 loaded, the load-more spinner is closed and a toast says there is
            // nothing more.
            if (count!! < total) {
                pageNum += 1
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(), "暂无更多内容~")
            }
        }
    }

    var pageNum = 1
    override fun showData() {
        vm.contentList.observe(viewLifecycleOwner) {
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            // The choice between replacing and appending depends on pageNum, so each listener sets
            // it before calling requestData.
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total.toInt()
            // Load-more is switched off when the server reports a total of zero.
            vb.refreshLayout.setEnableLoadMore(total > 0)
        }
    }

    var total = 0
}
