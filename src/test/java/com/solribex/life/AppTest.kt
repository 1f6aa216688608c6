package com.solribex.life

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
