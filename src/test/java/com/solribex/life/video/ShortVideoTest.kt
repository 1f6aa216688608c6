/** Short video: the feed, the red-packet timer under the daily cap, its reward ad, cancel, and back. */
package com.solribex.life.video

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.dp.DPSdk
import com.solribex.life.AppTest
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.config.CSJAdConfig
import com.solribex.life.config.MyApplication
import com.solribex.life.dialog.AdDialog
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.mvvm.view.activity.video.ShortVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Each test signs in with its own code and waits for adTotal. It then moves the red-packet timer
 * forward by advancing the main looper's clock.
 */
class ShortVideoTest : AppTest() {
    /**
     * Each watched repeat posts a type-2 record worth 5 gold, counting as one of the day's videos.
     * atTheDailyCapThereIsNoRedPacket passes 10.
     */
    private fun open(code: String, watched: Int = 0): Pair<ShortVideoActivity, String> {
        val token = Backend.login(code).getString("token")
        repeat(watched) { Backend.call("POST", "/business/IntegralInfo", mapOf("type" to 2, "gold" to 5), token) }
        CSJAdConfig.getInstance().init(MyApplication.getInstance())
        val a = Robolectric.buildActivity(ShortVideoActivity::class.java).setup().get()
        Backend.until { a.adTotal > 0 }
        return a to token
    }

    /** Lets the red packet's 30 s timer run out. */
    private fun countDown() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

    /**
     * Returns the last dialog shown, which may already be dismissed. That is why some checks also
     * test isShowing or identity.
     */
    private fun latest() = ShadowDialog.getLatestDialog()

    @Test
    fun theRedPacketTimerEndsInARewardAdAndStartsAgain() {
        val (a, token) = open("video1")
        assertTrue(a.vb.flContainer.childCount > 0)
        assertEquals(View.VISIBLE, a.vb.redPackage.visibility)
        // 31 seconds on the looper clock is one second past the 30 s timer, so the reward AdDialog
        // is up.
        countDown()
        val ad = latest() as AdDialog
        assertEquals("观看视频,领取现金金币", ad.findViewById<TextView>(R.id.title_tv).text.toString())
        ad.findViewById<View>(R.id.show_video_btn).performClick()
        Backend.until(8000) { latest() is GoldRewardUnlockDialog }
        assertEquals("5金币", latest().findViewById<TextView>(R.id.gold_tv).text.toString())
        val day = Backend.call("GET", "/business/IntegralInfo/day", null, token).getJSONObject("data")
        assertEquals(1, day.getIntValue("shipin"))
        assertEquals(5, Backend.call("GET", "/business/record/info", null, token).getJSONObject("data").getIntValue("gold"))
        // Collecting the reward shows another dialog. The test waits for it to close before the
        // next countdown.
        latest().findViewById<View>(R.id.get_btn).performClick()
        val insert = latest()
        Backend.until(8000) { !insert.isShowing }
        countDown()
        // A second 31 s countdown brings a new AdDialog, not the first one, so the timer restarted
        // after the reward.
        assertTrue(latest() is AdDialog && latest() !== ad)
    }

    @Test
    fun closingTheRewardAdBeforeItsEndGivesNoGold() {
        val (_, token) = open("video4")
        countDown()
        latest().findViewById<View>(R.id.show_video_btn).performClick()
        // Cancelling the dialog left showing after the button is pressed must credit nothing:
        // after 4000 ms there is no reward dialog and gold is still 0.
        latest().cancel()
        Backend.run(4000)
        assertFalse(latest() is GoldRewardUnlockDialog)
        assertEquals(0, Backend.call("GET", "/business/record/info", null, token).getJSONObject("data").getIntValue("gold"))
    }

    @Test
    fun cancelStartsTheTimerAgainAndBackGoesToTheFeed() {
        val (a, _) = open("video2")
        countDown()
        val ad = latest() as AdDialog
        // Closing the ad dismisses it, and the next 31 s brings a fresh AdDialog, so cancelling
        // restarts the timer too.
        ad.findViewById<View>(R.id.close_btn).performClick()
        assertFalse(ad.isShowing)
        countDown()
        assertNotSame(ad, latest())
        assertTrue(latest() is AdDialog)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutTheContentSdkBackLeaves() {
        Backend.login("video5")
        // DPSdk's private static started is set to false by reflection. The finally block puts the
        // old value back so later tests see the real state.
        val started = DPSdk::class.java.getDeclaredField("started").apply { isAccessible = true }
        val was = started.get(null)
        started.set(null, false)
        try {
            val a = Robolectric.buildActivity(ShortVideoActivity::class.java).setup().get()
            // With the flag false, no feed is attached to the container, yet back still finishes
            // the screen.
            assertEquals(0, a.vb.flContainer.childCount)
            a.onBackPressed()
            assertTrue(a.isFinishing)
        } finally {
            started.set(null, was)
        }
    }

    @Test
    fun atTheDailyCapThereIsNoRedPacket() {
        val (a, _) = open("video3", watched = 10)
        // At the cap, the red packet is hidden, and even after 31 s no AdDialog appears.
        assertEquals(View.GONE, a.vb.redPackage.visibility)
        countDown()
        assertFalse(latest() is AdDialog)
    }
}
