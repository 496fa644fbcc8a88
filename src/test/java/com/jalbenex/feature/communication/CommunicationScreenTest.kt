package com.jalbenex.feature.communication

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.feature.communication.impl.R
import com.jalbenex.feature.communication.ui.CommunicationNavigatorImpl
import com.jalbenex.feature.communication.ui.activity.CommunicationActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news center, opened as its navigator opens it, loads the notification preferences from the server and lists them. */
@RunWith(RobolectricTestRunner::class)
class CommunicationScreenTest {

    private val server = MockWebServer()
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                synchronized(paths) { paths.add(path) }
                return when {
                    path.endsWith("members/preferences/notifications") -> MockResponse().setBody(
                        """{"notifs":[{"title":"News","order":1,"notifications":[{"title":"Offers","order":1,""" +
                            """"means":[{"id":"7","mean":"push","state":"1"}]}]}]}"""
                    )
                    path.endsWith("members/preferences/notificationsettings") -> MockResponse().setBody("""{"notif_settings":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty(BankAppConfigModule.SERVER_URL_SETTING)).port)
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenListsThePreferencesTheServerGives() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommunicationNavigatorImpl().openCommunication(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CommunicationActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(CommunicationActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.content_recycler_view)!!
        // The leading preference row, then one row per notification the server sent.
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter?.itemCount)
        synchronized(paths) {
            assertTrue(paths.toString(), paths.any { it.endsWith("members/preferences/notifications") })
        }
    }
}
