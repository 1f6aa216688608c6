/*
 * Shows a paged list of gold-coin records. Pull-to-refresh resets pageNum to 1, and load-more
 * advances it only while the adapter holds fewer rows than the server's total. Each request reads
 * the current pageNum, and the observer in showData uses that same pageNum to decide whether the
 * returned rows replace the list or are appended to it.
 */
package com.solribex.life.mvvm.view.activity.home.me

import androidx.core.content.ContextCompat
import com.solribex.life.R
import com.solribex.life.adapter.GoldDetailsAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityGoldDetailsBinding
import com.solribex.life.mvvm.vm.GoldDetailsActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * 金币明细
 *
 */
class GoldDetailsActivity :
    BaseActivity<GoldDetailsActivityVM, ActivityGoldDetailsBinding>() {

    /**
     * Page sent with the next request; also read when the response arrives, so it must not change
     * between the two.
     */
    var pageNum = 1
    /**
     * Server-reported row count from the latest response; 0 until the first response arrives.
     */
    var total = 0
    var adapter: GoldDetailsAdapter? = null

    override fun initView() {
        vb.titleLl.titleTv.text = "金币明细"

        WidgetUtils.initRecyclerView(vb.detailsList, 2, ContextCompat.getColor(this,R.color.color_f0f0f0))
        adapter = GoldDetailsAdapter()
        vb.detailsList.adapter = adapter
        // A refresh restarts from page 1, so the observer will replace the list instead of
        // appending.
        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {

            vb.refreshLayout.finishLoadMore()
            // Example with pageSize 20 and total 45: after two pages the adapter holds 40 < 45, so
            // page 3 is requested; after that 45 < 45 is false and the tip shows.
            if (adapter?.data?.size!! < total) {
                pageNum += 1
                requestData()
            } else {
                T.w(this,"暂无更多内容~")
                vb.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun requestData() {
        // User id is read from the default preferences on each request, falling back to an empty
        // string.
        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        vm.goldDetails(mutableMapOf("pageNum" to pageNum,"pageSize" to 20,"userId" to userId))
    }

    override fun showData() {
        vm.detailsResult.observe(this) {
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            // Page 1 replaces the adapter contents; any later page is appended after the rows
            // already shown.
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            }
            else{
                adapter?.loadMore(it.data)
            }
            total = it.total
        }
    }
}
