/*
 * Shows a user's profile: name, avatar, verification badge, tags, fan and follow counts, follow
 * state, and a paged list of that user's posts. initView reads the target id from the intent and
 * the own id from preferences, then wires the list, the delete dialog, load-more and the buttons.
 * requestData asks the view model for the profile and the current page, and showData observes the
 * view model's LiveData to redraw. Follow and unfollow results flip isFollow and the button style,
 * then refetch the profile. Deletion stores delIndex before the request so the delResult observer
 * knows which row to remove.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.FlowTagAdapter
import com.solribex.life.adapter.FriendDynamicsListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityFriendsInfoBinding
import com.solribex.life.mvvm.model.DynamicListEntity
import com.solribex.life.mvvm.vm.FriendsInfoActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.launch

class FriendsInfoActivity : BaseActivity<FriendsInfoActivityVM, ActivityFriendsInfoBinding>(), View.OnClickListener {

    var adapter: FriendDynamicsListAdapter? = null
    var tagAdapter: FlowTagAdapter? = null
    /**
     * Server-reported item count from the latest list response; load-more compares it with the
     * adapter's size.
     */
    var total: Int = 0
    /**
     * Starts at 1; page 1 replaces the list, higher pages append to it.
     */
    var pageNum = 1
    /**
     * Decides whether a click on the follow button follows or unfollows.
     */
    var isFollow = false
    var targetId = "" //对方id
    var userId = "" //自己id
    var confirmDialog: ConfirmDialog? = null
    /**
     * Stays -1 until a delete is confirmed in the dialog.
     */
    var delIndex = -1

    override fun initView() {

        vb.titleLl.titleTv.text = "***"
        // A missing extra becomes an empty id, which is still compared with the own id below.
        targetId = intent.getStringExtra("targetId") ?: ""
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        WidgetUtils.initRecyclerView(vb.dynamicsList, 2, Color.parseColor("#f0f0f0"))
        adapter = FriendDynamicsListAdapter(this)
        vb.dynamicsList.adapter = adapter
        adapter!!.setOnItemClickListener { _, bean, _ ->
            startActivity(Intent(this, DynamicsDetailsActivity::class.java).putExtra("dynamicsId", bean.id))
        }
        adapter!!.setmAdapterCallBack(object : FriendDynamicsListAdapter.AdapterCallBack {
            override fun del(index: Int, item: DynamicListEntity.DataBean) {
                // Kept in a field so the button listener can dismiss it.
                confirmDialog = ConfirmDialog.Builder(this@FriendsInfoActivity)
                    .setTitle("提示").setTips("是否要删除当前动态?").setCancelText("取消").setConfirmText("确认 ")
                    .setButtonListener { v ->
                        if (confirmDialog != null) {
                            confirmDialog!!.dismiss()
                        }
                        // Any button closes the dialog; only confirm_btn sends the delete.
                        when(v.id){
                            R.id.confirm_btn->{
                                // Must be set before the request, because the delResult observer
                                // reads it.
                                delIndex = index
                                vm.delDynamic(item.id)
                            }
                        }
                    }.create()
                confirmDialog?.show()
            }

        })

        // Refresh is always off, and load-more stays off until a response reports more than 5
        // items.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnLoadMoreListener {
            val count = adapter?.data?.size
            // With 20 rows shown and total 45, pageNum becomes 2 and the next page is fetched; at
            // 45 of 45 it stops and shows a toast.
            if (count!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(this, "暂无更多内容~")
            }

        }
        // Own profile hides follow and chat and makes the fan/follow counts clickable; another
        // user's profile does the opposite, so onClick only receives the views wired here.
        if (userId == targetId) { //自己查看自己
            vb.followBtn.visibility = View.GONE
            vb.accostBtn.visibility = View.GONE
            vb.fansLl.setOnClickListener(this)
            vb.followLl.setOnClickListener(this)
        } else {
            vb.followBtn.visibility = View.VISIBLE
            vb.accostBtn.visibility = View.VISIBLE
            vb.followBtn.setOnClickListener(this)
            vb.accostBtn.setOnClickListener(this)
        }
    }

    override fun requestData() {
        vm.getUserInfo(targetId, false)
        // Requests a page of 20 of the target user's posts; requestData also refetches the profile
        // on every page.
        vm.getMyDynamicList(mutableMapOf(Pair("pageNum", pageNum), Pair("pageSize", 20), Pair("userId", targetId)))
    }

    override fun showData() {
        // Nothing is redrawn when the response carries no userInfo.
        vm.userInfo.observe(this, Observer { it ->
            it.userInfo?.let { item ->
                vb.titleLl.titleTv.text = item.nickName
                Glide.with(this).load(item.avatar).into(vb.avatarIv)
                // Only 0 hides the badge; any other value shows it.
                if (item.autonym == 0) { //0未认证 1已认证
                    vb.realTag.visibility = View.GONE
                } else {
                    vb.realTag.visibility = View.VISIBLE
                }
                //标签数据
                val tagList = ArrayList<String>()
                // Occupation comes first, then hobbies; with neither, the tag area is hidden.
                if (item.occupation != null) {
                    tagList.add(item.occupation!!) //职业
                }
                if (item.hobbys != null) { //爱好
                    tagList.addAll(item.hobbys!!)
                }
                if (tagList.size == 0) {
                    vb.flowTag.visibility = View.GONE
                } else {
                    // A fresh tag adapter is built on each update instead of adding to the
                    // previous one.
                    tagAdapter = FlowTagAdapter(this)
                    vb.flowTag.setAdapter(tagAdapter)
                    vb.flowTag.visibility = View.VISIBLE
                    tagAdapter!!.addTags(tagList)
                }
                vb.fansTv.text = item.fanSum.toString()
                vb.followTv.text = item.gsum.toString()
                // A null or blank follow value counts as not followed.
                if (item.follow == null || item.follow!!.isBlank()) { //未关注
                    isFollow = false
                    vb.followBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)
                    vb.followBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                    vb.followBtn.text = "关注"
                } else {
                    isFollow = true
                    vb.followBtn.setBackgroundResource(R.drawable.box_0086ff_r30)
                    vb.followBtn.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
                    vb.followBtn.text = "已关注"
                }
            }
        })
        vm.myDynamicList.observe(this) { it ->
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total.toInt()
            // Once enabled, load-more is not turned off again by this observer.
            if (total > 5) {
                vb.refreshLayout.setEnableLoadMore(true)
            }
        }
        // The button is restyled at once, then the profile is refetched so the counts match the
        // server.
        vm.followResult.observe(this){
            isFollow = true
            vb.followBtn.setBackgroundResource(R.drawable.box_0086ff_r30)
            vb.followBtn.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
            vb.followBtn.text = "已关注"
            vm.getUserInfo(targetId, false)

        }
        vm.cancelFollowResult.observe(this){
            isFollow = false
            vb.followBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)
            vb.followBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            vb.followBtn.text = "关注"
            vm.getUserInfo(targetId, false)
        }

        vm.delResult.observe(this){
            lifecycleScope.launch {
                // With 10 rows and delIndex 3, the list drops to 9 and rows 3 to 8 (6 rows) are
                // rebound so their positions update.
                adapter?.delete(delIndex)
                adapter?.notifyItemRangeChanged(delIndex,adapter!!.data.size-delIndex)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.follow_btn ->{ //关注
                if (isFollow) {
                    // Follow and unfollow send the same map; only isFollow picks the call.
                    vm.cancelFollow(mutableMapOf(Pair("followedId", targetId), Pair("userId", userId)))
                } else {
                    vm.follow(mutableMapOf(Pair("followedId", targetId), Pair("userId", userId)))

                }
            }
            R.id.accost_btn->{ //聊天
                startActivity(Intent(this,ChatActivity::class.java).putExtra("targetId",targetId))
            }
            // type 0 opens the fan list, type 1 the follow list.
            R.id.fans_ll -> startActivity(Intent(this, FollowListActivity::class.java).putExtra("type", 0))
            R.id.follow_ll -> startActivity(Intent(this, FollowListActivity::class.java).putExtra("type", 1))
        }
    }


}
