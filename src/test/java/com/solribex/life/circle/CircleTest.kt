/** The town circle: sort tabs with post lists and paging, post detail with comments, publishing with images, circle "me". */
package com.solribex.life.circle

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.mvvm.view.activity.circle.CircleDetailsActivity
import com.solribex.life.mvvm.view.activity.circle.GuAnCircleActivity
import com.solribex.life.mvvm.view.activity.circle.PublishActivity
import com.solribex.life.mvvm.view.fragment.circle.CircleContentFragment
import com.solribex.life.mvvm.view.fragment.circle.CircleHomeFragment
import com.solribex.life.mvvm.view.fragment.circle.CircleMeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class CircleTest : AppTest() {

    /**
     * Creates a circle post as the user of [token]. [picture] is a comma-joined path list, or null
     * for no images; the tests later split the stored picture on commas to count images.
     */
    private fun post(token: String, sortId: String, content: String, picture: String? = null) =
        Backend.call("POST", "/business/winfo", mapOf("sortId" to sortId, "content" to content, "picture" to picture), token)

    /**
     * Fetches the sort list from the server on every call and returns it in server order as (id,
     * name) pairs. Tests index it by position, so a tab index and a sort index refer to the same
     * sort only while this order matches the pager's tab order.
     */
    private fun sorts() = Backend.call("GET", "/business/sort/list").getJSONArray("data").map { (it as Map<*, *>)["id"].toString() to it["name"].toString() }

    /**
     * Page size is fixed at 20, the page length the tab lists are expected to load. [query] is
     * appended unescaped, so callers pass ready-made "key=value" pairs joined by '&'.
     */
    private fun list(query: String) = Backend.call("GET", "/business/winfo/list?pageSize=20&$query")

    /** A post of [author]'s in the first sort with [comments] of the author's own; the post's id. */
    private fun commented(author: JSONObject, content: String, vararg comments: String): String {
        post(author.getString("token"), sorts()[0].first, content)
        // Takes row 0 of the author's list as the new post, which relies on the server listing
        // newest first.
        val id = list("userId=" + author.getString("userid")).getJSONArray("data").getJSONObject(0).getString("id")
        // Comments are sent in argument order, one request each, all with the author's token.
        comments.forEach { Backend.call("POST", "/business/wcomment", mapOf("fcmid" to id, "content" to it), author.getString("token")) }
        return id
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Lays the list out 20000 pixels tall so every adapter row becomes an attached child.
        // Without this, only the rows fitting the default size exist as children.
        rv.layOut(20000)
        // Returns the attached children in layout order, which is adapter order for a vertical
        // list.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }


    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The circle opened on its home tab, with the tab of [sortIndex] shown and loaded. */
    private fun homeTab(sortIndex: Int): Pair<GuAnCircleActivity, CircleContentFragment> {
        val a = Robolectric.buildActivity(GuAnCircleActivity::class.java).setup().get()
        val home = a.supportFragmentManager.fragments.filterIsInstance<CircleHomeFragment>().single()
        // Waits for one pager page per server sort before changing pages. Setting currentItem
        // earlier could point at a page that does not exist yet.
        Backend.until { home.vb.viewPager.adapter?.count == sorts().size }
        home.vb.viewPager.currentItem = sortIndex
        val id = sorts()[sortIndex].first
        lateinit var tab: CircleContentFragment
        Backend.until {
            // Accepts only the tab whose typeId is the chosen sort's id and whose adapter already
            // holds rows. The returned fragment has therefore finished at least one fetch.
            home.childFragmentManager.fragments.filterIsInstance<CircleContentFragment>().find { it.typeId == id && it.adapter?.data?.isNotEmpty() == true }
                ?.also { tab = it } != null
        }
        settle() // the tab loop rebuilds the first tab's view, and each view asks for its page 1
        return a to tab
    }

    /**
     * The default argument builds a fresh circle screen. A caller that passes its own controller
     * keeps it, so it can later drive pause, stop, restart and resume on the same screen.
     */
    private fun me(screen: ActivityController<GuAnCircleActivity> = Robolectric.buildActivity(GuAnCircleActivity::class.java).setup()): CircleMeFragment {
        val a = screen.get()
        a.vb.tabRb4.performClick()
        Backend.run(100)
        // Checks the title before the fragment lookup, so a click that did not switch tabs fails
        // here rather than at single().
        assertEquals("我的", a.vb.titleLl.titleTv.text.toString())
        return a.supportFragmentManager.fragments.filterIsInstance<CircleMeFragment>().single()
    }

    @Test
    fun homeShowsOneTabPerSortWithItsPosts() {
        val token = Backend.login().getString("token")
        val content = "相亲 " + System.nanoTime()
        // Posts into the second sort with two image paths. The row should then show two thumbnails
        // and the detail two images.
        post(token, sorts()[1].first, content, "/img/a.png,/img/b.png")
        val (a, tab) = homeTab(1)
        val home = a.supportFragmentManager.fragments.filterIsInstance<CircleHomeFragment>().single()
        // Tab titles must equal the sort names in server order, one tab per sort.
        assertEquals(sorts().map { it.second }, (0 until home.vb.tabLayout.tabCount).map { home.vb.tabLayout.getTabAt(it)!!.text.toString() })
        val server = list("sortId=" + sorts()[1].first)
        // The tab's ids must equal the server's first page for that sort, in the same order.
        assertEquals(server.getJSONArray("data").map { (it as Map<*, *>)["id"].toString() }, tab.adapter!!.data.map { it.id })
        val row = rows(tab.vb.contentList)[0]
        val first = server.getJSONArray("data").getJSONObject(0)
        assertEquals(content, text(row, R.id.content_tv))
        assertEquals(first.getString("nickName"), text(row, R.id.nickname_tv))
        // A fresh post shows zero comments and the "just now" time label.
        assertEquals("0", text(row, R.id.comment_tv))
        assertEquals("刚刚", text(row, R.id.time_tv))
        val images = row.findViewById<ViewGroup>(R.id.flow_img_tag)
        assertEquals(2, images.childCount)
        // Clicking the second thumbnail must start the image-preview library's activity.
        images.getChildAt(1).findViewById<View>(R.id.tag_iv).performClick()
        assertEquals("cc.shinichi.library.ImagePreviewActivity", shadowOf(a).nextStartedActivity.component!!.className)
        row.performClick()
        val detail = Backend.next(a) as CircleDetailsActivity
        Backend.until { detail.vb.contentTv.text.toString() == content }
        assertEquals(first.getString("id"), detail.intent.getStringExtra("id"))
        assertEquals(2, detail.vb.imgList.adapter!!.itemCount)
    }

    @Test
    fun postListPagesByTheServerTotalAndRefreshesFromPageOne() {
        val token = Backend.login().getString("token")
        val sortId = sorts()[0].first
        // Tops sort 0 up to 21 posts, one more than a page. With 21 or more posts already present,
        // the repeat count is zero or negative and nothing is posted.
        repeat(21 - list("sortId=$sortId").getIntValue("total")) { post(token, sortId, "奇闻 $it") }
        val (_, tab) = homeTab(0)
        assertEquals(20, tab.adapter!!.data.size)
        // autoLoadMore returning true means a load was started.
        assertTrue(tab.vb.refreshLayout.autoLoadMore())
        Backend.until { tab.adapter!!.data.size > 20 }
        Backend.run(200)
        // The distinct-id count and the raw size must both equal the server total. Together they
        // show that no page was appended twice.
        assertEquals(list("sortId=$sortId").getIntValue("total"), tab.adapter!!.data.map { it.id }.distinct().size)
        assertEquals(list("sortId=$sortId").getIntValue("total"), tab.adapter!!.data.size)
        // A further load-more attempt, made with every post loaded, must raise the no-more toast
        // instead of fetching.
        assertTrue(tab.vb.refreshLayout.autoLoadMore())
        assertEquals("暂无更多内容~", toast())
        post(token, sortId, "最新奇闻")
        // Refreshing reloads from page 1: the newest post comes first and the list drops back to
        // 20 rows, replacing the data rather than appending to it.
        assertTrue(tab.vb.refreshLayout.autoRefresh())
        Backend.until { tab.adapter!!.data[0].content == "最新奇闻" }
        assertEquals(20, tab.adapter!!.data.size)
    }

    @Test
    fun aTabWhoseViewIsRebuiltShowsEachErrorOnce() {
        val (a, tab) = homeTab(0)
        val home = a.supportFragmentManager.fragments.filterIsInstance<CircleHomeFragment>().single()
        // Moving two pages away and back rebuilds the first tab's view, the case this test covers.
        home.vb.viewPager.currentItem = 2
        home.vb.viewPager.currentItem = 0
        val app = RuntimeEnvironment.getApplication()
        offline()
        tab.vb.refreshLayout.autoRefresh()
        Backend.run(300)
        // Counts toasts by the text of their custom toast_txt view. The offline error must appear
        // exactly once, not once per view the tab has had.
        assertEquals(1, shadowOf(app).shownToasts.count { it.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString() == "当前无网络,请检查后重试~" })
    }

    @Test
    fun detailAddsAndDeletesOnesOwnComment() {
        // The post and its comment belong to user "xyz"; the default user then logs in, so the
        // detail is viewed by someone else.
        val id = commented(Backend.login("xyz"), "评论我吧", "路人评论")
        Backend.login()
        val a = Robolectric.buildActivity(CircleDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        Backend.until { a.adapter!!.data.size == 1 }
        assertEquals("评论我吧", a.vb.contentTv.text.toString())
        // A comment written by another user hides its delete button.
        assertEquals(View.GONE, rows(a.vb.commentList)[0].findViewById<View>(R.id.del_comment).visibility)

        // Whitespace-only input is rejected with a toast.
        a.vb.commentStrEt.setText("  ")
        a.vb.commentBtn.performClick()
        assertEquals("请输入评论内容~", toast())

        a.vb.commentStrEt.setText("我的评论")
        a.vb.commentBtn.performClick()
        Backend.until { a.adapter!!.data.size == 2 }
        // Re-reads the server's comment list on each call. The assertion below shows it lists
        // newest first.
        val comments = { Backend.call("GET", "/business/wcomment/list?pageNum=1&pageSize=20&fcmid=$id").getJSONArray("data").map { (it as Map<*, *>)["content"] } }
        assertEquals(listOf("我的评论", "路人评论"), comments())
        // The input box is cleared after a successful send.
        assertEquals("", a.vb.commentStrEt.text.toString())
        val del = rows(a.vb.commentList)[0].findViewById<View>(R.id.del_comment)
        assertEquals(View.VISIBLE, del.visibility)
        del.performClick()
        // Deletion needs confirmation in the dialog before the request goes out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        Backend.until { a.adapter!!.data.size == 1 }
        assertEquals(listOf("路人评论"), comments())
    }

    @Test
    fun afterTheFirstCommentIsDeletedTheLastRowDeletesItsOwn() {
        // "del3" stays logged in, so all three comments are the viewer's own and every row shows
        // delete.
        val id = commented(Backend.login("del3"), "删评论", "一", "二", "三")
        val a = Robolectric.buildActivity(CircleDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        Backend.until { a.adapter!!.data.size == 3 }
        // Comments load newest first as ["三","二","一"]. Deleting row 0 leaves ["二","一"]; deleting
        // row 1 then removes "一" and leaves ["二"]. This checks that, after positions shift, a row
        // still deletes its own comment.
        for ((row, left) in listOf(0 to 2, 1 to 1)) {
            Backend.run(500)
            // Finds the row by adapter position rather than child index, after a fresh layout.
            a.vb.commentList.layOut().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.del_comment).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
            Backend.until { a.adapter!!.data.size == left }
        }
        assertEquals(listOf("二"), a.adapter!!.data.map { it.content })
    }

    @Test
    fun publishWithImagesShowsInItsSortAndInMe() {
        val user = Backend.login()
        val me = me()
        me.vb.publishBtn.performClick()
        val p = Backend.next(me.requireActivity()) as PublishActivity
        Backend.run(300)
        p.vb.selectCategoryTv.performClick()
        Backend.run(50)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds the NumberPicker inside the dialog and selects index 1, the second sort, as the
        // next assertion confirms.
        picker(picker.window!!.decorView)!!.value = 1
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(sorts()[1].second, p.vb.selectCategoryTv.text.toString())
        val content = "新动态 " + System.nanoTime()
        p.vb.contentEt.setText(content)
        // The counter reads "<length>/100".
        assertEquals("${content.length}/100", p.vb.contentCountTv.text.toString())

        // Storage permission is granted before the add tile is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        rows(p.vb.imgList)[0].findViewById<View>(R.id.add_iv).performClick()
        Backend.run(100)
        val pick = shadowOf(p).nextStartedActivityForResult
        assertEquals("com.lcw.library.imagepicker.ImagePickerActivity", pick.intent.component!!.className)
        // Nine one-byte files in the cache dir are returned as the picker's "selectItems" result.
        val files = (1..9).map { File(p.cacheDir, "pic$it.png").apply { writeBytes(byteArrayOf(it.toByte())) }.path }
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", ArrayList(files)))
        // With nine images the grid has nine rows and no add tile.
        assertTrue(rows(p.vb.imgList).let { r -> r.size == 9 && r.none { it.findViewById<View>(R.id.add_iv) != null } })
        rows(p.vb.imgList)[0].findViewById<View>(R.id.del_iv).performClick()
        // Deleting one image brings the add tile back as the ninth row: 8 images plus the tile.
        assertTrue(rows(p.vb.imgList).let { r -> r.size == 9 && r[8].findViewById<View>(R.id.add_iv) != null })

        p.vb.publishBtn.performClick()
        Backend.until { p.isFinishing }
        assertEquals("发布成功", toast())
        val mine = list("userId=" + user.getString("userid")).getJSONArray("data").getJSONObject(0)
        assertEquals(content, mine.getString("content"))
        assertEquals(sorts()[1].first, mine.getString("sortId"))
        // The server stores the remaining 8 paths joined by commas.
        assertEquals(8, mine.getString("picture").split(",").size)

        // The new post is first in its sort's tab.
        assertEquals(content, homeTab(1).second.adapter!!.data[0].content)
        me.vb.refreshLayout.autoRefresh()
        Backend.until { me.adapter!!.data.firstOrNull()?.content == content }
    }

    @Test
    fun publishNeedsASortAndTextOrImagesAndSendsNoPictureWithoutImages() {
        val user = Backend.login()
        val p = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        Backend.run(300)
        p.vb.publishBtn.performClick()
        // Publishing with no sort chosen is refused first.
        assertEquals("请选择类别~", toast())
        p.vb.selectCategoryTv.performClick()
        Backend.run(50)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        p.vb.publishBtn.performClick()
        assertEquals("请填写您要发表的内容~", toast())
        p.vb.contentEt.setText("只有文字")
        p.vb.publishBtn.performClick()
        Backend.until { p.isFinishing }
        val mine = list("userId=" + user.getString("userid")).getJSONArray("data").getJSONObject(0)
        assertEquals(sorts()[0].first, mine.getString("sortId"))
        // A text-only post stores no picture value.
        assertTrue(mine.getString("picture").isNullOrEmpty())
    }

    @Test
    fun meLoggedOutOffersTheLoginListsNoPostsAndTakesTheLoginOnReturn() {
        // Another account posts first, so an empty list shows the logged-out page lists none of
        // the existing posts.
        post(Backend.call("POST", "/login", mapOf("openid" to "wx_other")).getString("token"), sorts()[0].first, "别人的圈子")
        val screen = Robolectric.buildActivity(GuAnCircleActivity::class.java).setup()
        val m = me(screen)
        assertEquals(View.VISIBLE, m.vb.goLoginTv.visibility)
        assertEquals(View.GONE, m.vb.infoLl.visibility)
        Backend.run(300)
        assertTrue(m.adapter!!.data.isEmpty())
        m.vb.goLoginTv.performClick()
        assertEquals("com.solribex.life.mvvm.view.activity.home.LoginActivity", shadowOf(m.requireActivity()).nextStartedActivity.component!!.className)
        // Stops the screen, logs in and restarts it. The same fragment must pick up the login on
        // return and load that user's posts.
        screen.pause().stop()
        val user = Backend.login()
        post(user.getString("token"), sorts()[0].first, "登录后的圈子")
        screen.restart().resume()
        Backend.until { m.vb.infoLl.visibility == View.VISIBLE && m.adapter!!.data.isNotEmpty() }
        // The ids must equal the server's first page of the user's posts, in order.
        assertEquals(list("pageNum=1&userId=" + user.getString("userid")).getJSONArray("data").map { (it as Map<*, *>)["id"].toString() }, m.adapter!!.data.map { it.id })
    }

    @Test
    fun meLoggedInShowsTheUserAndTheirPosts() {
        val user = Backend.login()
        post(user.getString("token"), sorts()[0].first, "我的圈子")
        val m = me()
        val server = list("pageNum=1&userId=" + user.getString("userid"))
        // The profile comes from the user endpoint with the user's token; its nickName is what the
        // header should show.
        val info = Backend.call("GET", "/system/user/" + user.getString("userid"), token = user.getString("token")).getJSONObject("data")
        Backend.until { m.vb.nicknameTv.text.toString() == info.getString("nickName") && m.adapter!!.data.isNotEmpty() }
        assertEquals(View.GONE, m.vb.goLoginTv.visibility)
        // The count label shows the server total for the user's posts.
        assertEquals(server.getString("total"), m.vb.countTv.text.toString())
        assertEquals(server.getJSONArray("data").map { (it as Map<*, *>)["id"].toString() }, m.adapter!!.data.map { it.id })
        rows(m.vb.contentList)[0].performClick()
        val next = shadowOf(m.requireActivity()).nextStartedActivity
        assertEquals(CircleDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(server.getJSONArray("data").getJSONObject(0).getString("id"), next.getStringExtra("id"))
    }

    /**
     * Depth-first search of the dialog's view tree for the first NumberPicker, or null if there is
     * none.
     */
    private fun picker(v: View): NumberPicker? = when (v) {
        is NumberPicker -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { picker(v.getChildAt(it)) }
        else -> null
    }
}
