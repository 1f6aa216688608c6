/*
 * Lists the posts of the user whose id is stored under userid, with paging, pull-to-refresh,
 * load-more and delete. The listeners only set pageNum and call requestData, which sends pageNum,
 * a page size of 20 and that id to vm.getMyDynamicList. The myDynamicList observer then replaces
 * or appends the page and records total. Deleting goes through a confirm dialog, which stores
 * delIndex and calls vm.delDynamic, and the delResult observer removes that row.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solribex.life.R
import com.solribex.life.adapter.FriendDynamicsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityMyPublishedBinding
import com.solribex.life.mvvm.model.DynamicListEntity
import com.solribex.life.mvvm.vm.MyPublishedActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.launch

class MyPublishedActivity: BaseActivity<MyPublishedActivityVM, ActivityMyPublishedBinding>() {

    /**
     * Page to request next; a refresh resets it to 1.
     */
    var pageNum = 1
    var total = 0
    var adapter : FriendDynamicsListAdapter? = null

    override fun initView() {
        vb.titleLl.titleTv.setText("我的动态")
        WidgetUtils.initRecyclerView(vb.dynamicList, 2, Color.parseColor("#f0f0f0"))
        adapter = FriendDynamicsListAdapter(this)
        vb.dynamicList.adapter = adapter
        adapter!!.setOnItemClickListener { view, bean, position ->
            startActivity(Intent(this, DynamicsDetailsActivity::class.java).putExtra("dynamicsId", bean.id))
        }

        adapter!!.setmAdapterCallBack(object : FriendDynamicsListAdapter.AdapterCallBack{
            override fun del(index: Int, item: DynamicListEntity.DataBean) {
                confirmDialog = ConfirmDialog.Builder(this@MyPublishedActivity)
                    .setTitle("提示")
                    .setTips("是否要删除当前动态?")
                    .setCancelText("取消")
                    .setConfirmText("确认 ")
                    .setButtonListener(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            if(confirmDialog!=null)confirmDialog!!.dismiss()
                            // The listener checks the clicked view id, so only the confirm button
                            // deletes; any click on the dialog dismisses it first.
                            if(view.id == R.id.confirm_btn){
                                // Saved in a field because the delete result arrives later through
                                // delResult, which carries no index of its own.
                                delIndex = index
                                vm.delDynamic(item.id!!)
                            }
                        }
                    }).create()
                confirmDialog?.show()
            }
        })

        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            // Example: 20 rows loaded with a total of 45 requests page 2, while 40 rows with a
            // total of 40 stops loading instead.
            val size = adapter?.data!!.size
            if(size < total){
                pageNum += 1
                requestData()
            }else{
                vb.refreshLayout.finishLoadMore()
                T.w(this, "暂无更多内容~")
            }
        }

    }

    override fun requestData() {
        val id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        vm.getMyDynamicList(mutableMapOf("pageNum" to pageNum,
                    "pageSize" to 20,
                    "userId" to id))
    }

    override fun showData() {
        vm.myDynamicList.observe(this){
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            // Page 1 (the first load or a refresh) replaces the list, and any later page is
            // appended.
            if(pageNum==1){
                adapter?.refresh(it.data)
            }else{
                adapter?.loadMore(it.data)
            }
            total = it.total
        }
        vm.delResult.observe(this){
            lifecycleScope.launch {
                adapter?.delete(delIndex)
                // Rebinds every row from the removed position to the end. For example, deleting
                // index 3 leaves 10 rows, so the 7 rows whose positions shifted are rebound.
                adapter?.notifyItemRangeChanged(
                    delIndex,
                    adapter!!.data.size - delIndex
                );
            }
        }
    }

    var confirmDialog: ConfirmDialog? = null
    var delIndex = -1
}
