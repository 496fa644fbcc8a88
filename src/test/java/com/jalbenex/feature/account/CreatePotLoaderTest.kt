package com.jalbenex.feature.account

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.feature.account.impl.view.activity.CreatePotLoaderActivity
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.releasePicasso
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A savings project's creation loader: it asks the account service to create the pot it is given. */
@RunWith(RobolectricTestRunner::class)
class CreatePotLoaderTest {

    private val server = MockWebServer()
    private val bodies = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.path.orEmpty().endsWith("service/lydiaaccount/createaccount.json")) return MockResponse().setResponseCode(404)
                synchronized(bodies) { bodies.add(request.body.readUtf8()) }
                return MockResponse().setResponseCode(500)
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
    fun theLoaderAsksTheServerToCreateThePot() {
        val params = CreatePotLoaderActivity.Params("Trip", SubAccount.AccountType.PROJECT, null, null, false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreatePotLoaderActivity::class.java)
            .putExtra("PARAMS", params)
        Robolectric.buildActivity(CreatePotLoaderActivity::class.java, intent).setup()

        // Compose runs the loader's effect on its frames: let the main looper's clock move on.
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(bodies) { bodies.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        synchronized(bodies) {
            val body = bodies.single()
            assertTrue(body, body.contains("title=Trip"))
            assertTrue(body, body.contains("account_type="))
        }
    }
}
