package com.solribex.life

import android.app.Activity
import android.os.Looper
import com.solribex.life.stub.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stub backend for tests and the host: one per JVM, the app's settings pointed at it. */
object Backend {
    fun start(): String {
        System.getProperty("life.server")?.let { return it }
        val url = "http://127.0.0.1:" + StubServer.start(0).port()
        System.setProperty("life.server", url)
        System.setProperty("life.wx_api", url)
        System.setProperty("life.ip_lookup", "$url/checkip")
        return url
    }

    /** Lets the app's background requests answer: real time passes while the main looper runs. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Opens the screen that [from] started last, as the system would. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(it.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(cls, it).setup().get()
    }
}
