/** Short drama: the content SDKs' start from the home screen, the drama home, the detail's free episode and its two unlocks. */
package com.solribex.life.playlet

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.solribex.life.AppTest
import com.solribex.life.layOut
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.config.CSJAdConfig
import com.solribex.life.config.MyApplication
import com.solribex.life.config.PublicConfig
import com.solribex.life.dialog.AdDialog
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.dialog.UnlockDialog
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.view.activity.playlet.PlayletDetailsActivity
import com.solribex.life.mvvm.view.activity.playlet.PlayletMainActivity
import com.solribex.life.mvvm.view.activity.video.ShortVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test signs in through Backend, starts the CSJ ad config, and builds activities with
 * Robolectric. It drives them by clicks and checks the result twice: on screen, and by asking the
 * backend with the user's token.
 */
class DramaTest : AppTest() {


    /**
     * The menu's RecyclerView is the first child of menuPage. It is laid out first because
     * findViewHolderForAdapterPosition returns null for a row that is not bound, and the !! would
     * then throw.
     */
    private fun tapMenu(main: MainActivity, position: Int) {
        val rv = main.vb.menuPage.getChildAt(0) as RecyclerView
        rv.layOut()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Searches depth-first from v and returns the first TextView whose whole text equals text.
     * Children are visited in index order, so the earliest match in layout order wins. It returns
     * null when nothing in the tree matches.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The episode the detail widget shows. */
    private fun screen(d: PlayletDetailsActivity) = ((find(d.vb.flContainer, "下一集")!!.parent.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    /**
     * The !! throws if the detail container has not yet rendered a view with that exact label.
     */
    private fun next(d: PlayletDetailsActivity) = find(d.vb.flContainer, "下一集")!!.performClick()

    /** Opens the first drama from the drama home as a signed-in user. */
    private fun openDrama(code: String, gold: Int? = null, watched: Int = 0): Pair<PlayletDetailsActivity, String> {
        // The login result supplies both the token, used for backend calls and returned, and the
        // userid, used for setGold.
        val login = Backend.login(code)
        // Each repeat posts one type-2 record worth 5 gold, so watched is the number of the day's
        // videos already used. payAtCap passes 10.
        repeat(watched) { Backend.call("POST", "/business/IntegralInfo", mapOf("type" to 2, "gold" to 5), login.getString("token")) }
        // The balance is overwritten only when gold is given. With null it stays at whatever the
        // watched records left.
        gold?.let { Backend.setGold(login.getString("userid"), it) }
        CSJAdConfig.getInstance().init(MyApplication.getInstance())
        val home = Robolectric.buildActivity(PlayletMainActivity::class.java).setup().get()
        val list = home.vb.flContainer.getChildAt(0) as ListView
        // Laying the list out first makes getChildAt(0) exist before the click.
        list.layOut()
        list.performItemClick(list.getChildAt(0), 0, 0)
        // The cast fails if the click started anything other than the detail screen.
        val d = Backend.next(home) as PlayletDetailsActivity
        // Later steps read the wallet and the ad count, so the detail screen is used only after
        // walletInfo has loaded and adTotal is positive.
        Backend.until { d.walletInfo != null && d.adTotal > 0 }
        return d to login.getString("token")
    }

    /**
     * Returns only the data object of a GET made with the user's token.
     */
    private fun server(path: String, token: String) = Backend.call("GET", path, null, token).getJSONObject("data")

    @Test
    fun dramaAndVideoEntriesOpenOnceTheSdksStart() {
        // The two SDK flags are cleared after login, so the home screen starts believing neither
        // content SDK is ready.
        Backend.login("start")
        CSJAdConfig.initPlaylet = false
        CSJAdConfig.initShortVideo = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 0 is the drama entry and position 3 the video entry. While their flag is false,
        // each one toasts a wait message instead of opening.
        tapMenu(main, 0)
        assertEquals("初始化中，请稍后~", toast())
        tapMenu(main, 3)
        assertEquals("初始化中，请稍后~", toast())
        // After 1200 ms of Backend.run, both entries open, as checked below.
        Backend.run(1200)
        // Drains every intent started so far, so the set checked below holds only what the second
        // pair of taps started.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        tapMenu(main, 0)
        tapMenu(main, 3)
        assertEquals(setOf(PlayletMainActivity::class.java.name, ShortVideoActivity::class.java.name),
            generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toSet())
    }

    @Test
    fun aDramaNeedsALogin() {
        // Unlike openDrama, this test does no Backend.login. Tapping a drama therefore toasts a
        // login request and starts no activity.
        CSJAdConfig.getInstance().init(MyApplication.getInstance())
        val home = Robolectric.buildActivity(PlayletMainActivity::class.java).setup().get()
        val list = home.vb.flContainer.getChildAt(0) as ListView
        list.layOut()
        list.performItemClick(list.getChildAt(0), 0, 0)
        assertEquals("请先登录~", toast())
        assertNull(Backend.next(home))
    }

    @Test
    fun aRewardAdUnlocksTheNextTwoEpisodesAndASecondWatchWaits() {
        // PublicConfig.time is the cooldown this test reads. Zeroing it lets the first reward ad
        // play at once.
        PublicConfig.time = 0
        val (d, token) = openDrama("drama1")
        // Episode 1 is free, so it shows without any ad.
        assertEquals("短剧一\n第1集 / 共8集", screen(d))
        // Asking for episode 2 opens an AdDialog instead of advancing.
        next(d)
        val ad = ShadowDialog.getLatestDialog() as AdDialog
        ad.findViewById<View>(R.id.show_video_btn).performClick()
        Backend.until(8000) { ShadowDialog.getLatestDialog() is GoldRewardUnlockDialog }
        val reward = ShadowDialog.getLatestDialog()
        assertEquals("5金币", reward.findViewById<TextView>(R.id.gold_tv).text.toString())
        // One watch counts once in the day's shipin tally and credits 5 gold.
        assertEquals(1, server("/business/IntegralInfo/day", token).getIntValue("shipin"))
        assertEquals(5, server("/business/record/info", token).getIntValue("gold"))
        reward.findViewById<View>(R.id.get_btn).performClick()
        Backend.until(8000) { screen(d) == "短剧一\n第2集 / 共8集" }
        // Episode 3 opens with no new ad, so one watch unlocks two episodes: 2 and 3.
        next(d)
        assertEquals("短剧一\n第3集 / 共8集", screen(d))
        // Episode 4 needs another ad. The cooldown started by the first watch refuses it with a
        // wait toast, and the tally stays at 1.
        next(d)
        (ShadowDialog.getLatestDialog() as AdDialog).findViewById<View>(R.id.show_video_btn).performClick()
        assertTrue(toast()!!.matches(Regex("请在.*秒后再观看视频~")))
        assertEquals(1, server("/business/IntegralInfo/day", token).getIntValue("shipin"))
    }

    @Test
    fun aResumeWithoutAStopKeepsOneCooldownTimer() {
        PublicConfig.time = 0
        val (d, _) = openDrama("drama4")
        // The counter is set to 20 after the screen has loaded. After 2500 ms the test expects it
        // to be at least 15, so repeated resumes must not make it fall faster.
        PublicConfig.time = 20
        val host = InstrumentationRegistry.getInstrumentation()
        repeat(2) { host.callActivityOnPause(d); host.callActivityOnResume(d) }
        Thread.sleep(2500)
        assertTrue(PublicConfig.time >= 15)
        // Stopping the screen and zeroing the static keep the cooldown from reaching other tests.
        host.callActivityOnStop(d)
        PublicConfig.time = 0
    }

    /** With the day's videos used up, asks for the next episode and pays with [gold] gold. */
    private fun payAtCap(code: String, gold: Int): Triple<PlayletDetailsActivity, String, UnlockDialog> {
        // Ten watches use up the day's videos, so asking for the next episode shows an
        // UnlockDialog instead of an ad. btn2 there is the pay choice.
        val (d, token) = openDrama(code, gold, watched = 10)
        next(d)
        val unlock = ShadowDialog.getLatestDialog() as UnlockDialog
        unlock.findViewById<View>(R.id.btn2).performClick()
        return Triple(d, token, unlock)
    }

    @Test
    fun onceTheDailyCapIsReachedTenGoldUnlock() {
        // With 15 gold, the dialog shows that balance, the pay succeeds, and 10 is taken: the
        // server then holds 5.
        val (d, token, unlock) = payAtCap("drama2", 15)
        assertEquals("剩余：15金币", unlock.findViewById<TextView>(R.id.gold_tv).text.toString())
        Backend.until { toast() == "新剧情解锁成功" }
        Backend.until { screen(d) == "短剧一\n第2集 / 共8集" }
        assertEquals(5, server("/business/record/info", token).getIntValue("gold"))
    }

    @Test
    fun underTenGoldThePayIsRefusedAndLeaveClosesTheScreen() {
        // With 9 gold, the pay is refused at once. Checking after 300 ms that the server still
        // holds 9 shows nothing was charged late. btn1 then finishes the detail screen.
        val (d, token, unlock) = payAtCap("drama3", 9)
        assertEquals("很抱歉，金币余额不足~", toast())
        Backend.run(300)
        assertEquals(9, server("/business/record/info", token).getIntValue("gold"))
        unlock.findViewById<View>(R.id.btn1).performClick()
        assertTrue(d.isFinishing)
    }
}
