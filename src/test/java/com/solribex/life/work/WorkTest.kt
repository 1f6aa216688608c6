/** Part-time jobs: the job list, its menu, a job's details, contact through the dialer and follow. */
package com.solribex.life.work

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solribex.life.AppTest
import com.solribex.life.layOut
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


    @Test
    fun aJobOpensItsDetailsWhereContactDialsTheEmployer() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // adapters exist before the checks.
        val main = Robolectric.buildActivity(WorkMainActivity::class.java).setup().get()
        // findViewHolderForAdapterPosition finds only holders that are laid out, so the list is
        // laid out before position 0 is clicked.
        main.vb.workList.layOut()
        assertEquals(8, main.vb.workList.adapter!!.itemCount)
        main.vb.workList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Backend.next(main) as WorkDetailsActivity
        details.vb.connectionBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        // Cancelling the contact dialog must start nothing; nextStartedActivity is null when no
        // activity has been started.
        assertNull(shadowOf(details).nextStartedActivity)
        details.vb.connectionBtn.performClick()
        // A second press shows a new dialog, which getLatestDialog returns; confirming that dialog
        // is what starts the dial intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        val dial = shadowOf(details).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10086", dial.dataString)
        details.vb.followBtn.performClick()
        assertEquals("关注", toast())
    }

    @Test
    fun theMenuSendsPostersToTheAdmin() {
        val main = Robolectric.buildActivity(WorkMainActivity::class.java).setup().get()
        main.vb.smartMenu.layOut()
        // The click goes to menu_btn inside the item at position 1, not to the item view itself.
        main.vb.smartMenu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.menu_btn).performClick()
        assertEquals("发布信息请联系平台管理员。", toast())
    }
}
