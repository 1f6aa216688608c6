package com.solribex.life

import android.app.Activity
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solribex.life.stub.server.StubServer
import com.xuexiang.xutil.data.SPUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/** The stub backend for tests and the host: one per JVM, the app's settings pointed at it. */
object Backend {
    fun start(): String {
        System.getProperty("life.server")?.let { return it }
        val server = StubServer.start(0)
        val url = "http://127.0.0.1:" + server.port()
        System.getProperties()["life.stub"] = server
        System.setProperty("life.server", url)
        System.setProperty("life.wx_api", url)
        System.setProperty("life.ip_lookup", "$url/checkip")
        // no run leaves the machine: the served SDKs' own hosts (Alipay, AMap) are refused
        val direct = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = if (uri.host == "127.0.0.1") direct.select(uri)
                else listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 1)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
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

    /** Runs the app until [done] holds, failing after [millis]. */
    fun until(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            run(20)
        }
    }

    /** Opens the screen that [from] started last, as the system would. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(it.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(cls, it).setup().get()
    }

    /** Calls the stub backend directly (a test's own setup, not the app's path). */
    fun call(method: String, path: String, body: Map<String, Any?>? = null, token: String? = null): JSONObject {
        val b = Request.Builder().url(start() + path)
        token?.let { b.header("Authorization", "Bearer $it") }
        if (body != null) b.method(method, JSON.toJSONString(body).toRequestBody("application/json".toMediaType()))
        OkHttpClient().newCall(b.build()).execute().use { return JSON.parseObject(it.body!!.string()) }
    }

    /** Signs in as the WeChat user that [code] stands for and stores the login as LoginActivity does. */
    fun login(code: String = "abc"): JSONObject {
        val r = call("POST", "/login", mapOf("openid" to "wx_$code", "nickname" to "微信用户$code", "headimgurl" to "/img/wx_$code.png"))
        val sp = SPUtils.getDefaultSharedPreferences()
        SPUtils.put(sp, "userid", r.getString("userid"))
        SPUtils.put(sp, "TOKEN", r.getString("token"))
        SPUtils.put(sp, "userSig", r.getString("UserSig"))
        return r
    }

    /** Sets a user's gold in the stub backend's store (test setup). */
    fun setGold(userId: String, gold: Int) {
        val server = System.getProperties()["life.stub"]!!
        val backend = server.javaClass.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val users = backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(backend) as List<MutableMap<String, Any?>>
        users.single { it["id"].toString() == userId }["gold"] = gold
    }
}
