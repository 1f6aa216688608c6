/** The start, login, home, update, location, personal centre and about jobs, and BaseViewModel's answer rules. */
package com.solribex.life.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.config.CSJAdConfig
import com.solribex.life.config.PublicConfig
import com.solribex.life.dialog.AppUpdateDialog
import com.solribex.life.dialog.CustomerServiceDialog
import com.solribex.life.mvvm.view.activity.friends.MakingFriendsActivity
import com.solribex.life.mvvm.view.activity.friends.PerfectInfoActivity
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.view.activity.home.WebActivity
import com.solribex.life.mvvm.view.activity.home.WelcomeActivity
import com.solribex.life.mvvm.view.activity.home.me.AboutActivity
import com.solribex.life.mvvm.view.activity.home.me.ConversionMGActivity
import com.solribex.life.mvvm.view.activity.home.me.MakeGoldActivity
import com.solribex.life.mvvm.view.activity.home.me.PersonalCenterActivity
import com.solribex.life.mvvm.view.activity.home.me.TopUpActivity
import com.solribex.life.mvvm.view.activity.home.me.WalletActivity
import com.solribex.life.mvvm.view.activity.invite.ShareInviteActivity
import com.solribex.life.mvvm.view.activity.mall.ConfirmOrderActivity
import com.solribex.life.mvvm.view.activity.mall.GoodsInfoActivity
import com.solribex.life.mvvm.view.activity.playlet.PlayletMainActivity
import com.solribex.mall.five.wxapi.WXEntryActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.commonsdk.UMConfigure
import com.windmill.sdk.WindMillAd
import com.xuexiang.xutil.data.SPUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A getter rather than a stored value, so each use asks Robolectric for the Application of the
 * test that is running now.
 */
private val app get() = RuntimeEnvironment.getApplication()
/**
 * The default preferences file. The app keeps the sign-in there, and these tests read back userid,
 * TOKEN, userSig and perfect from it.
 */
private fun sp() = SPUtils.getDefaultSharedPreferences()
/**
 * Reads isAgree from the separate "agreement" preferences file. It is false until the agreement
 * dialog has been accepted.
 */
private fun agreed() = SPUtils.getBoolean(app.getSharedPreferences("agreement", Context.MODE_PRIVATE), "isAgree", false)
/**
 * Gives the text of every toast shown so far, read from its toast_txt view. A toast whose view
 * lacks that id gives null, which is why callers use orEmpty or membership checks.
 */
private fun toasts() = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString() }
/**
 * Moves the main looper's clock forward by ms and runs every task posted for that window, so
 * timers can be checked a few milliseconds either side of their deadline.
 */
private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
/**
 * Each call builds a new home screen through setup (create, start, resume). Tests call it again
 * after changing the stored sign-in, so the new screen reads the new state.
 */
private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
/** Clicks [id] in the latest showing dialog that has it (the home screen's update dialog may show over the login's). */
private fun dialogClick(id: Int) = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()

/** The screens [from] started since last asked, by class name. */
private fun started(from: Activity) =
    generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.className }.toList().reversed()

/** The request [from] launched for a result to [cls]. */
private fun launched(from: Activity, cls: Class<*>) =
    generateSequence { shadowOf(from).nextStartedActivityForResult }.first { it.intent.component?.className == cls.name }

/** Row [i] of a list, laid out so its rows are bound. */
private fun row(rv: RecyclerView, i: Int): View {
    // findViewHolderForAdapterPosition gives null for a row that was never laid out, so the !!
    // fails the test if position i is outside the adapter or outside the laid-out rows.
    return rv.layOut().findViewHolderForAdapterPosition(i)!!.itemView
}

/** Installs a package the WeChat SDK takes for WeChat: its name and its signing certificate. */
private fun installWeChat() {
    // WX_APP_SIGNATURE is a private static field, so get(null) reads it without an instance.
    // Installing exactly this value as the package's signature lets the SDK's check of
    // com.tencent.mm pass.
    val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
        .apply { isAccessible = true }.get(null) as String
    // After this call the shadow package manager answers queries for com.tencent.mm with this
    // PackageInfo, including its signature.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(sig))
    })
}

/** WeChat's answer to the app's SendAuth request, sent through the SDK's channel to <app id>.wxapi.WXEntryActivity. */
private fun weChatAnswers(code: String?, err: Int = BaseResp.ErrCode.ERR_OK): Activity {
    val b = Bundle()
    // toBundle writes errCode, code and state into b. Passing a null code with ERR_USER_CANCEL
    // gives the cancelled answer used in LoginTest.
    SendAuth.Resp().apply { errCode = err; this.code = code; state = "com.solribex.life" }.toBundle(b)
    b.putString("wx_token_key", "com.tencent.mm.openapi.token")
    // The target package is the app itself, so the activity this sends is recorded as started by
    // the Application, which is where the next line picks it up.
    MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = b; content = "weixin" })
    val intent = shadowOf(app).nextStartedActivity
    // The intent names <app id>.wxapi.WXEntryActivity. Resolving it must report WXEntryActivity as
    // targetActivity, which is only set when the component is an alias pointing at that class.
    assertEquals(WXEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
    // Builds the entry screen with the SDK's intent so it handles the answer. Callers check
    // isFinishing to see that it handed the answer on and closed.
    return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
}

class StartTest : AppTest() {
    @Test
    fun splashShowsTheAdThenHome() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Checked right after setup with no idling, so the ad's TextView must already be in the
        // container by the time setup returns.
        assertEquals("广告", (welcome.vb.adView.getChildAt(0) as TextView).text)
        // 3000 ms of looper time lets the splash's delay run out. started drains the queue, so the
        // equality proves home was the only screen opened.
        idle(3000)
        assertEquals(listOf(MainActivity::class.java.name), started(welcome))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aSplashThatFailsOpensHomeAfterThreeSeconds() {
        // The private started flag on WindMillAd's shared instance, reached by reflection. Setting
        // it false makes the splash fail, as the test name says.
        val started = WindMillAd::class.java.getDeclaredField("started").apply { isAccessible = true }
        started.set(WindMillAd.sharedAds(), false)
        // The finally puts the flag back to true, because the shared instance outlives this test
        // and later tests expect ads to work.
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            // After 2900 ms nothing has started, and after another 200 ms (3100 in total) home
            // has, which pins the fallback between 2.9 and 3.1 seconds.
            idle(2900)
            assertEquals(listOf<String>(), started(welcome))
            idle(200)
            assertEquals(listOf(MainActivity::class.java.name), started(welcome))
        } finally {
            started.set(WindMillAd.sharedAds(), true)
        }
    }
}

class LoginTest : AppTest() {
    @Test
    fun weChatLoginSignsInAndHomeShowsTheUser() {
        val inviter = Backend.login("inviter")
        val code = Backend.call("GET", "/system/user/" + inviter.getString("userid")).getJSONObject("data").getString("invitationCode")
        // The inviter's code travels in the openinstall.data system property as JSON. It is
        // cleared at 159 so later tests start without it.
        System.setProperty("openinstall.data", "{\"code\":\"$code\"}")
        // Emptying the preferences makes the home screen open signed out, so the nickname click
        // goes to login.
        SPUtils.clear(sp())
        val main = main()
        // The drawable is kept so 169 can require a different bitmap, not just any drawable.
        val before = main.vb.profileImage.drawable
        main.vb.nicknameTv.performClick()
        // launched takes the for-result request aimed at LoginActivity. Its intent builds the
        // login screen, and the same request gets the answer back at 168.
        val req = launched(main, LoginActivity::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java, req.intent).setup().get()
        // The agreement dialog shows when login starts. Confirming it stores isAgree (151) and
        // initialises UMeng (152).
        dialogClick(R.id.confirm_btn)
        assertTrue(agreed())
        assertTrue(UMConfigure.getInitStatus())
        // Ticks the policy box. Without the tick the login button only toasts, as the next test
        // shows.
        login.vb.policyLayout.performClick()
        // WeChat must be installed before the click. Otherwise the button shows the "not
        // installed" toast instead of starting com.tencent.mm.
        installWeChat()
        login.vb.loginBtn.performClick()
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
        // The answer carries code "newbie". The nickname at 164 is "微信用户" followed by that code.
        assertTrue(weChatAnswers("newbie").isFinishing)
        // Up to 8000 ms for the code exchange with the backend to finish and close the login
        // screen.
        Backend.until(8000) { login.isFinishing }
        System.clearProperty("openinstall.data")

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val userId = SPUtils.getString(sp(), "userid", "")
        val user = Backend.call("GET", "/system/user/$userId").getJSONObject("data")
        assertEquals("微信用户newbie", user.getString("nickName"))
        assertEquals(inviter.getString("userid"), user.getString("inviterId"))
        // /getsig, asked with the stored TOKEN, returns a dot-separated userSig whose second part
        // is the user id. The stored userSig (167) has the same "sig.<id>." shape.
        assertEquals(userId, Backend.call("GET", "/getsig", token = SPUtils.getString(sp(), "TOKEN", "")).getString("userSig").split(".")[1])
        assertTrue(SPUtils.getString(sp(), "userSig", "").startsWith("sig.$userId."))
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        // Only after the login result reaches home does it reload the user: the nickname becomes
        // the 个人中心 entry and the avatar a new bitmap.
        Backend.until { main.vb.nicknameTv.text == "个人中心" && main.vb.profileImage.drawable.let { it is BitmapDrawable && it !== before } }
        assertEquals(userId, V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun loginNeedsTheBoxTickedAndWeChatAndAnAnswer() {
        // The controller is kept so the screen can be destroyed at 188.
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = screen.get()
        dialogClick(R.id.confirm_btn)
        // Clicked before the policy box is ticked, so only the agreement toast appears.
        login.vb.loginBtn.performClick()
        assertEquals("请勾选同意<用户协议>和<隐私政策>", toast())
        login.vb.policyLayout.performClick()
        login.vb.loginBtn.performClick()
        // Nothing was installed in this test, so the SDK finds no WeChat and the button toasts
        // instead of starting it.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        // A cancelled answer carries no code. The entry screen still finishes, and login shows the
        // cancel toast.
        assertTrue(weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals("用户取消登录", toast())
        // A short wait shows that no sign-in follows a cancel: userid stays empty.
        Backend.run(300)
        assertEquals("", SPUtils.getString(sp(), "userid", ""))
        // currIP is compared after trim, so surrounding whitespace in the stored address does not
        // matter.
        assertEquals("127.0.0.1", login.currIP.trim())
        screen.destroy() // a live login screen would take the next test's WeChat answer too
    }

    @Test
    fun cancellingTheAgreementClosesLogin() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Cancelling the agreement closes login without storing isAgree.
        dialogClick(R.id.cancel_btn)
        assertTrue(screen.get().isFinishing)
        assertFalse(agreed())
        screen.destroy()
    }

    @Test
    fun theAgreementOnceAcceptedIsNotAskedAgain() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        dialogClick(R.id.confirm_btn)
        // The count after the first accept. The second login screen must not add a dialog, because
        // isAgree is already true.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}

class MainTest : AppTest() {
    @Test
    fun recommendedGoodsNoticesAndExchange() {
        // The buyer gets 1000 gold and orders goods 111, so the exchange notices at /tz have at
        // least one entry to show.
        val buyer = Backend.login("buyer")
        Backend.setGold(buyer.getString("userid"), 1000)
        Backend.call("POST", "/business/OrderInfo", mapOf("priceId" to "111", "type" to 1), buyer.getString("token"))
        // Preferences are cleared after the buyer's login so the first home screen is signed out.
        SPUtils.clear(sp())
        val goods = Backend.call("GET", "/business/PriceInfo/ph").getJSONArray("data")
        val main = main()
        // The wait covers both loads: the recommended list has every /ph item and the marquee has
        // at least one child.
        Backend.until { main.vb.recommentdList.adapter?.itemCount == goods.size && main.vb.tvMarquee.childCount > 0 }
        // Each notice is "username ordertime成功兑换了name". The marquee must show them in the same
        // order as /tz returns them.
        val notices = Backend.call("GET", "/business/OrderInfo/tz").getJSONArray("data").map {
            (it as Map<*, *>).let { n -> "${n["username"]} ${n["ordertime"]}成功兑换了${n["name"]}" }
        }
        assertEquals(notices, (0 until main.vb.tvMarquee.childCount).map { (main.vb.tvMarquee.getChildAt(it) as TextView).text.toString() })

        val first = row(main.vb.recommentdList, 0)
        first.performClick()
        val info = shadowOf(main).nextStartedActivity
        assertEquals(GoodsInfoActivity::class.java.name, info.component!!.className)
        assertEquals(goods.getJSONObject(0).getString("id"), info.getStringExtra("id"))
        // Exchanging while signed out only toasts and starts nothing.
        first.findViewById<View>(R.id.exchange_tv).performClick()
        assertEquals("请先登录", toast())

        // This login is called for the sign-in it stores. The new home screen at 234 reads it and
        // shows the signed-in list.
        Backend.login("buyer")
        val signedIn = main()
        Backend.until { signedIn.vb.recommentdList.adapter?.itemCount == goods.size }
        row(signedIn.vb.recommentdList, 0).findViewById<View>(R.id.exchange_tv).performClick()
        // Other screens may start first, so the queue is drained up to the ConfirmOrderActivity
        // intent. Its goodsList extra is the goods as JSON.
        val order = generateSequence { shadowOf(signedIn).nextStartedActivity }.first { it.component?.className == ConfirmOrderActivity::class.java.name }
        assertEquals(goods.getJSONObject(0).getString("id"), JSON.parseObject(order.getStringExtra("goodsList")).getString("id"))
    }

    @Test
    fun menuEntriesKeepTheirGates() {
        // With initPlaylet false, row 0 toasts "初始化中…". After 1500 ms (250) the same row opens the
        // playlet screen, so the setup has finished by then.
        CSJAdConfig.initPlaylet = false
        val out = main()
        val menu = out.vb.menuPage.getChildAt(0) as RecyclerView
        row(menu, 0).performClick()
        assertEquals("初始化中，请稍后~", toast())
        // Row 2 needs a sign-in, and this home screen has none.
        row(menu, 2).performClick()
        assertEquals("请先登录~", toast())
        Backend.run(1500)
        row(menu, 0).performClick()
        assertEquals(listOf(PlayletMainActivity::class.java.name), started(out))

        val user = Backend.login("friend")
        val signedIn = main()
        // perfect is 0 until the profile is completed, and row 4 then leads to
        // PerfectInfoActivity.
        Backend.until { SPUtils.getInt(sp(), "perfect", -1) == 0 }
        row(signedIn.vb.menuPage.getChildAt(0) as RecyclerView, 4).performClick()
        assertEquals(PerfectInfoActivity::class.java.name, started(signedIn).last())
        // Saving nickName and sex through PUT /business/info completes the profile. A fresh home
        // screen then stores perfect 1, and row 4 opens MakingFriendsActivity.
        Backend.call("PUT", "/business/info", mapOf("avatar" to "", "nickName" to "小友", "hobby" to "", "occupation" to "",
            "sex" to 1, "signature" to "", "userId" to user.getString("userid")), user.getString("token"))
        val completed = main()
        Backend.until { SPUtils.getInt(sp(), "perfect", 0) == 1 }
        row(completed.vb.menuPage.getChildAt(0) as RecyclerView, 4).performClick()
        assertEquals(MakingFriendsActivity::class.java.name, started(completed).last())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = main()
        // Drains what the start-up opened, so 275 and 277 only see what the back presses start.
        started(main)
        @Suppress("DEPRECATION") main.onBackPressed()
        // 2100 ms is past the two-second window, so the next press counts as a first press again:
        // it shows the toast and nothing starts (275).
        Backend.run(2100)
        @Suppress("DEPRECATION") main.onBackPressed()
        assertEquals("再按一次退出", toast())
        assertNull(shadowOf(main).nextStartedActivity)
        // This press comes within two seconds of the previous one, so the screen sends the home
        // intent (CATEGORY_HOME).
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun imLoginRetriesWithAFreshSig() {
        val user = Backend.login("im")
        // An empty userSig makes the home screen fetch a new one before the IM login can match the
        // user id.
        SPUtils.put(sp(), "userSig", "")
        main()
        Backend.until { V2TIMManager.getInstance().loginUser == user.getString("userid") }
    }

    @Test
    fun updateDownloadsAndRefusesAForeignPackage() {
        val latest = Backend.call("GET", "/apps/latest")
        // Read access to external storage is granted so the update can download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = main()
        Backend.until { main.updateDialog?.isShowing == true }
        val update = ShadowDialog.getLatestDialog() as AppUpdateDialog
        assertEquals(latest.getString("changelog"), update.findViewById<TextView>(R.id.update_content_tv).text)
        // The update button leads to a second dialog. Its surely_btn sends the user to the
        // unknown-sources settings for a result.
        update.findViewById<View>(R.id.update_btn).performClick()
        dialogClick(R.id.surely_btn)
        val settings = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
        // the settings screen answers RESULT_CANCELED even when the user allows the installs
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // The install step ends with the "invalid installer" toast once the file is fully
        // downloaded: the bar is at 100 (303) and guan.apk has the fsize from /apps/latest (304).
        Backend.until { toast() == "无效的安装程序!" }
        assertEquals(100, main.downDialog!!.mProgressBar!!.progress)
        assertEquals(latest.getJSONObject("binary").getLongValue("fsize"), File(main.externalCacheDir, "guan.apk").length())
    }

    @Test
    fun grantedLocationStartsTheAMapClient() {
        Backend.login("gps")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // GPS is on, so no location dialog shows and the AMap client starts at once.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main()
        // AMap's client hands the work to its location service; under Robolectric that service never runs, so no fix
        // (and no PUT /business/gps) follows here.
        assertEquals("com.amap.api.location.APSService", shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun turningLocationOnFromTheGpsDialogStartsTheAMapClient() {
        Backend.login("gpsoff")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // GPS is off, so the home screen shows the location dialog. Confirming it opens the
        // location settings (325), after which the AMap service starts.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = main()
        dialogClick(R.id.confirm_btn)
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        Backend.until { shadowOf(app).peekNextStartedService() != null }
        assertEquals("com.amap.api.location.APSService", shadowOf(app).nextStartedService.component!!.className)
    }
}

class PersonalCenterTest : AppTest() {
    @Test
    fun showsTheUserAndOpensEachRow() {
        val user = Backend.login("me")
        val pc = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        // The wait covers the nickname and the avatar, which arrive from the network after setup.
        Backend.until { pc.vb.nicknameTv.text == "微信用户me" && pc.vb.photoIv.drawable is BitmapDrawable }
        assertEquals("用户ID：" + user.getString("userid"), pc.vb.useridTv.text)
        // The conversion row is hidden for this user. It shows for the "shop" user at 348.
        assertEquals(View.GONE, pc.vb.conversionBtn.visibility)
        val rows = listOf(pc.vb.walletBtn, pc.vb.conversionBtn, pc.vb.makeGoldBtn, pc.vb.shareBtn, pc.vb.topupBtn, pc.vb.aboutBtn)
        // Each row is clicked in turn, and started gives the screens in the order they were
        // started.
        rows.forEach { it.performClick() }
        assertEquals(listOf(WalletActivity::class.java, ConversionMGActivity::class.java, MakeGoldActivity::class.java,
            ShareInviteActivity::class.java, TopUpActivity::class.java, AboutActivity::class.java).map { it.name }, started(pc))
        pc.vb.customerServiceBtn.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CustomerServiceDialog)

        Backend.login("shop")
        val merchant = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        Backend.until { merchant.vb.conversionBtn.visibility == View.VISIBLE }
    }

    @Test
    fun logoutReturnsHomeLoggedOut() {
        Backend.login("leaver")
        val main = main()
        Backend.until { main.vb.nicknameTv.text == "个人中心" }
        main.vb.nicknameTv.performClick()
        // The personal centre is launched for a result. Its result code after logout goes back to
        // home at 362, which then shows 请登录, clears userid and logs out of IM.
        val req = launched(main, PersonalCenterActivity::class.java)
        val pc = Robolectric.buildActivity(PersonalCenterActivity::class.java, req.intent).setup().get()
        pc.vb.outLoginBtn.performClick()
        dialogClick(R.id.confirm_btn)
        assertTrue(pc.isFinishing)
        shadowOf(main).receiveResult(req.intent, shadowOf(pc).resultCode, null)
        assertEquals("请登录", main.vb.nicknameTv.text)
        assertEquals("", SPUtils.getString(sp(), "userid", ""))
        assertNull(V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun aboutOpensTheAgreementAndThePolicy() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Each entry pairs the row with the URL the web screen must load and a title the page must
        // contain.
        for ((rowView, url, title) in listOf(Triple(about.vb.agreementRl, PublicConfig.user_agreement, "用户协议"),
                Triple(about.vb.policyRl, PublicConfig.private_privacy, "隐私政策"))) {
            rowView.performClick()
            val web = Backend.next(about) as WebActivity
            assertEquals(url, shadowOf(web.vb.webView).lastLoadedUrl)
            // Fetches the real URL over the network with OkHttp. use closes the response after
            // reading the body.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertTrue(it.body!!.string().contains(title)) }
        }
    }
}

/** BaseViewModel.onRequest/onResult: how an answer reaches a screen. */
class AnswerRulesTest : AppTest() {
    @Test
    fun code401SendsToLoginWithItsMessage() {
        // The login stores a valid sign-in. Overwriting TOKEN with "stale" makes the requests come
        // back with code 401.
        Backend.login("stale")
        SPUtils.put(sp(), "TOKEN", "stale")
        SPUtils.put(sp(), "userSig", "")
        val main = main()
        // A 401 opens the login screen, shows the server's message and clears userid (391).
        Backend.until { LoginActivity::class.java.name in started(main) }
        assertEquals("登录已失效，请重新登录", toast())
        assertEquals("", SPUtils.getString(sp(), "userid", ""))
    }

    @Test
    fun otherCodesAndFailuresShowTheirMessage() {
        // An id the server does not know gives the server's "user does not exist" message as a
        // toast.
        SPUtils.put(sp(), "userid", "999999")
        SPUtils.put(sp(), "userSig", "sig")
        main()
        Backend.until { "用户不存在" in toasts() }
        // A userid with a slash builds a path the server has no route for, so the failure toast
        // starts with "HTTP 404".
        SPUtils.put(sp(), "userid", "1/x")
        Robolectric.buildActivity(PersonalCenterActivity::class.java).setup()
        Backend.until { toasts().any { it.orEmpty().startsWith("HTTP 404") } }
    }

    @Test
    fun noNetworkShowsItsMessage() {
        // offline cuts the network before the home screen starts, so its first request shows the
        // no-network toast.
        offline()
        main()
        Backend.until { toast() == "当前无网络,请检查后重试~" }
    }
}
