/** Ads: the banner on the home screen; the interstitial and banner on every third goods visit. */
package com.solribex.life.ad

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solribex.life.AppTest
import com.solribex.life.Backend
import com.solribex.life.config.MyApplication
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.view.activity.mall.GoodsInfoActivity
import com.windmill.sdk.banner.WMBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The whole ad flow runs in one test, because MyApplication.inCount is class-level state carried
 * from one visit to the next.
 */
class AdTest : AppTest() {
    @Test
    fun theHomeShowsABannerAndEveryThirdGoodsVisitAnInterstitialAndABanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen's banner slot is visible and already holds a WMBannerView when setup
        // returns.
        assertEquals(View.VISIBLE, main.vb.adView.visibility)
        assertTrue(main.vb.adView.getChildAt(0) is WMBannerView)
        Backend.login("ads")
        // This is the starting value of the visit counter the ads depend on; with 3 here, the
        // first two visits below show no ads and the third does.
        MyApplication.inCount = 3
        // It is remembered so that each ad-free visit can show that no new dialog appeared.
        val before = ShadowDialog.getLatestDialog()
        val visit = Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity::class.java).putExtra("id", "101")
        repeat(2) {
            val goods = Robolectric.buildActivity(GoodsInfoActivity::class.java, visit).setup().get()
            assertEquals(0, goods.vb.adView.childCount)
            assertSame(before, ShadowDialog.getLatestDialog())
        }
        val goods = Robolectric.buildActivity(GoodsInfoActivity::class.java, visit).setup().get()
        assertTrue(goods.vb.adView.getChildAt(0) is WMBannerView)
        val insert = ShadowDialog.getLatestDialog()
        assertTrue(insert.isShowing)
        // The interstitial is found as a showing dialog whose content's first child is a TextView
        // reading 广告.
        assertEquals("广告", ((insert.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as TextView).text)
    }
}
