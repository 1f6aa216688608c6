/** The mall: categories, goods paging and search, goods info with the browse reward, confirm order, addresses, orders, pick-up check, free goods. */
package com.solribex.life.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.config.MyApplication
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.view.activity.home.me.ConversionMGActivity
import com.solribex.life.mvvm.view.activity.home.me.FreeGetActivity
import com.solribex.life.mvvm.view.activity.mall.AddressListActivity
import com.solribex.life.mvvm.view.activity.mall.ConfirmOrderActivity
import com.solribex.life.mvvm.view.activity.mall.EditAddressActivity
import com.solribex.life.mvvm.view.activity.mall.FreeConfirmOrderActivity
import com.solribex.life.mvvm.view.activity.mall.GoodsInfoActivity
import com.solribex.life.mvvm.view.activity.mall.MallActivity
import com.solribex.life.mvvm.view.activity.mall.OrderInfoActivity
import com.solribex.life.mvvm.view.fragment.mall.GoodsListFragment
import com.solribex.life.mvvm.view.fragment.mall.MallFragment
import com.solribex.life.mvvm.view.fragment.mall.OrderFragment
import com.solribex.life.mvvm.view.fragment.mall.OrderListFragment
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class MallTest : AppTest() {
    /**
     * Set in signIn before each test from that test's own new user.
     */
    private lateinit var token: String
    private lateinit var userId: String

    /** A fresh user per test (the stub server lives for the whole run). */
    @Before
    fun signIn() {
        // Every test starts from inCount 3. The ad test at 655 sets 1 and sees it become 3 after
        // one goods screen.
        MyApplication.inCount = 3
        // nanoTime makes the login name unique, so each test gets a user with no gold, addresses
        // or orders.
        val r = Backend.login("mall" + System.nanoTime())
        token = r.getString("token")
        userId = r.getString("userid")
    }

    // ---- the stub server's store, for setup the app has no screen for

    private fun store(name: String): MutableList<JSONObject> {
        // The server object is kept in the system properties under life.stub. Its private backend
        // field and the named list are read by reflection, and the list is returned as it is, so
        // adding or removing from it changes what the server answers.
        val server = System.getProperties()["life.stub"]!!
        val backend = server.javaClass.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return backend.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(backend) as MutableList<JSONObject>
    }

    /**
     * single throws unless exactly one user record has this id.
     */
    private fun me() = store("users").single { it.getString("id") == userId }

    private fun goods(id: String) = Backend.call("GET", "/business/PriceInfo/$id", token = token).getJSONObject("data")

    /**
     * Adds the address, then finds its id by name. Names must be unique among the user's
     * addresses, or single throws. The tests treat state 1 as not default (833, 841).
     */
    private fun address(name: String, state: Int = 0): String {
        Backend.call("POST", "/business/address", mapOf("name" to name, "phone" to "13800000000", "cite" to "幸福路 88 号 3 单元 501 室", "state" to state), token)
        return Backend.call("GET", "/business/address/list", token = token).getJSONArray("data")
            .map { it as JSONObject }.single { it.getString("name") == name }.getString("id")
    }

    private fun order(no: String) = Backend.call("GET", "/business/OrderInfo/$no", token = token).getJSONObject("data")

    // ---- screens


    private fun rows(rv: RecyclerView): RecyclerView = rv.layOut()

    /**
     * An id of 0 clicks the row itself; otherwise the view with that id inside the row is clicked.
     */
    private fun click(rv: RecyclerView, position: Int, id: Int = 0) {
        val item = rows(rv).findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById(id)).performClick()
    }

    /** Confirms the latest ConfirmDialog. */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()

    /**
     * peek leaves the intent in the queue, so repeated calls see the same intent until something
     * takes it.
     */
    private fun started(from: Activity) = shadowOf(from).peekNextStartedActivity()

    /**
     * setClassName retargets any given intent, including one copied from another screen's start,
     * to class T in the app's package.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent()) =
        Robolectric.buildActivity(T::class.java, intent.setClassName("com.solribex.life", T::class.java.name)).setup()

    private fun goodsInfo(id: String) = open<GoodsInfoActivity>(Intent().putExtra("id", id)).get()

    @Test
    fun categoriesAreTabsOfGoodsPagedToTheEndAndSearchedFromTheFirstPage() {
        val store = store("goods")
        // 21 goods are added to category 12. The finally removes them so later tests see the
        // original list.
        val added = (1..21).map { JSONObject().fluentPut("id", 9000 + it).fluentPut("cgId", 12).fluentPut("name", "测试耳机 $it")
            .fluentPut("price", 200).fluentPut("number", 5).fluentPut("url", "/img/t.png").fluentPut("carousel", "/img/t.png") }
        store.addAll(added)
        try {
            val mall = open<MallActivity>().get()
            val mf = mall.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single()
            val categories = Backend.call("GET", "/business/category/list").getJSONArray("data").map { it as JSONObject }
            // There is one tab per category from /business/category/list, titled with the category
            // names in the same order.
            Backend.until { mf.vb.tabLayout.tabCount == categories.size }
            assertEquals(categories.map { it.getString("name") }, (0 until categories.size).map { mf.vb.tabLayout.getTabAt(it)!!.text.toString() })
            val first = mf.fragments[0] as GoodsListFragment
            // The first tab must show exactly page 1 (pageSize 20) of its category.
            val expected = Backend.call("GET", "/business/PriceInfo/list?pageNum=1&pageSize=20&cgId=" + categories[0].getString("id"))
                .getJSONArray("data").map { (it as JSONObject).getString("name") }
            Backend.until { first.goodsAdapter!!.data.isNotEmpty() }
            assertEquals(expected, first.goodsAdapter!!.data.map { it.name })

            mf.vb.tabLayout.getTabAt(2)!!.select()
            val digital = mf.fragments[2] as GoodsListFragment
            // This tab's category holds 23 goods here, 21 of them added above. Paging gives 20,
            // then 23, then the no-more toast with the count unchanged.
            Backend.until { digital.goodsAdapter?.data?.size == 20 }
            assertTrue(digital.vb.refreshLayout.autoLoadMore())
            Backend.until { digital.goodsAdapter!!.data.size == 23 }
            assertTrue(digital.vb.refreshLayout.autoLoadMore())
            assertEquals("暂无更多内容~", toast())
            assertEquals(23, digital.goodsAdapter!!.data.size)

            mf.vb.searchEt.setText("蓝牙")
            // The search action reloads the shown tab from its first page, leaving the one
            // matching good.
            mf.vb.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Backend.until { digital.goodsAdapter!!.data.size == 1 }
            assertEquals("蓝牙耳机", digital.goodsAdapter!!.data[0].name)
            mf.vb.clearTv.performClick()
            assertEquals("", mf.vb.searchEt.text.toString())

            click(rows(digital.vb.goodsList), 0)
            assertEquals(GoodsInfoActivity::class.java.name, started(mall).component!!.className)
            // The only match's row opens its info screen with id "121".
            assertEquals("121", started(mall).getStringExtra("id"))

            mf.vb.searchEt.setText("测试耳机")
            mf.vb.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Searching for the added goods gives a first page of 20 with a total of 21. The extra
            // 200 ms at 628, with the set and size checks, shows that the next page adds the 21st
            // once and no duplicates.
            Backend.until { digital.goodsAdapter!!.data.size == 20 && digital.total == 21 }
            assertTrue(digital.vb.refreshLayout.autoLoadMore())
            Backend.until { digital.goodsAdapter!!.data.size >= 21 }
            Backend.run(200)
            assertEquals(added.map { it.getString("name") }.toSet(), digital.goodsAdapter!!.data.map { it.name }.toSet())
            assertEquals(21, digital.goodsAdapter!!.data.size)
        } finally {
            store.removeAll(added)
        }
    }

    @Test
    fun goodsInfoShowsTheGoodsAndRewardsBrowsingAfterFiveSeconds() {
        val info = goodsInfo("101")
        // browseTotal reaches 10 once the goods info has loaded.
        Backend.until { info.goodsInfo != null && info.browseTotal == 10 }
        val g = goods("101")
        assertEquals(g.getString("name"), info.vb.goodsName.text.toString())
        assertEquals(g.getString("price") + "金币", info.vb.priceTv.text.toString())
        // The banner holds one page per comma-separated carousel entry.
        assertEquals(g.getString("carousel").split(",").size, info.vb.goodsImgBanner.realCount)
        assertNull(ShadowDialog.getLatestDialog())
        // The browse reward fires five seconds after opening. The dialog shows the dictionary's
        // product amount, that gold reaches the new user, and the user's price field becomes 1.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        Backend.until { ShadowDialog.getLatestDialog() is GoldRewardUnlockDialog }
        val gold = Backend.call("GET", "/business/dictionary/list?typeCode=priceCode").getJSONObject("data").getIntValue("product")
        assertEquals("${gold}金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.gold_tv).text.toString())
        assertEquals(gold, me().getIntValue("gold"))
        assertEquals(1, me().getIntValue("price"))
    }

    @Test
    fun everyThirdVisitShowsAdsAndAFullDayNoRewardAndALoggedOutUserCannotExchange() {
        // Starting inCount at 1 makes this goods screen show an ad (659) and leave inCount at 3.
        // The user's price field stays 0, so no reward follows.
        MyApplication.inCount = 1
        val ad = goodsInfo("101")
        Backend.until { ad.browseTotal == 10 }
        assertEquals(3, MyApplication.inCount)
        assertTrue(ad.vb.adView.childCount > 0)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        Backend.run(300)
        assertEquals(0, me().getIntValue("price"))

        // Sets the user's price field to 10 directly in the server's record. With browseCount at
        // 10 no reward dialog shows and gold stays 0.
        me()["price"] = 10
        val full = goodsInfo("101")
        Backend.until { full.browseCount == 10 }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        Backend.run(300)
        assertFalse(ShadowDialog.getLatestDialog() is GoldRewardUnlockDialog)
        assertEquals(0, me().getIntValue("gold"))

        // An empty userid makes the screen act signed out: exchange only toasts and starts
        // nothing.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "userid", "")
        val out = goodsInfo("101")
        Backend.until { out.goodsInfo != null }
        out.vb.exchangeBtn.performClick()
        assertEquals("请先登录~", toast())
        assertNull(started(out))
    }

    @Test
    fun confirmOrderDeductsTheGoldAndOpensTheOrder() {
        Backend.setGold(userId, 1000)
        address("张三")
        val info = goodsInfo("101")
        Backend.until { info.goodsInfo != null }
        info.vb.exchangeBtn.performClick()
        val confirm = Backend.next(info) as ConfirmOrderActivity
        Backend.until { confirm.userInfo != null && confirm.address != null }
        // The goods cost 300 and the balance is 1000. After paying, the user's gold is 1000 − 300
        // = 700 (698).
        assertEquals("300金币", confirm.vb.totalPay.text.toString())
        assertEquals("金币余额:1000金币", confirm.vb.jfYeTv.text.toString())
        assertEquals("张三", confirm.vb.nameTv.text.toString())
        confirm.vb.payBtn.performClick()
        // Paying asks first; confirm accepts the ConfirmDialog. On success the confirm screen
        // finishes and opens the order detail.
        confirm()
        Backend.until { started(confirm) != null }
        assertTrue(confirm.isFinishing)
        val detail = Backend.next(confirm) as OrderInfoActivity
        Backend.until { detail.vb.orderNumberTv.text.isNotEmpty() }
        assertEquals(700, me().getIntValue("gold"))
        val o = order(detail.orderId)
        // The detail shows the order's ddBatchno, the 待发货 status, the address name and the order's
        // city field as the address.
        assertEquals(o.getString("ddBatchno"), detail.vb.orderNumberTv.text.toString())
        assertEquals("待发货", detail.vb.statusTv.text.toString())
        assertEquals("张三", detail.vb.nameTv.text.toString())
        assertEquals(o.getString("city"), detail.vb.addressTv.text.toString())
    }

    @Test
    fun confirmOrderNeedsAnAddressForDeliveryPickedFromTheListAndEnoughGold() {
        val ctrl = open<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("101").toJSONString()))
        val confirm = ctrl.get()
        Backend.until { confirm.userInfo != null }
        // With no address the add-address view shows, and pay only toasts.
        assertEquals(View.VISIBLE, confirm.vb.addCityView.visibility)
        confirm.vb.payBtn.performClick()
        assertEquals("请选择收货地址", toast())

        address("张三")
        address("李四", 1)
        confirm.vb.addCityView.performClick()
        // The intent the confirm screen started for the address list. A copy builds the list, and
        // the original receives its result at 723.
        val pick = started(confirm)!!
        val list = open<AddressListActivity>(Intent(pick)).get()
        Backend.until { list.adapter!!.data.size == 2 }
        click(list.vb.addressList, 1)
        // The confirm screen is stopped while the list is in front and restarted after the result,
        // as when returning from a real screen.
        ctrl.pause().stop()
        shadowOf(confirm).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        ctrl.restart().resume()
        Backend.run(500)
        assertEquals("李四", confirm.vb.nameTv.text.toString())
        confirm.vb.payBtn.performClick()
        // A fresh user has no gold, so even with an address pay only toasts and no dialog opens.
        assertEquals("账户剩余金币不足~", toast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun confirmOrderTakesTheFirstAddressWhenTheShownOneIsDeletedInTheList() {
        Backend.setGold(userId, 1000)
        address("钱多多")
        val ctrl = open<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("101").toJSONString()))
        val confirm = ctrl.get()
        Backend.until { confirm.vb.nameTv.text.toString() == "钱多多" }
        confirm.vb.changAddress.performClick()
        val list = open<AddressListActivity>(Intent(shadowOf(confirm).nextStartedActivity)).get()
        // The confirm screen stays stopped while its shown address is deleted and a new one is
        // added. On resume it shows the new first address.
        ctrl.pause().stop()
        Backend.until { list.adapter!!.data.size == 1 }
        click(list.vb.addressList, 0, R.id.del_btn)
        confirm()
        Backend.until { list.adapter!!.data.isEmpty() }
        address("李逍遥")
        ctrl.restart().resume()
        Backend.until { confirm.vb.nameTv.text.toString() == "李逍遥" }
        confirm.vb.payBtn.performClick()
        confirm()
        Backend.until { started(confirm) != null }
        // The order placed after resuming is addressed to the newly added address.
        assertEquals("李逍遥", order((Backend.next(confirm) as OrderInfoActivity).orderId).getString("username"))
    }

    @Test
    fun payAndSearchBeforeTheirDataArrivesDoNothing() {
        val goods = goods("111").toJSONString()
        // Offline from the start, so the confirm screen never gets user data and the mall never
        // gets categories.
        offline()
        val confirm = open<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods)).get()
        val mf = open<MallActivity>().get().supportFragmentManager.fragments.filterIsInstance<MallFragment>().single()
        Backend.until { toast() == "当前无网络,请检查后重试~" }
        // Pay before the user data arrives opens no dialog, and search before the categories
        // arrive leaves zero tabs.
        confirm.vb.payBtn.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        mf.vb.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(0, mf.vb.tabLayout.tabCount)
    }

    @Test
    fun pickUpGoodsNeedNoAddressAndTheMerchantChecksTheCode() {
        // 500 gold is exactly the price of goods 111, so the order leaves 0 (780).
        Backend.setGold(userId, 500)
        val confirm = open<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("111").toJSONString())).get()
        Backend.until { confirm.userInfo != null }
        // These goods are picked up, so the address area is hidden and pay goes straight to the
        // confirm dialog.
        assertEquals(View.GONE, confirm.vb.addressLayout.visibility)
        confirm.vb.payBtn.performClick()
        confirm()
        Backend.until { started(confirm) != null }
        val detail = Backend.next(confirm) as OrderInfoActivity
        Backend.until { detail.vb.orderNumberTv.text.isNotEmpty() }
        val o = order(detail.orderId)
        assertEquals(0, me().getIntValue("gold"))
        assertEquals("待取货", detail.vb.statusTv.text.toString())
        // The code shown is dingdan2, then the character 一, then dingdan1.
        assertEquals(o.getString("dingdan2") + "一" + o.getString("dingdan1"), detail.vb.codeTv.text.toString())

        Backend.login("shop")
        val check = open<ConversionMGActivity>().get()
        // An unknown code toasts. The order's dingdan1 (789) shows the order with the 确认取走 button.
        check.vb.codeEt.setText("000000")
        check.vb.searchBtn.performClick()
        Backend.until { toast() == "兑换信息不存在~" }
        check.vb.codeEt.setText(o.getString("dingdan1"))
        check.vb.searchBtn.performClick()
        Backend.until { check.vb.infoLayout.visibility == View.VISIBLE }
        assertEquals(o.getString("ddBatchno"), check.vb.orderNumberTv.text.toString())
        assertEquals("确认取走", check.vb.confirmBtn.text.toString())
        check.vb.confirmBtn.performClick()
        Backend.until { toast() == "确认成功" }
        // After the merchant confirms, the order's state is "2", which the order list shows as 已完成
        // (887).
        assertEquals("2", order(o.getString("ddBatchno")).getString("state"))
    }

    @Test
    fun addressesAreAddedAndChosenInSelectMode() {
        val list = open<AddressListActivity>(Intent().putExtra("select", true))
        list.get().vb.addAddressBtn.performClick()
        val edit = Backend.next(list.get()) as EditAddressActivity
        assertEquals("添加地址", edit.vb.titleLayout.titleTv.text.toString())
        edit.vb.nameEt.setText("王五")
        edit.vb.phoneEt.setText("13900000000")
        edit.vb.addressEt.setText("幸福路 8 号")
        edit.vb.saveBtn.performClick()
        // An address of 10 characters or fewer is refused with a toast and the screen stays open.
        assertEquals("请详细填写收货地址,需大于10个字", toast())
        edit.vb.addressEt.setText("幸福路 8 号 2 单元 301 室")
        edit.vb.saveBtn.performClick()
        Backend.until { edit.isFinishing }
        // The list reloads on being stopped and resumed, and then shows the saved address.
        list.pause().stop().restart().resume()
        val adapter = list.get().adapter!!
        Backend.until { adapter.data.size == 1 }
        click(list.get().vb.addressList, 0)
        // In select mode a row click sets RESULT_OK with the address as JSON in the "address"
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).resultCode)
        val chosen = JSON.parseObject(shadowOf(list.get()).resultIntent.getStringExtra("address"), AddressListEntity.DataBean::class.java)
        assertEquals("幸福路 8 号 2 单元 301 室", chosen.cite)
        assertEquals("0", chosen.state)
    }

    @Test
    fun addressesAreEditedMadeDefaultAndDeletedAfterConfirmation() {
        val a = address("甲")
        val b = address("乙", 1)
        val list = open<AddressListActivity>()
        val rv = list.get().vb.addressList
        Backend.until { list.get().adapter!!.data.size == 2 }
        click(rv, 1, R.id.edit_btn)
        val edit = Backend.next(list.get()) as EditAddressActivity
        Backend.until { edit.vb.nameEt.text.toString() == "乙" }
        // The switch follows state, and b was saved with state 1, so it is unchecked.
        assertFalse(edit.vb.setDefaultBtn.isChecked)
        edit.vb.nameEt.setText("乙二")
        edit.vb.saveBtn.performClick()
        Backend.until { edit.isFinishing }
        assertEquals("乙二", Backend.call("GET", "/business/address/$b", token = token).getJSONObject("data").getString("name"))

        click(rv, 1, R.id.set_default_btn)
        // Making b the default moves it to the top of the list and sets a's state to "1".
        Backend.until { list.get().adapter!!.data[0].id == b }
        assertEquals("1", Backend.call("GET", "/business/address/$a", token = token).getJSONObject("data").getString("state"))

        click(rv, 1, R.id.del_btn)
        // Cancelling the delete dialog keeps both addresses. Only a confirmed delete removes one,
        // leaving b alone on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        Backend.run(200)
        assertEquals(2, list.get().adapter!!.data.size)
        click(rv, 1, R.id.del_btn)
        confirm()
        Backend.until { list.get().adapter!!.data.size == 1 }
        assertEquals(listOf(b), Backend.call("GET", "/business/address/list", token = token).getJSONArray("data").map { (it as JSONObject).getString("id") })
    }

    @Test
    fun ordersAreListedByStateInPagesAndOpenTheirDetail() {
        // A separate login as the merchant, whose token is used at 865 to mark the first order as
        // state "2".
        val shop = Backend.call("POST", "/login", mapOf("openid" to "wx_shop")).getString("token")
        val stock = store("goods").single { it.getString("id") == "102" }
        // Placing 21 orders uses up stock of goods 102, so the count is put back at 864 for other
        // tests.
        val left = stock.getIntValue("number")
        // 100000 gold covers 21 orders at 800 each, which is 16800.
        Backend.setGold(userId, 100000)
        val addId = address("赵六")
        val nos = (1..21).map {
            Backend.call("POST", "/business/OrderInfo", mapOf("addId" to addId, "priceId" to "102", "price" to 800, "type" to 0), token)
                .getJSONObject("data").getString("ddBatchno")
        }
        stock["number"] = left
        Backend.call("PUT", "/business/OrderInfo", mapOf("state" to "2", "ddBatchno" to nos[0]), shop)

        val mall = open<MallActivity>().get()
        mall.vb.tabRb2.performClick()
        Backend.run(100)
        val of = mall.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        assertEquals(listOf("全部", "待发货", "已发货", "已完成"), (0 until 4).map { of.vb.tabLayout.getTabAt(it)!!.text.toString() })
        val all = of.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == "" }
        // The 全部 tab (type "") shows 20 orders first, newest at the top. One more page adds the
        // 21st, and the next load toasts.
        Backend.until { all.adapter!!.data.size == 20 }
        assertEquals(nos.last(), all.adapter!!.data[0].ddBatchno)
        all.vb.refreshLayout.autoLoadMore()
        Backend.until { all.adapter!!.data.size == 21 }
        all.vb.refreshLayout.autoLoadMore()
        assertEquals("暂无更多内容~", toast())

        of.vb.tabLayout.getTabAt(3)!!.select()
        Backend.run(100)
        // The 已完成 tab (type "2") shows only the order marked complete at 865.
        val done = of.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == "2" }
        Backend.until { done.adapter?.data?.size == 1 }
        click(done.vb.orderList, 0)
        val detail = Backend.next(mall) as OrderInfoActivity
        assertEquals(nos[0], detail.orderId)
        Backend.until { detail.vb.statusTv.text.toString() == "已完成" }
        // The detail shows the order's time field in dateTv3.
        assertEquals(order(nos[0]).getString("time"), detail.vb.dateTv3.text.toString())
    }

    @Test
    fun freeGoodsAreClaimedWithAnAddressAtNoCost() {
        // Gives the user a 30-day streak signed today, as set directly in the server's record.
        me().fluentPut("streak", 30).fluentPut("signDay", java.time.LocalDate.now().toString())
        // A free good in category 11. It is removed from the store once the list has loaded, so
        // later tests do not see it.
        val cup = JSONObject().fluentPut("id", 133).fluentPut("cgId", 11).fluentPut("name", "签到礼：保温杯").fluentPut("price", 400).fluentPut("number", 100).fluentPut("free", true)
        store("goods").add(cup)
        val free = open<FreeGetActivity>().get()
        val expected = Backend.call("GET", "/business/PriceInfo/qiandao?pageNum=1&pageSize=20").getJSONArray("data").map { (it as JSONObject).getString("name") }
        Backend.until { free.goodsAdapter!!.data.size == expected.size }
        store("goods").remove(cup)
        assertEquals(expected, free.goodsAdapter!!.data.map { it.name })
        click(free.vb.prizeList, 0, R.id.exchange_btn)
        // A copy of the claim intent, kept to reopen the same claim at 918 after an address
        // exists.
        val claim = Intent(started(free))
        val confirm = Backend.next(free) as FreeConfirmOrderActivity
        Backend.run(300)
        assertEquals(View.VISIBLE, confirm.vb.addCityView.visibility)
        confirm.vb.payBtn.performClick()
        assertEquals("请选择收货地址", toast())
        // a gift of category "11" is claimed for delivery too: no address, no confirm dialog
        ShadowToast.reset()
        click(free.vb.prizeList, expected.indexOf(cup.getString("name")), R.id.exchange_btn)
        val cupConfirm = Backend.next(free) as FreeConfirmOrderActivity
        Backend.run(300)
        cupConfirm.vb.payBtn.performClick()
        assertEquals("请选择收货地址", toast())
        assertNull(ShadowDialog.getLatestDialog())

        address("钱七")
        // With an address the claim goes through the confirm dialog and creates an order with
        // price 0 for the first free good, leaving gold at 0.
        val again = open<FreeConfirmOrderActivity>(claim).get()
        Backend.until { again.address != null }
        again.vb.payBtn.performClick()
        confirm()
        Backend.until { started(again) != null }
        val detail = Backend.next(again) as OrderInfoActivity
        val o = order(detail.orderId)
        assertEquals(0, o.getIntValue("price"))
        assertEquals(expected[0], o.getString("name"))
        assertEquals("钱七", o.getString("username"))
        assertEquals(0, me().getIntValue("gold"))
    }
}
