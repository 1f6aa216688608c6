/*
 * Lists withdrawal records 20 per page with pull-to-refresh and load-more. Both gestures only set
 * pageNum and call requestData. The single recordResult observer then replaces the list when
 * pageNum is 1 or appends otherwise, and it stores the server total that decides whether another
 * page exists.
 */
package com.solribex.life.mvvm.view.activity.home.me

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.solribex.life.R
import com.solribex.life.adapter.WithdrawRecordAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityWithdrawRecordBinding
import com.solribex.life.mvvm.vm.WithdrawRecordActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 提现记录
 */
class WithdrawRecordActivity: BaseActivity<WithdrawRecordActivityVM, ActivityWithdrawRecordBinding>() {

    var pageNum = 1
    var total = 0
    var adapter : WithdrawRecordAdapter ? = null

    override fun initView() {
        vb.titleLl.titleTv.text = "提现记录"
        WidgetUtils.initRecyclerView(vb.recordList, 2, ContextCompat.getColor(this, R.color.color_f0f0f0))
        adapter = WithdrawRecordAdapter()
        vb.recordList.adapter = adapter
        vb.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            vb.refreshLayout.finishLoadMore()
            // Another page is requested only while fewer items are loaded than total. For example,
            // with a total of 45 and 40 loaded, page 3 is requested; once 45 are loaded, the
            // no-more warning shows instead.
            if (adapter?.data?.size!! < total) {
                pageNum += 1
                requestData()
            } else {
                T.w(this@WithdrawRecordActivity, "暂无更多内容~")
                vb.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun requestData() {
        vm.withdrawRecord(data = mutableMapOf("pageNum" to pageNum, "pageSize" to 20))
    }

    override fun showData() {
        vm.recordResult.observe(this, Observer {
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            if(pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total
        })
    }
}
