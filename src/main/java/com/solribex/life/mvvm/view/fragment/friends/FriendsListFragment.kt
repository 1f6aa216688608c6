/*
 * Shows a paged list of friends, where tapping a row opens the friend's profile and the adapter's
 * chat callback opens a chat, both passing the friend's userId as targetId. The constructor's type
 * chooses the query: 0 asks for plain pages, and any other value adds the current position.
 * Refresh resets pageNum to 1 and load-more advances it, both through requestData. The friednList
 * result observed in showData replaces or appends rows and records the total used to decide
 * whether more pages exist.
 */
package com.solribex.life.mvvm.view.fragment.friends

import android.content.Intent
import android.graphics.Color
import com.solribex.life.adapter.FriendListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentFriendsListBinding
import com.solribex.life.mvvm.model.FriendListEntity
import com.solribex.life.mvvm.view.activity.friends.ChatActivity
import com.solribex.life.mvvm.view.activity.friends.FriendsInfoActivity
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.vm.FriendsListFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

class FriendsListFragment(var type : Int = 0) :
    BaseFragment<FriendsListFragmentVM, FragmentFriendsListBinding>() {

    var adapter: FriendListAdapter? = null
    /**
     * Server-reported total; paging stops once the adapter holds this many rows.
     */
    var total = 0

    var pageNum = 1

    override fun initView() {
        WidgetUtils.initRecyclerView(vb.friendsList, 2, Color.parseColor("#f0f0f0"))

        adapter = FriendListAdapter(requireActivity())
        vb.friendsList.adapter = adapter
        adapter!!.setmAdapterCallBack(object : FriendListAdapter.AdapterCallBack {
            override fun chat(item: FriendListEntity.DataBean) {
                startActivity(Intent(activity, ChatActivity::class.java)
                    .putExtra("targetId",item.userId))
            }

        })
        adapter!!.setOnItemClickListener { _, bean, _ ->
            startActivity(Intent(activity,FriendsInfoActivity::class.java)
                .putExtra("targetId",bean.userId))
        }

        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            if(adapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(),"暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        if(type == 0){
            vm.queryFriend(
                mutableMapOf(
                    Pair("pageNum",pageNum),
                    Pair("pageSize",20)
                )
            )
        } else {
            vm.queryFriend(
                mutableMapOf(
                    Pair("pageNum",pageNum),
                    Pair("pageSize",20),
                    Pair("gps","${MainActivity.lng},${MainActivity.lat}")
                )
            )
        }

    }

    override fun showData() {
        vm.friednList.observe(this) {
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            // Because pageNum is raised before a load-more request, only a page-one result
            // replaces the rows.
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total
        }
    }
}
