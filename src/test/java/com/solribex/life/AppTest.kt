package com.solribex.life

import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }
}
