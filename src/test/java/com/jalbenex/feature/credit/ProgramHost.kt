package com.jalbenex.feature.credit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An injected screen of the program to start a job from: its navigators are the ones the program's graph gives
 * every screen.
 */
fun openHostScreen(): BaseActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebViewActivity::class.java)
        .putExtra("p-u", System.getProperty("bank.server.url") + "/host")
    return Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()
}

/** Opens the screen that [from] asked to start, with the intent it built. */
fun <T : Activity> openStartedScreen(from: Activity, screen: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The local server at bank.server.url, answering [body] to every request and keeping their paths. */
class LocalServer(private val body: String = "{}") {
    val server = MockWebServer()
    val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun start(): LocalServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path!!)
                return MockResponse().setBody(body)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("bank.server.url")).port)
        return this
    }

    /** Runs the main looper until a request whose path starts with [prefix] arrived, or 10 s passed. */
    fun awaitPath(prefix: String): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (paths.any { it.startsWith(prefix) }) return true
            shadowOf(Looper.getMainLooper()).idle()
            TimeUnit.MILLISECONDS.sleep(20)
        }
        return paths.any { it.startsWith(prefix) }
    }

    fun shutdown() = server.shutdown()
}

/** A screen class as the manifest names it (several screens are internal to their module). */
@Suppress("UNCHECKED_CAST")
fun screenClass(name: String): Class<androidx.fragment.app.FragmentActivity> =
    Class.forName(name) as Class<androidx.fragment.app.FragmentActivity>
