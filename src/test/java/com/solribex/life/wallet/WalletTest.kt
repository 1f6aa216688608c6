/** The wallet, gold ledger, top-up through Alipay, earning gold, withdraw records and invites, against the stub backend. */
package com.solribex.life.wallet

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.mvvm.view.activity.circle.PublishActivity
import com.solribex.life.mvvm.view.activity.friends.PerfectInfoActivity
import com.solribex.life.mvvm.view.activity.home.me.FreeGetActivity
import com.solribex.life.mvvm.view.activity.home.me.GoldDetailsActivity
import com.solribex.life.mvvm.view.activity.home.me.MakeGoldActivity
import com.solribex.life.mvvm.view.activity.home.me.PersonalCenterActivity
import com.solribex.life.mvvm.view.activity.home.me.TopUpActivity
import com.solribex.life.mvvm.view.activity.home.me.WalletActivity
import com.solribex.life.mvvm.view.activity.home.me.WithdrawRecordActivity
import com.solribex.life.mvvm.view.activity.invite.ShareInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate

class WalletTest : AppTest() {


    /** The text of view [id] in row [i], after laying the list out around that row. */
    private fun RecyclerView.row(i: Int, id: Int): String {
        // Scrolling and laying out binds the row. Without that the view holder is null and the !!
        // throws.
        scrollToPosition(i)
        layOut()
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * Pops the next started intent. It throws if nothing was started.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity.component!!.className

    /** A list in the stub backend's store (setup and checking only). */
    @Suppress("UNCHECKED_CAST")
    private fun store(name: String): List<MutableMap<String, Any?>> {
        // The system property life.stub holds the stub server. Its private backend field holds the
        // named list. The rows are mutable maps, so tests can change state directly, for example a
        // streak or autonym.
        val server = System.getProperties()["life.stub"]!!
        val backend = server.javaClass.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        return backend.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(backend) as List<MutableMap<String, Any?>>
    }

    /**
     * single throws unless exactly one user matches. Ids are compared as strings.
     */
    private fun user(id: String) = store("users").single { it["id"].toString() == id }

    @Test
    fun walletShowsTheGoldAndOpensTopUpAndDetails() {
        val me = Backend.login("w10wallet").getString("userid")
        Backend.setGold(me, 123)
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        center.vb.walletBtn.performClick()
        // The wallet is built from the intent the center started. Keeping the controller lets the
        // test drive the lifecycle below.
        val c = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(center).nextStartedActivity).setup()
        val wallet = c.get()
        Backend.until { wallet.vb.goldTv.text.toString() == "123" }
        wallet.vb.topUpBtn.performClick()
        assertEquals(TopUpActivity::class.java.name, started(wallet))
        wallet.vb.detailsBtn.performClick()
        assertEquals(GoldDetailsActivity::class.java.name, started(wallet))
        // back on the wallet, the balance is asked again
        Backend.setGold(me, 50)
        c.pause().stop().restart().start().resume()
        Backend.until { wallet.vb.goldTv.text.toString() == "50" }
    }

    @Test
    fun goldDetailsListTheLedgerNewestFirstInPages() {
        val login = Backend.login("w10ledger")
        val (me, token) = login.getString("userid") to login.getString("token")
        Backend.setGold(me, 100)
        // Each of the 21 calls adds a ledger row shown as -2. With the sign-in below there are 22
        // rows: the first page loads 20, load-more adds 2, and a third load has nothing.
        repeat(21) { Backend.call("GET", "/business/record/xx", token = token) }
        // A type-1 record is the daily sign-in worth +10. Being newest, it heads the list.
        Backend.call("POST", "/business/IntegralInfo", mapOf("type" to "1"), token)
        // The server's whole ledger in one page of 50 is the reference order for the two pages the
        // screen loads.
        val ledger = Backend.call("GET", "/business/IntegralInfo/list?pageNum=1&pageSize=50&userId=$me", token = token).getJSONArray("data")
        val a = Robolectric.buildActivity(GoldDetailsActivity::class.java).setup().get()
        val list = a.adapter!!
        Backend.until { list.itemCount == 20 }
        assertEquals("+10", a.vb.detailsList.row(0, R.id.money_tv))
        assertEquals("每日签到", a.vb.detailsList.row(0, R.id.source_tv))
        assertEquals("-2", a.vb.detailsList.row(1, R.id.money_tv))
        assertTrue(a.vb.refreshLayout.autoLoadMore())
        Backend.until { list.itemCount == 22 }
        // After two pages, the gold values match the server's order exactly, with no gap or repeat
        // at the page boundary.
        assertEquals(ledger.map { (it as Map<*, *>)["gold"] }, list.data.map { it.gold })
        a.vb.refreshLayout.autoLoadMore()
        assertEquals("暂无更多内容~", toast())
        // Refresh drops back to the first page of 20 rows.
        a.vb.refreshLayout.autoRefresh()
        Backend.until { list.itemCount == 20 }
    }

    @Test
    fun topUpOrdersThePickedPackageAndAlipayWithoutItsAppAnswersUnpaid() {
        val me = Backend.login("w10topup").getString("userid")
        val a = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        val grid = a.vb.topUpItemList
        Backend.until { grid.adapter?.itemCount == 3 }
        // Row 1 is the 3000 package, and the click below picks it.
        assertEquals("¥3000", grid.row(1, R.id.money_tv))
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // a device has been up longer than the few seconds in which the SDK takes a call for a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Placing the order creates the topup on the server. Alipay then fails without its app,
        // and the test waits up to 30000 ms for the failure toast.
        a.vb.topupBtn.performClick()
        Backend.until(30000) { toast() == "支付失败" }
        // The last stored order for this user carries the picked package's 3000 gold and is still
        // unpaid.
        val order = store("topups").last { it["userId"].toString() == me }
        assertEquals(3000, order["gold"])
        assertEquals(false, order["paid"])
        // only Alipay's 9000 is paid
        val handler = TopUpActivity::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(a) as Handler
        // A what-1 message carrying a result map is handled once the main looper is idled, before
        // the toast is read.
        handler.sendMessage(Message.obtain(handler, 1, mapOf("resultStatus" to "9000")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("支付成功", toast())
    }

    @Test
    fun topUpWithNoPackagesLoadedDoesNothing() {
        Backend.login("w10none")
        // Going offline before create means the package list never loads. The button then leaves
        // topUpList null.
        offline()
        val a = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        Backend.until { toast() == "当前无网络,请检查后重试~" }
        a.vb.topupBtn.performClick()
        assertEquals(null, a.topUpList)
    }

    @Test
    fun makeGoldShowsTheTasksAndSignsInOnceADay() {
        val token = Backend.login("w10sign").getString("token")
        // One type-4 record shows as 1 in browseTv and earns the dictionary's product price. With
        // sign-in's 10, that makes the balance checked at the end.
        Backend.call("POST", "/business/IntegralInfo", mapOf("type" to "4"), token)
        // Expected texts come from the day counters and the priceCode dictionary. They are not
        // fixed numbers.
        val day = Backend.call("GET", "/business/IntegralInfo/day", token = token).getJSONObject("data")
        val dic = Backend.call("GET", "/business/dictionary/list?typeCode=priceCode").getJSONObject("data")
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        center.vb.makeGoldBtn.performClick()
        val a = Backend.next(center) as MakeGoldActivity
        // The sign state and the dictionary texts arrive separately, so the test waits for both.
        Backend.until { a.vb.signBtn.text.toString() == "未签到" && a.vb.goodsAdTv.text.endsWith("/次") }
        assertEquals("当前已连续签到0天", a.vb.tipsTv3.text.toString())
        // At a streak of 0 the free-goods button reads as not reached and is disabled.
        assertEquals("未达成", a.vb.getBtn.text.toString())
        assertFalse(a.vb.getBtn.isEnabled)
        assertEquals("${day["shipin"]}/${day["shipinsum"]}", a.vb.adVideoTv.text.toString())
        assertEquals("1/${day["pricesum"]}", a.vb.browseTv.text.toString())
        assertEquals("商城中浏览商品详情+${dic["product"]}金币/次", a.vb.goodsAdTv.text.toString())
        assertEquals("固安圈发布动态+${dic["publish"]}金币/天", a.vb.dynamicAdTv.text.toString())
        assertEquals("完善同城交友信息+${dic["message"]}金币/次", a.vb.perfectAdTv.text.toString())
        a.vb.signBtn.performClick()
        Backend.until { a.vb.signBtn.text.toString() == "已签到" }
        assertFalse(a.vb.signBtn.isEnabled)
        assertEquals("当前已连续签到1天", a.vb.tipsTv3.text.toString())
        // Signing in shows a reward dialog for 10 gold and raises the streak to 1.
        assertEquals("10金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.gold_tv).text.toString())
        assertEquals(dic.getIntValue("product") + 10, Backend.call("GET", "/business/record/info", token = token).getJSONObject("data")["gold"])
    }

    @Test
    fun makeGoldOpensFreeGoodsAtThirtyDaysAndTheTasksScreens() {
        val me = Backend.login("w10streak").getString("userid")
        // The stored user gets a 30-day streak whose last sign-in was yesterday, taken from
        // LocalDate.now(). The screen then shows 30 and enables the free-goods button.
        user(me).apply { put("streak", 30); put("signDay", LocalDate.now().minusDays(1).toString()) }
        val a = Robolectric.buildActivity(MakeGoldActivity::class.java).setup().get()
        Backend.until { a.vb.tipsTv3.text.toString() == "当前已连续签到30天" }
        assertEquals("去领取", a.vb.getBtn.text.toString())
        assertTrue(a.vb.getBtn.isEnabled)
        // Each click must start its own screen. started(a) pops exactly one intent per click, so
        // each pair checks the right intent.
        for ((button, screen) in listOf(a.vb.getBtn to FreeGetActivity::class.java, a.vb.publishBtn to PublishActivity::class.java,
                a.vb.inviteBtn1 to ShareInviteActivity::class.java, a.vb.perfectBtn to PerfectInfoActivity::class.java)) {
            button.performClick()
            assertEquals(screen.name, started(a))
        }
    }

    @Test
    fun withdrawRecordsShowTheirStatesInPages() {
        val login = Backend.login("w10cash")
        val (me, token) = login.getString("userid") to login.getString("token")
        // autonym is set to 1 on the stored user before any withdrawal is asked.
        val u = user(me).apply { put("autonym", 1) }
        // Round it sets money to it+1 and withdraws, giving 21 records from 1.00 up to 21.00. The
        // newest, 21.00, heads the list.
        repeat(21) {
            u["money"] = BigDecimal(it + 1)
            Backend.call("POST", "/business/record/tx", emptyMap<String, Any>(), token)
        }
        // The first stored record for this user, the 1.00 one, is set to state 1. It appears
        // completed at row 20, while row 0 keeps its default state.
        store("withdraws").first { it["userId"].toString() == me }["state"] = 1
        val a = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val list = a.adapter!!
        Backend.until { list.itemCount == 20 }
        assertEquals("-21.00", a.vb.recordList.row(0, R.id.money_tv))
        assertEquals("审核中", a.vb.recordList.row(0, R.id.status_tv))
        a.vb.refreshLayout.autoLoadMore()
        // The second page adds only the 21st record.
        Backend.until { list.itemCount == 21 }
        assertEquals("已完成", a.vb.recordList.row(20, R.id.status_tv))
        a.vb.refreshLayout.autoLoadMore()
        assertEquals("暂无更多内容~", toast())
    }

    @Test
    fun inviteQrAndLinkCarryTheUsersCodeAndTheQrSavesToTheGallery() {
        val me = Backend.login("w10share").getString("userid")
        // The link is built from the user's invitationCode. The code text, the QR and the
        // clipboard must all carry it.
        val link = "http://www.invite-share.example/guan.html?code=" +
                Backend.call("GET", "/system/user/$me").getJSONObject("data").getString("invitationCode")
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        center.vb.shareBtn.performClick()
        val a = Backend.next(center) as ShareInviteActivity
        Backend.until { a.userInfo != null }
        a.vb.qrcodeBtn.performClick()
        // Idling lets the QR dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("我的邀请码：" + link.substringAfter("="), d.findViewById<TextView>(R.id.code_tv).text.toString())
        val qr = (d.findViewById<ImageView>(R.id.qr_img).drawable as BitmapDrawable).bitmap
        // The bitmap's pixels are decoded with ZXing, and the decoded text must equal the whole
        // link.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(link, MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text.toString())
        // The storage permission is granted before the save button is pressed.
        shadowOf(a.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        d.findViewById<View>(R.id.save_btn).performClick()
        Backend.until { toast() == "保存成功" }
        a.vb.linkBtn.performClick()
        assertEquals(link, (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun bindingAnInviterRefusesBadCodesThenTheInviterSeesTheInviteeAndTheShare() {
        val inviterCode = Backend.call("GET", "/system/user/" + Backend.login("w10inviter").getString("userid"))
            .getJSONObject("data").getString("invitationCode")
        val invitee = Backend.login("w10invitee")
        val a = Robolectric.buildActivity(ShareInviteActivity::class.java).setup().get()
        Backend.until { a.userInfo != null }
        assertEquals(View.VISIBLE, a.vb.bindingBtn.visibility)
        assertEquals(View.GONE, a.vb.inviteInfoLayout.visibility)
        // Each bind reopens the dialog, types the code, and presses bind.
        fun bind(code: String) {
            a.vb.bindingBtn.performClick()
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<EditText>(R.id.code_et).setText(code)
            d.findViewById<View>(R.id.binding_btn).performClick()
        }
        // The empty code is refused without a wait. The two codes below need the server, so the
        // loop waits for each toast.
        bind("")
        assertEquals("请填写邀请码", toast())
        // Both the user's own code and an unknown code are refused, each with its own toast.
        for ((code, refusal) in listOf(a.invitationCode to "不能绑定自己的邀请码", "NOSUCH" to "邀请码不存在")) {
            bind(code)
            Backend.until { toast() == refusal }
        }
        bind(inviterCode)
        Backend.until { a.vb.inviteInfoLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.vb.bindingBtn.visibility)
        assertEquals("微信用户w10inviter", a.vb.nicknameTv.text.toString())
        // the invitee earns gold, the inviter sees them with the share it brought
        Backend.call("POST", "/business/IntegralInfo", mapOf("type" to "1"), invitee.getString("token"))
        // Logging in again as the inviter gives the token for fenhong. Its list and total are what
        // the inviter's screen must show.
        val share = Backend.call("GET", "/business/IntegralInfo/fenhong", token = Backend.login("w10inviter").getString("token"))
            .getJSONObject("data")
        // A new screen b is built after the share exists, so its list loads that invitee.
        val b = Robolectric.buildActivity(ShareInviteActivity::class.java).setup().get()
        Backend.until { b.adapter!!.itemCount == 1 }
        assertEquals("微信用户w10invitee", b.vb.inviteList.row(0, R.id.name_tv))
        // The per-invitee sum and the total use different formats: only the total has a space
        // before the word for gold.
        assertEquals("${share.getJSONArray("list").getJSONObject(0).getDouble("sum")}金币", b.vb.inviteList.row(0, R.id.hb_tv))
        assertEquals("${share.getDouble("total")} 金币", b.vb.totalTv.text.toString())
    }
}
