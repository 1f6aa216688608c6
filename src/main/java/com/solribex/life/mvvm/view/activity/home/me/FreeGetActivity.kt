/*
 * Shows free-exchange goods in a two-column grid with pull-to-refresh and paged loading. pageNum
 * is shared state: requestData asks for that page with 20 items, and showData replaces the list
 * when it is 1 and appends otherwise. The total from each response decides whether load-more
 * fetches another page. Tapping exchange opens FreeConfirmOrderActivity with the item as JSON
 * under "goodsInfo".
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.solribex.life.adapter.FreeGoodsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityFreeGetBinding
import com.solribex.life.mvvm.model.GoodsListEntity
import com.solribex.life.mvvm.view.activity.mall.FreeConfirmOrderActivity
import com.solribex.life.mvvm.vm.FreeGetActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

class FreeGetActivity : BaseActivity<FreeGetActivityVM, ActivityFreeGetBinding>() {

    var goodsAdapter : FreeGoodsListAdapter? = null;
    var total = 0;
    var pageNum = 1;

    override fun initView() {
        //切换为2列的表格样式
        WidgetUtils.initGridRecyclerView(vb.prizeList, 2)
        goodsAdapter = FreeGoodsListAdapter(this)
        vb.prizeList.adapter = goodsAdapter

        goodsAdapter!!.setmAdapterCallBack(object : FreeGoodsListAdapter.AdapterCallBack {
            override fun exchange(item: GoodsListEntity.DataBean) {
                startActivity(
                    Intent(this@FreeGetActivity, FreeConfirmOrderActivity::class.java)
                        .putExtra("goodsInfo", JSONObject.toJSONString(item))
                )
            }
        })

        vb.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes showData replace the list instead of appending to it.
            pageNum = 1;
            requestData();
        }

        vb.refreshLayout.setOnLoadMoreListener {
            // Fetches more only while fewer items are loaded than the server total, e.g. 20 loaded
            // of 45 moves to page 2; otherwise it ends the spinner and shows a toast.
            var loadCcount = goodsAdapter!!.data.size;
            if (loadCcount < total) {
                pageNum++
                requestData();
            } else {
                vb.refreshLayout.finishLoadMore();
                T.w(this,"暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getGoodsList(mutableMapOf(
            "pageNum" to pageNum,
            "pageSize" to 20
        ))
    }

    override fun showData() {
        vm.goodsList.observe(this) {
            total = it.total;
            // Page 1 means a first load or a refresh, so the list is replaced rather than
            // appended.
            if(pageNum == 1){
                vb.refreshLayout.finishRefresh();
                goodsAdapter?.refresh(it.data)
            }else{
                vb.refreshLayout.finishLoadMore();
                goodsAdapter?.loadMore(it.data)
            }

            if (total < 6) {
                vb.refreshLayout.setEnableLoadMore(false);
            } else {
                vb.refreshLayout.setEnableLoadMore(true);
            }
        }
    }
}
