/*
 * Shows a paged list of either the current user's fans or the users they follow, chosen by the
 * "type" intent extra, and lets each row toggle its follow state. initView reads the type, sets up
 * the adapter and the refresh and load-more listeners, requestData asks the view model for a page,
 * and showData observes the results. A follow or unfollow tap stores the row and its position in
 * itemBean and mIndex, which the result observers then update in place before redrawing that row.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.graphics.Color
import com.solribex.life.adapter.FansListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityFollowListBinding
import com.solribex.life.mvvm.model.FansFollowListEntity
import com.solribex.life.mvvm.vm.FansFollowListActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class FollowListActivity : BaseActivity<FansFollowListActivityVM, ActivityFollowListBinding>() {

    /**
     * Refresh resets this to 1, which makes showData replace the list rather than append to it.
     */
    var pageNum = 1
    /**
     * Server-reported count from the last page; with 20 rows loaded and a total of 45, load-more
     * asks for page 2.
     */
    var total = 0
    // 0: fans list, otherwise: follow list
    var type = 0
    var adapter: FansListAdapter? = null
    /**
     * Set by the adapter callback before each follow request, then read by the result observers.
     */
    var mIndex = -1
    var itemBean: FansFollowListEntity.DataBean? = null

    override fun initView() {

        type = intent.getIntExtra("type", 0)

        if (type == 0){
            vb.titleLl.titleTv.text = "我的粉丝"
        }else{
            vb.titleLl.titleTv.text = "我的关注"
        }

        WidgetUtils.initRecyclerView(vb.followList, 2, Color.parseColor("#f0f0f0"))
        adapter = FansListAdapter(type, this)
        vb.followList.adapter = adapter
        vb.followList.itemAnimator = null

        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        adapter!!.setmAdapterCallBack(object : FansListAdapter.AdapterCallBack {
            override fun follow(position: Int, item: FansFollowListEntity.DataBean) {

                itemBean = item
                mIndex = position
                // In the fans list the row's userId is the person to follow; in the follow list it
                // is followedId.
                vm.follow(mutableMapOf("followedId" to (if (type == 0) item.userId else item.followedId), "userId" to userId))
            }

            override fun cancelFollow(position: Int, item: FansFollowListEntity.DataBean) {
                itemBean = item
                mIndex = position
                vm.cancelFollow(mutableMapOf("followedId" to (if (type == 0) item.userId else item.followedId), "userId" to userId))
            }
        })

        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            if (adapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(this, "暂无更多内容~")
            }
        }

    }

    override fun requestData() {

        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        if(type == 0){
            // Fans are found by followedId equal to the current user, followed users by userId
            // equal to the current user.
            vm.getFansFollowList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "followedId" to userId))
        }else{
            vm.getFansFollowList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "userId" to userId))
        }

    }

    override fun showData() {
        vm.fansFollowList.observe(this) {
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total
        }

        vm.followResult.observe(this){
            // The fans list tracks followFans and the follow list tracks follow, so only the flag
            // matching the list type changes.
            if (type == 0){
                itemBean?.followFans = 1
            }else{
                itemBean?.follow = 1
            }
            adapter!!.notifyItemChanged(mIndex)
        }

        vm.cancelFollowResult.observe(this){
            if (type == 0){
                itemBean?.followFans = 0
            }else{
                itemBean?.follow = 0
            }
            adapter!!.notifyItemChanged(mIndex)
        }
    }
}
