/*
 * Shows the logged-in user's own posts as a paged list under a header with avatar, nickname and
 * post count, or shows a login prompt when no user id is stored. The refresh and load-more
 * listeners set pageNum and call requestData. The contentList result, observed in showData,
 * replaces or appends adapter rows depending on pageNum and stores the server total that gates
 * further paging. onResume re-reads the stored id, reloads from page one when it has changed, and
 * refreshes the header.
 */
package com.solribex.life.mvvm.view.fragment.circle

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.solribex.life.adapter.CircleMeContentListAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentCircleMeLayoutBinding
import com.solribex.life.mvvm.view.activity.circle.CircleDetailsActivity
import com.solribex.life.mvvm.view.activity.circle.PublishActivity
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.life.mvvm.vm.CircleMeFragmentVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class CircleMeFragment : BaseFragment<CircleMeFragmentVM, FragmentCircleMeLayoutBinding>() {

    var adapter: CircleMeContentListAdapter?=null
    /**
     * Total item count reported by the last list response; load-more stops once the adapter holds
     * this many.
     */
    var total = 0

    var userId = ""

    var pageNum = 1

    override fun initView() {
        // An empty userId means not logged in; onResume reads it again, so a login or logout made
        // on another screen is taken on return.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"userid","")

        vb.publishBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), PublishActivity::class.java))
        }
        vb.goLoginTv.setOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }

        WidgetUtils.initRecyclerView(vb.contentList,2, Color.parseColor("#f0f0f0"))

        adapter = CircleMeContentListAdapter(requireActivity())
        vb.contentList.adapter = adapter
        adapter!!.setOnItemClickListener { view, bean, i ->
            startActivity(Intent(requireActivity(),CircleDetailsActivity::class.java)
                .putExtra("id",bean.id))
        }

        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
           // With 20 per page and a total of 45, pulls load pages 2 and 3; after that the adapter
           // holds 45, so the next pull only ends the animation and shows a toast.
           if(adapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(),"暂无更多内容~")
            }
        }


    }

    override fun onResume() {
        super.onResume()
        val storedUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"userid","")
        // Reloading only when the id has changed keeps an ordinary return to this screen from
        // refetching the list.
        if (storedUserId != userId) {
            userId = storedUserId
            pageNum = 1
            requestData()
        }
        if(userId.isEmpty()){
            vb.goLoginTv.visibility = View.VISIBLE
            vb.infoLl.visibility = View.GONE
        } else {
            vb.goLoginTv.visibility = View.GONE
            vb.infoLl.visibility = View.VISIBLE
            vm.getUserInfo(userId,false)
        }
    }

    override fun requestData() {
        vm.getContentList(
            mutableMapOf(
                Pair("pageNum",pageNum),
                Pair("userId",userId),
                Pair("pageSize",20)
            )
        )
    }

    override fun showData() {
        vm.userInfo.observe(this, Observer {
            Glide.with(this)
                .load(it.data.avatar)
                .into(vb.avatarIv)
            vb.nicknameTv.text = it.data.nickName
        })
        vm.contentList.observe(this) {
            // One observer serves both refresh and load-more, so both indicators are ended
            // whichever one started the request.
            vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
            // pageNum is already advanced before a load-more request, so any page after the first
            // is appended.
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
            total = it.total.toInt()
            vb.countTv.text = total.toString()

        }
    }

}
