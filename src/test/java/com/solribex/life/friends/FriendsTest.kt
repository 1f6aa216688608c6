/*
 * Drives the making-friends screens under Robolectric against the Backend test server and the
 * in-process IM manager. Helpers create users, which are signed in on creation and can have a
 * complete profile and real-name check, and seed posts, comments and follows over HTTP. Tests then
 * open activities with extras, act on their views, and check both the UI and the server state.
 * Started screens are read from the shadow's started-activity queue, and dialogs are looked up by
 * type among the shown ones. Order matters: each user() signs in that user, so screens and IM act
 * as the user created last.
 */
package com.solribex.life.friends

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreviewActivity
import com.alibaba.fastjson.JSONObject
import com.lcw.library.imagepicker.ImagePickerActivity
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.adapter.FlowTagAdapter
import com.solribex.life.dialog.ChatTipsDialog
import com.solribex.life.dialog.CustomerServiceDialog
import com.solribex.life.dialog.RealAuthenticationDialog
import com.solribex.life.dialog.TipsDialog
import com.solribex.life.dialog.TipsDialog2
import com.solribex.life.mvvm.view.activity.friends.ChatActivity
import com.solribex.life.mvvm.view.activity.friends.DynamicsDetailsActivity
import com.solribex.life.mvvm.view.activity.friends.FollowListActivity
import com.solribex.life.mvvm.view.activity.friends.FriendsInfoActivity
import com.solribex.life.mvvm.view.activity.friends.MakingFriendsActivity
import com.solribex.life.mvvm.view.activity.friends.MyPublishedActivity
import com.solribex.life.mvvm.view.activity.friends.PerfectInfoActivity
import com.solribex.life.mvvm.view.activity.friends.PublishDynamicActivity
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.view.activity.home.me.TopUpActivity
import com.solribex.life.mvvm.view.fragment.friends.FriendsListFragment
import com.solribex.mall.dialog.ConfirmDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.xuexiang.xutil.data.SPUtils
import java.io.File

/** Making friends: the profile, the friends screen, recommended users, plaza posts, comments, follows, my posts and chat. */
class FriendsTest : AppTest() {
    /**
     * Read on each access rather than cached in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** A new WeChat user, now the one signed in; with [nick] the profile is complete and the real name checked. */
    private fun user(nick: String? = null): JSONObject {
        // The nanoTime suffix makes every call a new account.
        val r = Backend.login("f" + System.nanoTime())
        if (nick != null) {
            // Fixed profile values: sex 1, hobbies "跑步,读书", occupation "工程师". The me-tab test
            // expects them as the tags occupation first, then each hobby.
            Backend.call("PUT", "/business/info", mapOf("nickName" to nick, "sex" to 1, "hobby" to "跑步,读书", "occupation" to "工程师"), r.token())
            Backend.call("POST", "/business/info/autonym", mapOf("name" to "张三", "idcard" to "110105199003071239"), r.token())
        }
        // The IM login comes last. The IM account therefore follows the most recently created user
        // unless im() is called again.
        im(r.id())
        return r
    }

    /** Signs [id] in to the in-process IM, as the home screen does for the signed-in user. */
    private fun im(id: String) = V2TIMManager.getInstance().login(id, "sig", object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) {}
    })

    private fun JSONObject.id() = getString("userid")
    private fun JSONObject.token() = getString("token")
    private fun profile(id: String) = Backend.call("GET", "/system/user/$id")
    /**
     * Gold is read from data.userRecord of the public profile.
     */
    private fun gold(u: JSONObject) = profile(u.id()).getJSONObject("data").getJSONObject("userRecord").getIntValue("gold")
    /**
     * Whether [u] follows [other], asked with u's token.
     */
    private fun follows(u: JSONObject, other: JSONObject) =
        Backend.call("GET", "/business/follow/guanzhu?followedId=${other.id()}", token = u.token()).getJSONObject("data").getBooleanValue("follow")
    private fun follow(u: JSONObject, other: JSONObject) = Backend.call("POST", "/business/follow", mapOf("followedId" to other.id(), "userId" to u.id()), u.token())
    private fun post(u: JSONObject, content: String, picture: String = "") {
        // The headline is always empty. The default picture "" means a post without images.
        Backend.call("POST", "/business/message", mapOf("headline" to "", "content" to content, "picture" to picture), u.token())
    }
    private fun posts(u: JSONObject) = Backend.call("GET", "/business/message/list?userId=${u.id()}")

    /**
     * The most recently shown dialog of type D that is still showing, or null.
     */
    private inline fun <reified D : Dialog> shown() = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }
    private fun rows(rv: RecyclerView): List<View> {
        // Lays the list out with the default size of layOut, so only rows that fit are returned.
        rv.layOut()
        return List(rv.childCount) { rv.getChildAt(it) }
    }
    /**
     * The view itself first, then each child's subtree in child order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        // Int extras stay Int and everything else becomes a String. So "type" to 0 arrives as the
        // Int 0, and "targetId" to an id arrives as a String.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen [from] started last. */
    private fun last(from: Activity): Intent {
        Backend.run(50)
        // Pulls every intent from the shadow's queue, returns the first pulled and leaves the
        // queue empty, so the next check sees only later starts. Throws if nothing was started.
        return generateSequence { shadowOf(from).nextStartedActivity }.toList().first()
    }
    private fun assertOpened(from: Activity, cls: Class<*>, extra: String? = null, value: Any? = null) {
        val i = last(from)
        assertEquals(cls.name, i.component!!.className)
        // The extra is compared with equals, so the type must match: Int 0 does not equal "0".
        if (extra != null) assertEquals(value, i.extras!!.get(extra))
    }

    /** Hands [n] images, written to the cache dir, back from the image picker that [from] opened. */
    private fun pick(from: Activity, n: Int) {
        Backend.run(100)
        // Writes n three-byte files to the cache dir.
        val files = ArrayList((1..n).map { File(from.cacheDir, "pick$it.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path })
        // Delivers the files as "selectItems" in an OK result for an intent that names
        // ImagePickerActivity.
        shadowOf(from).receiveResult(Intent(from, ImagePickerActivity::class.java), Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", files))
    }

    @Test
    fun completeProfileFromHomeMenu() {
        val me = user()
        val home = open(MainActivity::class.java)
        Backend.run(1500)
        val menu = home.vb.menuPage
        // Lays out the menu pager at 900 so its first page's grid has attached rows; the fifth
        // item opens the profile form.
        menu.layOut(900)
        rows(menu.getChildAt(0) as RecyclerView)[4].performClick()
        val form = Backend.next(home) as PerfectInfoActivity
        // The form is loaded from the server before editing starts.
        Backend.until { form.vb.nicknameEt.text.isNotEmpty() }

        form.vb.profileImage.performClick()
        pick(form, 1)
        // Waits until the picked avatar has been uploaded and the form holds a server "/files/"
        // URL.
        Backend.until { form.avatarUrl.contains("/files/") }
        form.vb.saveBtn.performClick()
        // Sex is checked before the nickname: with no sex chosen, this toast comes first.
        assertEquals("请选择您的性别", toast())
        form.vb.nicknameEt.setText(" ")
        form.vb.nvRb.isChecked = true
        form.vb.saveBtn.performClick()
        // A blank nickname is rejected once a sex is chosen.
        assertEquals("请输入昵称", toast())

        form.vb.nicknameEt.setText("小林")
        // The hobbies use a full-width comma, yet the server returns them split as ["爬山","读书"].
        form.vb.ahEt.setText("爬山，读书")
        form.vb.zyEt.setText("教师")
        form.vb.gqEt.setText("你好")
        form.vb.saveBtn.performClick()
        Backend.until { shown<TipsDialog>() != null }
        shown<TipsDialog>()!!.findViewById<View>(R.id.ok_btn).performClick()
        assertOpened(form, MakingFriendsActivity::class.java)
        // A successful save stores "perfect" = 1 in the default preferences.
        assertEquals(1, SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "perfect", 0))
        val u = profile(me.id()).getJSONObject("userInfo")
        // Choosing nvRb is saved as sex 0.
        assertEquals(listOf("小林", 0, "教师", "你好", listOf("爬山", "读书"), form.avatarUrl),
            listOf(u["nickName"], u["sex"], u["occupation"], u["signature"], u["hobbys"], u["avatar"]))
    }

    @Test
    fun friendsScreenTabsAndUnreadDot() {
        val other = user("小王")
        val me = user("小李")
        im(other.id())
        // "other" sends a message to "me" while signed in to IM; "me" then signs back in, so the
        // message is unread when the screen opens.
        V2TIMManager.getInstance().sendC2CTextMessage("在吗", me.id(), object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) {}
            override fun onError(code: Int, desc: String) {}
        })
        im(me.id())
        val a = open(MakingFriendsActivity::class.java)
        // The unread message puts the red dot on the third tab.
        assertTrue(a.vb.tabItem3.isShowRed)
        assertEquals(listOf("首页", View.GONE), listOf(a.vb.titleTv.text, a.vb.publishTv.visibility))
        a.vb.tabItem2.performClick()
        // Only the plaza tab shows the publish button.
        assertEquals(listOf("广场", View.VISIBLE), listOf(a.vb.titleTv.text, a.vb.publishTv.visibility))
        a.vb.publishTv.performClick()
        assertOpened(a, PublishDynamicActivity::class.java)
        a.vb.tabItem3.performClick()
        assertEquals(listOf("消息", View.GONE), listOf(a.vb.titleTv.text, a.vb.publishTv.visibility))
        a.vb.tabItem4.performClick()
        assertEquals("我的", a.vb.titleTv.text)
    }

    @Test
    fun realNameCheckForAnUnverifiedUser() {
        val me = user()
        Backend.call("PUT", "/business/info", mapOf("nickName" to "阿明", "sex" to 0), me.token())
        val first = open(MakingFriendsActivity::class.java)
        Backend.until { shown<RealAuthenticationDialog>() != null }
        shown<RealAuthenticationDialog>()!!.findViewById<View>(R.id.cancel_btn).performClick()
        // Cancelling the real-name dialog finishes the screen.
        assertTrue(first.isFinishing)

        open(MakingFriendsActivity::class.java)
        Backend.until { shown<RealAuthenticationDialog>() != null }
        val d = shown<RealAuthenticationDialog>()!!
        d.findViewById<View>(R.id.confirm_btn).performClick()
        // An empty name is rejected before any request.
        assertEquals("请填写真实姓名", toast())
        d.findViewById<EditText>(R.id.name_et).setText("李明")
        d.findViewById<EditText>(R.id.number_et).setText("110105199003071239")
        d.findViewById<View>(R.id.confirm_btn).performClick()
        // A filled-in check marks autonym 1, and the given name becomes the userName.
        Backend.until { profile(me.id()).getJSONObject("userInfo").getIntValue("autonym") == 1 }
        assertEquals("李明", profile(me.id()).getJSONObject("data")["userName"])
    }

    @Test
    fun meTabShowsGoldTagsCountsAndOpensItsRows() {
        val fan = user("粉丝")
        val me = user("小美")
        // One fan follows "me" and "me" follows nobody, giving the counts 1 and 0.
        follow(fan, me)
        val a = open(MakingFriendsActivity::class.java)
        a.vb.tabItem4.performClick()
        Backend.until { a.imMeFragment!!.view != null }
        val f = a.imMeFragment!!.vb
        Backend.until { f.fansTv.text == "1" }
        assertEquals("金币余额：" + gold(me), f.goldTv.tvRightText.text)
        assertEquals("0", f.followTv.text)
        val tags = f.flowTag.adapter as FlowTagAdapter
        // Tags are the occupation followed by each hobby in order.
        assertEquals(listOf("工程师", "跑步", "读书"), List(tags.count) { tags.getItem(it) })

        f.goldTv.performClick()
        assertOpened(a, TopUpActivity::class.java)
        f.serviceTv.performClick()
        assertTrue(shown<CustomerServiceDialog>() != null)
        f.publishTv.performClick()
        assertOpened(a, MyPublishedActivity::class.java)
        f.fansLl.performClick()
        // Fans open the follow list with type 0, follows with type 1.
        assertOpened(a, FollowListActivity::class.java, "type", 0)
        f.followLl.performClick()
        assertOpened(a, FollowListActivity::class.java, "type", 1)
    }

    @Test
    fun recommendedUsersInTownAndNearbyOpenProfileAndChat() {
        // Saves the static location, sets it to the near user's coordinates, and restores it in
        // finally so later tests see the old values even if an assertion fails.
        val home = MainActivity.lng to MainActivity.lat
        MainActivity.lng = "116.40"
        MainActivity.lat = "39.90"
        try {
            townAndNearby()
        } finally {
            MainActivity.lng = home.first
            MainActivity.lat = home.second
        }
    }

    private fun townAndNearby() {
        val near = user("近邻")
        // The near user shares the screen's coordinates, and the far user is set elsewhere.
        Backend.call("PUT", "/business/gps", mapOf("gps" to "116.40,39.90"), near.token())
        val far = user("远方")
        Backend.call("PUT", "/business/gps", mapOf("gps" to "121.47,31.23"), far.token())
        user("我")
        val a = open(MakingFriendsActivity::class.java)
        Backend.until { a.imHomeFragment!!.childFragmentManager.fragments.size == 2 }
        // Sorting by type puts the town list (type 0) before the nearby list.
        val (town, nearby) = a.imHomeFragment!!.childFragmentManager.fragments.map { it as FriendsListFragment }.sortedBy { it.type }
        Backend.until { town.adapter!!.data.isNotEmpty() && nearby.adapter!!.data.isNotEmpty() }
        assertEquals(far.id(), town.adapter!!.data[0].userId)
        // The far user leads the town list, while the nearby list leads with the user at the same
        // coordinates.
        assertEquals(near.id(), nearby.adapter!!.data[0].userId)

        val row = rows(town.vb.friendsList)[0]
        row.performClick()
        // Clicking the row opens that user's profile; its chat button opens a chat with the same
        // targetId.
        assertOpened(a, FriendsInfoActivity::class.java, "targetId", far.id())
        row.findViewById<View>(R.id.chat_btn).performClick()
        assertOpened(a, ChatActivity::class.java, "targetId", far.id())
    }

    @Test
    fun recommendedUsersLoadTheNextPage() {
        // 21 other users plus "me" give the town list more than one page of 20.
        repeat(21) { user("用户$it") }
        user("我")
        val a = open(MakingFriendsActivity::class.java)
        Backend.until { a.imHomeFragment!!.childFragmentManager.fragments.size == 2 }
        val town = a.imHomeFragment!!.childFragmentManager.fragments.map { it as FriendsListFragment }.first { it.type == 0 }
        Backend.until { town.adapter!!.data.size == 20 }
        town.vb.refreshLayout.autoLoadMore()
        Backend.until { town.adapter!!.data.size > 20 }
    }

    @Test
    fun publishAPostWithImagesThenThePlazaShowsItFirst() {
        val me = user("作者")
        val a = open(MakingFriendsActivity::class.java)
        a.vb.tabItem2.performClick()
        assertEquals(View.VISIBLE, a.vb.publishTv.visibility)
        a.vb.publishTv.performClick()
        val p = Backend.next(a) as PublishDynamicActivity
        p.vb.titleEt.setText("周末")
        p.vb.contentEt.setText("去爬山")
        rows(p.vb.imgList)[0].findViewById<View>(R.id.add_iv).performClick()
        pick(p, 2)
        p.vb.publishBtn.performClick()
        Backend.until { p.isFinishing }
        val post = posts(me).getJSONArray("data").getJSONObject(0)
        // The post keeps the title as headline and the content, and its picture holds the two
        // paths joined by a comma.
        assertEquals(listOf("周末", "去爬山", 2), listOf(post["headline"], post["content"], post.getString("picture").split(",").size))

        val plaza = a.imPlazaFragment!!
        plaza.vb.refreshLayout.autoRefresh()
        Backend.until { plaza.adapter!!.data.firstOrNull()?.id == post.getString("id") }
        val row = rows(plaza.vb.dynamicsList)[0]
        row.findViewById<ViewGroup>(R.id.flow_img_tag).getChildAt(1).findViewById<View>(R.id.tag_iv).performClick()
        val preview = last(a)
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        // Clicking the second thumbnail opens the preview with the post's full image list.
        assertEquals(post.getString("picture").split(","), preview.getStringArrayListExtra("images"))
        row.findViewById<View>(R.id.avatar_iv).performClick()
        assertOpened(a, FriendsInfoActivity::class.java, "targetId", me.id())
        row.performClick()
        assertOpened(a, DynamicsDetailsActivity::class.java, "dynamicsId", post.getString("id"))
    }

    @Test
    fun postDetailShowsCommentsAddsOneAndDeletesOwn() {
        val author = user("楼主")
        post(author, "今天天气好", "/img/a.png,/img/b.png")
        val id = posts(author).getJSONArray("data").getJSONObject(0).getString("id")
        // The author comments on their own post; a second user then signs in, so that comment
        // shows no delete button.
        Backend.call("POST", "/business/comment", mapOf("fcmid" to id, "content" to "沙发", "uid" to author.id()), author.token())
        user("路人")
        val d = open(DynamicsDetailsActivity::class.java, "dynamicsId" to id)
        Backend.until { d.commentListAdapter!!.data.size == 1 && d.vb.nicknameTv.text == "楼主" }
        // Checks the content, a comment count of "1" and two image children.
        assertEquals(listOf("今天天气好", "1", 2), listOf(d.vb.contentTv.text.toString(), d.vb.commentTv.text.toString(), d.vb.flowImgTag.childCount))
        assertEquals(View.GONE, rows(d.vb.commentList)[0].findViewById<View>(R.id.del_comment).visibility)

        d.vb.commentStrEt.setText(" ")
        d.vb.commentBtn.performClick()
        assertEquals("请输入评论内容~", toast())
        d.vb.commentStrEt.setText("我来了")
        d.vb.commentBtn.performClick()
        // The new comment is added and the count label becomes "2".
        Backend.until { d.commentListAdapter!!.data.size == 2 && d.vb.commentTv.text == "2" }

        // Row 0 is the viewer's new comment, the only row that offers delete.
        rows(d.vb.commentList)[0].findViewById<View>(R.id.del_comment).performClick()
        shown<ConfirmDialog>()!!.findViewById<View>(R.id.confirm_btn).performClick()
        Backend.until { d.commentListAdapter!!.data.size == 1 }
        // The server keeps only the author's comment.
        assertEquals(1, Backend.call("GET", "/business/comment/list?fcmid=$id").getIntValue("total"))
    }

    @Test
    fun profileFollowAndUnfollowChangeTheCounts() {
        val other = user("对方")
        post(other, "第一条")
        user("我")
        val p = open(FriendsInfoActivity::class.java, "targetId" to other.id())
        // The viewer is not the author, so the post's delete button is hidden and fans start at 0.
        Backend.until { p.adapter!!.data.size == 1 && p.vb.fansTv.text == "0" }
        assertEquals("对方", p.vb.titleLl.titleTv.text)
        assertEquals(View.GONE, rows(p.vb.dynamicsList)[0].findViewById<View>(R.id.del_dyn).visibility)

        p.vb.followBtn.performClick()
        Backend.until { p.vb.fansTv.text == "1" }
        // Following raises fans to 1 and relabels the button; a second click reverses both.
        assertEquals("已关注", p.vb.followBtn.text)
        p.vb.followBtn.performClick()
        Backend.until { p.vb.fansTv.text == "0" }
        assertEquals("关注", p.vb.followBtn.text)
        p.vb.accostBtn.performClick()
        assertOpened(p, ChatActivity::class.java, "targetId", other.id())
    }

    @Test
    fun ownProfileDeletesAPostAndOpensFansAndFollows() {
        val me = user("自己")
        post(me, "一")
        post(me, "二")
        val p = open(FriendsInfoActivity::class.java, "targetId" to me.id())
        Backend.until { p.adapter!!.data.size == 2 }
        // On one's own profile, follow and chat are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(p.vb.followBtn.visibility, p.vb.accostBtn.visibility))
        rows(p.vb.dynamicsList)[0].findViewById<View>(R.id.del_dyn).performClick()
        shown<ConfirmDialog>()!!.findViewById<View>(R.id.confirm_btn).performClick()
        Backend.until { p.adapter!!.data.size == 1 }
        assertEquals(1, posts(me).getIntValue("total"))

        p.vb.fansLl.performClick()
        assertOpened(p, FollowListActivity::class.java, "type", 0)
        p.vb.followLl.performClick()
        assertOpened(p, FollowListActivity::class.java, "type", 1)
    }

    @Test
    fun fansAreFollowedBackPagedAndFollowsUnfollowed() {
        val idol = user("偶像")
        val fans = List(21) { user("粉$it") }
        val me = user("博主")
        // 21 fans follow "me" and "me" follows the idol. The fan list loads 20 rows first.
        fans.forEach { follow(it, me) }
        follow(me, idol)
        val l = open(FollowListActivity::class.java, "type" to 0)
        Backend.until { l.adapter!!.data.size == 20 }
        val back = rows(l.vb.followList)[0].findViewById<TextView>(R.id.follow_btn)
        assertEquals("回关", back.text)
        back.performClick()
        Backend.until { rows(l.vb.followList)[0].findViewById<TextView>(R.id.follow_btn).text == "互相关注" }
        // Row 0 is fans[20], the last to follow. Following back turns its label to mutual.
        assertTrue(follows(me, fans[20]))
        l.vb.refreshLayout.autoLoadMore()
        // Loading more brings in the 21st fan.
        Backend.until { l.adapter!!.data.size == 21 }

        val f = open(FollowListActivity::class.java, "type" to 1)
        // The follows list has 2 entries: the idol plus fans[20], followed back above.
        Backend.until { f.adapter!!.data.size == 2 }
        val idolRow = rows(f.vb.followList).first { it.findViewById<TextView>(R.id.nickname_tv).text == "偶像" }
        idolRow.findViewById<View>(R.id.follow_btn).performClick()
        // Clicking the idol row's button unfollows the idol on the server.
        Backend.until { !follows(me, idol) }
    }

    @Test
    fun myPostsPageOpenAndDeleteWithConfirmation() {
        val me = user("写手")
        // 21 posts give one full page of 20 plus one more.
        repeat(21) { post(me, "第${it}条") }
        val m = open(MyPublishedActivity::class.java)
        Backend.until { m.adapter!!.data.size == 20 }
        m.vb.refreshLayout.autoLoadMore()
        Backend.until { m.adapter!!.data.size == 21 }
        // The server lists newest first, so row 0 is the newest post.
        val newest = posts(me).getJSONArray("data").getJSONObject(0).getString("id")
        rows(m.vb.dynamicList)[0].performClick()
        assertOpened(m, DynamicsDetailsActivity::class.java, "dynamicsId", newest)

        rows(m.vb.dynamicList)[0].findViewById<View>(R.id.del_dyn).performClick()
        // Cancel leaves the post in place; the second try confirms the deletion.
        shown<ConfirmDialog>()!!.findViewById<View>(R.id.cancel_btn).performClick()
        rows(m.vb.dynamicList)[0].findViewById<View>(R.id.del_dyn).performClick()
        shown<ConfirmDialog>()!!.findViewById<View>(R.id.confirm_btn).performClick()
        Backend.until { m.adapter!!.data.size == 20 }
        assertEquals(20, posts(me).getIntValue("total"))
        // The server and the list both drop to 20 without the deleted post.
        assertFalse(m.adapter!!.data.any { it.id == newest })
    }

    private fun send(chat: Activity, text: String) {
        val all = views(chat.window.decorView)
        // Uses the last EditText in the chat window and the last button labelled "发送".
        all.filterIsInstance<EditText>().last().setText(text)
        all.filterIsInstance<Button>().last { it.text == "发送" }.performClick()
    }

    @Test
    fun chatCostsGoldWhileNotFollowingUntilNoneIsLeft() {
        val other = user("聊友")
        val me = user("我")
        Backend.setGold(me.id(), 2) // the seed's cost of one message
        val c = open(ChatActivity::class.java, "targetId" to other.id())
        Backend.until { shown<ChatTipsDialog>() != null }
        // The dialog shows the remaining gold before the first message.
        assertEquals("当前剩余金币：2", shown<ChatTipsDialog>()!!.findViewById<TextView>(R.id.gold_tv).text)
        shown<ChatTipsDialog>()!!.findViewById<View>(R.id.ok_btn).performClick()

        send(c, "你好")
        // The first message takes all 2 gold.
        Backend.until { gold(me) == 0 }
        Backend.run(1000)
        // After the wait, the gold dialog has still been shown only once in total.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<ChatTipsDialog>().size)
        send(c, "在吗")
        // With no gold left, a second send brings up TipsDialog2, and only the first message
        // reaches the history.
        Backend.until { shown<TipsDialog2>() != null }
        assertEquals(listOf("你好"), V2TIMManager.getInstance().getC2CHistoryMessageList(other.id()).map { it.text })

        val a = open(MakingFriendsActivity::class.java)
        a.vb.tabItem3.performClick()
        Backend.run(200)
        val list = views(a.window.decorView).filterIsInstance<ListView>().single()
        // The message tab's first item ends with a newline and the last message text.
        assertTrue((list.adapter.getItem(0) as String).endsWith("\n你好"))
    }

    @Test
    fun chatWhileFollowingCostsNoGold() {
        val other = user("老友")
        val me = user("我")
        // "me" follows the other user before chatting.
        follow(me, other)
        val before = gold(me)
        val c = open(ChatActivity::class.java, "targetId" to other.id())
        Backend.until { shown<ChatTipsDialog>() != null }
        send(c, "好久不见")
        Backend.run(1500)
        // Chatting while following leaves the gold unchanged, and the message is still delivered.
        assertEquals(before, gold(me))
        assertEquals(listOf("好久不见"), V2TIMManager.getInstance().getC2CHistoryMessageList(other.id()).map { it.text })
    }
}
