/*
 * Starts the Backend, then launches the activity named by the app's launch intent and runs the
 * looper for host.millis milliseconds (default 4000). If that screen started another, the new one
 * becomes the top screen and runs two seconds more. The top screen's visible view tree is printed,
 * one line per view, and the window is drawn to a PNG at host.screenshot.
 */
package com.solribex.life.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solribex.life.Backend
import com.solribex.life.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The host's part of a start: the stub backend first, then the manifest's Application and its
 * MAIN/LAUNCHER activity, run for host.millis, then the screen it reaches: its view tree and a
 * screenshot. Not a *Test class: HostMain runs it.
 */
class AppHost : AppTest() {
    @Test
    fun launch() {
        // The backend starts before the activity is built, so the app's first requests find it.
        println("[host] backend: " + Backend.start())
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run if the manifest has no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("[host] ${app.javaClass.name} starts ${launch.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        var top: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        // A host.millis that is not a whole number throws here.
        Backend.run(System.getProperty("host.millis", "4000").toLong())
        Backend.next(top)?.let { top = it; Backend.run(2000) }
        println("[host] resumed: ${top.javaClass.simpleName}")
        dump(top.window.decorView, 0)
        val root = top.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must have been laid
        // out by now.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the missing parent folders of the default target/host/home.png or of the
        // given path.
        val png = File(System.getProperty("host.screenshot", "target/host/home.png")).apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[host] screenshot: $png")
    }

    private fun dump(v: View, depth: Int) {
        // Returning on a view that is not visible also skips all of its children.
        if (v.visibility != View.VISIBLE) return
        // runCatching turns a failed resource lookup into no name instead of an exception.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("[host] " + "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
