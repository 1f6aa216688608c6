/*
 * Shows one page-by-page list of orders, filtered by a state string passed in through the fragment
 * arguments. Pull-to-refresh resets to page 1, and load-more moves to the next page only while
 * fewer items are loaded than the server's total. requestData sends the current page to the view
 * model. showData observes the reply and uses pageNum to decide whether to replace or append the
 * rows, so pageNum is shared state that both paths rely on. Tapping a row opens OrderInfoActivity
 * with that order's batch number.
 */
package com.solribex.life.mvvm.view.fragment.mall

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.solribex.life.adapter.OrderListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentMallOrderListBinding
import com.solribex.life.mvvm.model.OrderListEntity
import com.solribex.life.mvvm.view.activity.mall.OrderInfoActivity
import com.solribex.life.mvvm.vm.OrderListFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class OrderListFragment : BaseFragment<OrderListFragmentVM, FragmentMallOrderListBinding>() {
    var adapter: OrderListAdapter? = null
    /**
     * Item count reported by the last response; load-more compares the adapter's size against it
     * to decide whether another page exists.
     */
    var total = 0
    /**
     * One-based page index; it must be set before requestData runs, because showData reads it
     * later to choose replace or append.
     */
    var pageNum = 1
    var type = ""
    var userId = ""
    override fun initView() {
        type = requireArguments().getString("type", "")
        WidgetUtils.initRecyclerView(vb.orderList, 0)
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        // An empty stored user id picks the not-logged-in tip for the empty-state area; otherwise
        // the plain empty-list tip is used.
        if (userId.isEmpty()) {
            vb.tipsStr.setText("请先登录后再查看")
        } else {
            vb.tipsStr.setText("暂无订单")
        }
        adapter = OrderListAdapter()
        vb.orderList.setAdapter(adapter)
        adapter?.setOnItemClickListener { _: View, bean: OrderListEntity.DataBean, _: Int ->
            startActivity(
                Intent(requireActivity(), OrderInfoActivity::class.java)
                    .putExtra("orderId", bean.ddBatchno)
            )
        }
        vb.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes showData replace the list instead of appending to it.
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Stops the footer at once, since the else branch makes no request that would stop it
            // later.
            vb.refreshLayout.finishLoadMore()
            // Example: with total 45 and 40 rows loaded, the page goes from 2 to 3 and a request
            // is made; at 45 rows a toast is shown instead.
            if (adapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                T.w(requireActivity(), "暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        val params = mutableMapOf<String, Any>()
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("state", type)
        params.put("userId", userId)
        vm.getOrderList(params)
    }

    override fun showData() {
        vm.orderList.observe(this, Observer {
            total = it.total
            // A total of 0 shows the no-data layout, including the login tip chosen in initView.
            if (total > 0) {
                vb.noDataLl.setVisibility(View.GONE)
            } else {
                vb.noDataLl.setVisibility(View.VISIBLE)
            }
            // Both indicators are finished because the reply may answer either a refresh or a
            // load-more.
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }

        })
    }

    companion object {
        /**
         * Stores the state filter in the arguments, where initView reads it with an empty default.
         */
        fun newInstance(type: String): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
