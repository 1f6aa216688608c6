/*
 * Each test builds real screens, dialogs or view models under Robolectric and waits with
 * Backend.until or Backend.run, which let real time pass while the main looper runs. This gives
 * requests to the stub backend, started by AppTest, time to answer.
 */
package com.solribex.life

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.solribex.life.dialog.CustomerServiceDialog
import com.solribex.life.mvvm.view.activity.home.MainActivity
import com.solribex.life.mvvm.view.activity.home.WelcomeActivity
import com.solribex.life.mvvm.vm.GoodsListFragmentVM
import com.solribex.mall.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The start, the resources behind every screen, dialog widths, and a request answered by the stub backend. */
class StartTest : AppTest() {

    @Test
    fun launcherReachesHomeWithSixMenuEntries() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var home: MainActivity? = null
        // Backend.next returns null until WelcomeActivity has started another screen, so this
        // polls for up to 8000 ms; the cast fails if that screen isn't MainActivity.
        Backend.until(8000) { home = Backend.next(welcome) as MainActivity?; home != null }
        // names collects the text of every name_tv in the view tree, so this waits until six menu
        // entries are bound.
        Backend.until { names(home!!.window.decorView).size == 6 }
        assertEquals(listOf("短剧", "商城", "邀请", "短视频", "同城交友", "固安圈"), names(home!!.window.decorView))
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var bound = 0
        for (layout in R.layout::class.java.fields) {
            // Turns a layout name into its binding class, for example dialog_tips_layout2 into
            // DialogTipsLayout2Binding; layouts without such a class are skipped.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val binding = runCatching { Class.forName("com.solribex.life.databinding.$name") }.getOrNull() ?: continue
            // bind() throws for each view the binding names that the layout lacks or types otherwise
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            bound++
        }
        // Adding or removing a layout that has a binding changes this expected count of 99.
        assertEquals(99, bound)
    }

    @Test
    fun viewModelGetsItsPageFromTheBackend() {
        val vm = GoodsListFragmentVM()
        vm.getGoodsList(mapOf("cgId" to 10, "pageNum" to 1, "pageSize" to 2))
        Backend.until { vm.goodsList.value != null }
        // The same query sent straight to the stub backend gives the expected total and names.
        val server = Backend.call("GET", "/business/PriceInfo/list?cgId=10&pageNum=1&pageSize=2")
        assertEquals(server.getIntValue("total"), vm.goodsList.value!!.total)
        assertEquals(server.getJSONArray("data").map { (it as Map<*, *>)["name"] }, vm.goodsList.value!!.data.map { it.name })
        // A total above two shows that the page of two is not the whole list.
        assertTrue(vm.goodsList.value!!.total > 2)
    }

    @Test
    fun dialogsAreAsWideAsTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (dialog in listOf(CustomerServiceDialog(activity), ConfirmDialog(activity))) {
            dialog.show()
            Backend.run(50)
            // Backend.run lets the show finish its layout before the decor width is read.
            assertEquals(activity.resources.displayMetrics.widthPixels, dialog.window!!.decorView.width)
        }
    }

    private fun names(v: View): List<String> = when {
        v is TextView && v.id == R.id.name_tv -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { names(v.getChildAt(it)) }
        else -> emptyList()
    }
}
