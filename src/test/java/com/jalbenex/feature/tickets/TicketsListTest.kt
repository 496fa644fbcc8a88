package com.jalbenex.feature.tickets

import android.view.View
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.tickets.impl.R
import com.jalbenex.feature.tickets.ui.activity.TicketsListActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import java.net.InetAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Support tickets, opened through the profile's navigator: the list is asked of the server; an empty one shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class TicketsListTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theTicketsAreAskedOfTheServer() {
        server.enqueue(MockResponse().setBody("""{"data":{"list":[]}}"""))
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("bank.server.url")).port)

        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.ticketsNavigator.open(from)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(TicketsListActivity::class.java, intent).setup().get()

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("/service/ticket/list.json", request!!.path)

        val empty = activity.findViewById<View>(R.id.title_empty_state)
        idleMainLooperUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
