/*
 * Shows one circle post with its picture grid and a paged comment list, and lets the user add
 * comments and delete them after a confirmation. initView reads the post id from the intent and
 * the user id from default shared preferences, then wires the delete dialog, load-more and the
 * comment button. requestData asks the view model for the post and one page of comments, and
 * showData's observers draw whatever results arrive. The listeners and observers share state:
 * pageNum decides whether a page replaces or extends the list, and delIndex carries the confirmed
 * row from the dialog to the delResult observer.
 */
package com.solribex.life.mvvm.view.activity.circle

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.CircleDetailsImgListAdapter
import com.solribex.life.adapter.CommentListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityCircleDetailsBinding
import com.solribex.life.mvvm.vm.CircleDetailsActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.launch

class CircleDetailsActivity :
    BaseActivity<CircleDetailsActivityVM, ActivityCircleDetailsBinding>(),
    View.OnClickListener {

    var total: Int = 0
    var pageNum: Int = 1
    /**
     * Only a confirmed delete sets this, and the delResult observer reads it to know which row to
     * remove.
     */
    var delIndex: Int = -1
    var contentId: String = ""
    var userId: String = ""
    var adapter: CommentListAdapter? = null
    var confirmDialog: ConfirmDialog? = null

    override fun initView() {
        vb.titleLv.titleTv.text = "详情"

        // A missing extra becomes the text "null" here, because toString on a null String gives
        // that.
        contentId = intent.getStringExtra("id").toString()

        // Pictures are laid out three per row with a spacing of 20.
        WidgetUtils.initGridRecyclerView(vb.imgList, 3, 20)
        vb.commentList.let {
            WidgetUtils.initRecyclerView(
                it,
                2,
                ContextCompat.getColor(this, R.color.color_e1dfdf)
            )
        }

        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")!!
        adapter = CommentListAdapter(userId, this)
        vb.commentList.adapter = adapter

        adapter!!.setmAdapterCallBack(object : CommentListAdapter.AdapterCallBack {
            override fun delete(position: Int, targetId: String) {
                // The listener runs for either button: it always dismisses the dialog, and only
                // the confirm button records the position and sends the delete request by
                // targetId.
                confirmDialog = ConfirmDialog.Builder(this@CircleDetailsActivity)
                    .setTitle("提示")
                    .setTips("是否要删除当前评论?")
                    .setCancelText("取消")
                    .setConfirmText("确认 ")
                    .setButtonListener { view: View ->
                        if (confirmDialog != null) {
                            confirmDialog!!.dismiss()
                        }
                        if (view.id == R.id.confirm_btn) {
                            delIndex = position
                            vm.delComment(targetId)
                        }
                    }
                    .create()
                if (confirmDialog != null) {
                    confirmDialog!!.show()
                }
            }
        })

        // Load-more starts off and is switched on by the comment observer once the reported total
        // exceeds five.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnLoadMoreListener {
            // Another page is requested while fewer rows are held than total; with pages of 20,
            // total 45 and 40 rows loaded moves pageNum from 2 to 3.
            if (adapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(this@CircleDetailsActivity, "暂无更多内容~")
            }

        }

        vb.commentBtn.setOnClickListener(this)
    }

    /**
     * Every call, load-more included, fetches the post details again along with the current
     * comment page.
     */
    override fun requestData() {
        vm.getContentDetails(contentId)
        vm.getCommentList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "fcmid" to contentId))
    }

    override fun showData() {
        vm.detailsResutl.observe(this) {
            Glide.with(this).load(it.data.avatar).into(vb.avatarIv)
            vb.nicknameTv.text = it.data.nickName
            vb.contentTv.text = it.data.content
            vb.dateTv.text = it.data.createTime
            // The picture field is a comma-separated list; each part becomes one grid item.
            if (!it.data.picture.isNullOrEmpty() && it.data.picture.isNotEmpty()) {
                vb.imgList.visibility = View.VISIBLE
                var imgList = it.data.picture.split(",")
                vb.imgList.adapter = CircleDetailsImgListAdapter(this, imgList)
            } else {
                vb.imgList.visibility = View.GONE
            }
        }

        vm.commentList.observe(this) {
            vb.refreshLayout.finishLoadMore()
            if (it.data == null || it.data.size == 0) {
                vb.commentList.visibility = View.GONE
            } else {
                vb.commentList.visibility = View.VISIBLE
                total = it.total
                if (total > 5) {
                    vb.refreshLayout.setEnableLoadMore(true)
                }
                // Page 1 replaces the adapter's rows, later pages append to them.
                if (pageNum == 1) {
                    adapter?.refresh(it.data)
                } else {
                    adapter?.loadMore(it.data)
                }
            }
        }

        vm.addResult.observe(this) {
            vb.commentStrEt.setText("")
            KeyboardUtils.hideSoftInput(vb.commentStrEt)
            // After posting, the list is reloaded from page 1 so the new comment appears through a
            // full refresh.
            pageNum = 1
            vm.getCommentList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "fcmid" to contentId))
        }

        vm.delResult.observe(this) {
            lifecycleScope.launch {
                // For example, deleting index 2 of 6 rows leaves 5, so rows 2 through 4 are
                // rebound at their shifted positions.
                adapter?.delete(delIndex)
                // 刷新被删除位置之后的条目
                adapter?.notifyItemRangeChanged(
                    delIndex,
                    adapter!!.data.size - delIndex
                )
            }

        }
    }

    override fun onClick(v: View) {
        // The input is trimmed first, so text of only spaces counts as empty.
        val commentStr = vb.commentStrEt.text.toString().trim()
        when (v.id) {
            R.id.comment_btn -> {
                if (commentStr.isEmpty()) {
                    T.w(this@CircleDetailsActivity, "请输入评论内容~")
                    return
                }
                vm.addComment(mutableMapOf("fcmid" to contentId, "content" to commentStr, "uid" to userId))
            }
        }
    }

}
