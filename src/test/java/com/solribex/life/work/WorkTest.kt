/** Part-time jobs: the job list, its menu, a job's details, contact through the dialer and follow. */
package com.solribex.life.work

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.solribex.life.AppTest
import com.solribex.life.Backend
import com.solribex.life.R
import com.solribex.life.mvvm.view.activity.work.WorkDetailsActivity
import com.solribex.life.mvvm.view.activity.work.WorkMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WorkTest : AppTest() {

    private fun layOut(v: View) {
        v.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aJobOpensItsDetailsWhereContactDialsTheEmployer() {
        val main = Robolectric.buildActivity(WorkMainActivity::class.java).setup().get()
        layOut(main.vb.workList)
        assertEquals(8, main.vb.workList.adapter!!.itemCount)
        main.vb.workList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Backend.next(main) as WorkDetailsActivity
        details.vb.connectionBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        assertNull(shadowOf(details).nextStartedActivity)
        details.vb.connectionBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10086", dial.dataString)
        details.vb.followBtn.performClick()
        assertEquals("关注", toast())
    }

    @Test
    fun theMenuSendsPostersToTheAdmin() {
        val main = Robolectric.buildActivity(WorkMainActivity::class.java).setup().get()
        layOut(main.vb.smartMenu)
        main.vb.smartMenu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.menu_btn).performClick()
        assertEquals("发布信息请联系平台管理员。", toast())
    }
}
