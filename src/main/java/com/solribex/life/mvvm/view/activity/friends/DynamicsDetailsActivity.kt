/*
 * Shows one post's details and its paged comment list, and lets the user add or delete comments.
 * initView reads the post id from the intent and the stored user id, sends the adapter's delete
 * callback through a confirm dialog, and sets up load-more paging. requestData asks the view model
 * for the details and the current comment page, and showData observes the view model's results and
 * fills the views. pageNum, total and delIndex are shared between the listeners and the observers:
 * pageNum decides between replacing and appending rows, and delIndex records which row to remove
 * once the delete result arrives.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.CommentListAdapter
import com.solribex.life.adapter.FlowImgTagAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityDynamicsDetailsBinding
import com.solribex.life.mvvm.vm.DynamicsDetailsActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.data.SPUtils
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

class DynamicsDetailsActivity :
    BaseActivity<DynamicsDetailsActivityVM, ActivityDynamicsDetailsBinding>(),
    View.OnClickListener {
    /**
     * Comment count reported by the server, compared with the adapter's row count to decide
     * whether another page exists.
     */
    var total = 0
    var pageNum = 1
    var dynamicsId = ""
    var userId = ""

    // Position of the comment waiting for deletion
    var delIndex = -1

    var commentListAdapter: CommentListAdapter? = null
    var confirmDialog: ConfirmDialog? = null

    override fun initView() {
        vb.titleLl.titleTv.text = "详情"
        // Falls back to an empty string when no user id is stored; the value goes to the adapter
        // and is sent as "uid" when a comment is submitted.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        dynamicsId = intent.getStringExtra("dynamicsId") ?: ""
        WidgetUtils.initRecyclerView(vb.commentList, 2, Color.parseColor("#f0f0f0"))
        commentListAdapter = CommentListAdapter(userId, this)
        vb.commentList.adapter = commentListAdapter
        // The callback passes the row position and the comment id; the position is stored only
        // after the user confirms, so cancelling leaves delIndex unchanged.
        this.commentListAdapter!!.setmAdapterCallBack { position, id ->
            confirmDialog = ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips("是否要删除当前评论?")
                .setCancelText("取消")
                .setConfirmText("确认 ")
                .setButtonListener { v ->
                    if (confirmDialog != null) {
                        confirmDialog!!.dismiss()
                    }
                    // The dialog closes for either button, but only the confirm button starts the
                    // deletion.
                    if (v.id == R.id.confirm_btn) {
                        delIndex = position
                        vm.delComment(id)
                    }
                }
                .create()
            if (confirmDialog != null) {
                confirmDialog!!.show()
            }
        }
        // Both pull actions start disabled; the comment observer turns load-more on once total
        // exceeds 5.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnLoadMoreListener {
            // Example: with 20 rows loaded and total 35, pageNum goes from 1 to 2 and the next
            // page is fetched; with 35 rows loaded, load-more just ends with a toast. requestData
            // also fetches the details again.
            if (commentListAdapter?.data?.size!! < total) {
                ++pageNum
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(this, "暂无更多内容~")
            }
        }
        vb.commentBtn.setOnClickListener(this)
    }

    override fun requestData() {
        vm.getDynamincsDetails(dynamicsId)
        // Pages hold 20 comments, and "fcmid" carries the post id.
        vm.getCommentList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "fcmid" to dynamicsId))
    }

    override fun showData() {
        vm.detailsResult.observe(this, Observer {
            it.data?.let { data ->
                Glide.with(this).load(data.avatar).into(vb.avatarIv)
                vb.nicknameTv.text = data.nickName
                if (data.headline.isBlank()) {
                    vb.dynTitleTv.visibility = View.GONE
                } else {
                    vb.dynTitleTv.text = data.headline
                    vb.dynTitleTv.visibility = View.VISIBLE
                }
                if (data.content.isBlank()) {
                    vb.contentTv.visibility = View.GONE
                } else {
                    vb.contentTv.text = data.content
                    vb.contentTv.visibility = View.VISIBLE
                }
                vb.likeTv.text = data.likes
                vb.commentTv.text = data.sum
                // The picture field is a comma-separated list; each part becomes a tag, and
                // tapping tag i opens the preview at that same index in the list.
                if (data.picture.isNullOrBlank()) {
                    vb.flowImgTag.visibility = View.GONE
                } else {
                    vb.flowImgTag.visibility = View.VISIBLE
                    val adapter = FlowImgTagAdapter(this)
                    vb.flowImgTag.adapter = adapter
                    val list = data.picture.split(",")
                    adapter.addTags(list)
                    adapter.setmAdapterCallBack { i ->
                        ImagePreview
                            .getInstance()
                            .setContext(this)
                            .setIndex(i)
                            .setImageList(list)
                            .setShowDownButton(false)
                            .start()
                    }
                }
                // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as a time
                // relative to now.
                val dateTime =
                    DateUtils.string2Millis(data.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                vb.timeTv.text = DateUtils.getFuzzyTimeDescriptionByNow(dateTime)
            }
        })

        vm.commentList.observe(this) {
            // Called first so the load-more indicator stops even when the page comes back empty.
            vb.refreshLayout.finishLoadMore()
            // A missing or empty page hides the list and leaves total and the adapter rows as they
            // were.
            if (it.data == null || it.data.size == 0) {
                vb.commentList.visibility = View.GONE
                return@observe
            }
            vb.commentList.visibility = View.VISIBLE
            total = it.total.toInt()
            if (total > 5) {
                vb.refreshLayout.setEnableLoadMore(true)
            }
            // Page 1 replaces the adapter rows; later pages are appended.
            if (pageNum == 1) {
                commentListAdapter?.refresh(it.data)
            } else {
                commentListAdapter?.loadMore(it.data)
            }
        }

        vm.addCommentResult.observe(this) {
            vb.commentStrEt.setText("")
            KeyboardUtils.hideSoftInput(vb.commentStrEt)
            // Resets to the first page so the list reloads from the top with the new comment, and
            // the details are fetched again.
            pageNum = 1
            requestData()
        }

        vm.delCommentResult.observe(this) {
            lifecycleScope.launch {
                if (commentListAdapter != null) {
                    // Removes the row at delIndex, then rebinds every row from there to the end.
                    // Example: with 10 rows and delIndex 3, 9 rows remain and 6 rows starting at
                    // position 3 are rebound.
                    commentListAdapter!!.delete(delIndex)
                }
                if (commentListAdapter != null) {
                    commentListAdapter!!.notifyItemRangeChanged(
                        delIndex,
                        commentListAdapter!!.data.size - delIndex
                    )
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.comment_btn -> {
                // Trimmed first, so input made only of whitespace counts as empty.
                val comment = vb.commentStrEt.text.toString().trim()
                if (comment.isEmpty()) {
                    T.w(this, "请输入评论内容~")
                    return
                }
                vm.submitComment(
                    mutableMapOf(
                        "fcmid" to dynamicsId,
                        "content" to comment,
                        "uid" to userId
                    )
                )
            }
        }
    }
}
