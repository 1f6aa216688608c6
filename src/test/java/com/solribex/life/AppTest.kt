package com.solribex.life

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** Base of the app's tests: the stub backend runs before the Application reads its settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    /** The requests a test leaves running answer while its app lives, not in the next test's start. */
    @After
    fun settle() {
        Backend.until(10000) { RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() == 0 }
        Backend.run(200)
    }

    /** The text of the latest toast: the app's toasts (util.T) show it in toast_txt. */
    protected fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()

    /** The device loses its network: the app's requests answer "no network" without being sent. */
    protected fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(null)

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }
}

/** Lays a view out on a phone-wide screen [height] px tall, so that a list binds its visible rows. */
fun <T : View> T.layOut(height: Int = 1920): T {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
    return this
}
