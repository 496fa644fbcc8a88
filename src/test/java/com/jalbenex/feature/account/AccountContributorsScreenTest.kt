package com.jalbenex.feature.account

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.view.activity.AccountContributorsActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An account's contributors: the screen asks the history service for the account's collections and shows what it finds. */
@RunWith(RobolectricTestRunner::class)
class AccountContributorsScreenTest {

    private val server = MockWebServer()
    private val bodies = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.path.orEmpty().endsWith("service/history/list.json")) return MockResponse().setResponseCode(404)
                synchronized(bodies) { bodies.add(request.body.readUtf8()) }
                return MockResponse().setBody("""{"data":{"list":[]}}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty(BankAppConfigModule.SERVER_URL_SETTING)).port)
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    private fun open(type: Account.Type): AccountContributorsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AccountContributorsActivity::class.java)
            .putExtra(AccountContributorsActivity.PARAM_ACCOUNT, Account(JSONObject("""{"id":"42"}"""), type))
        val activity = Robolectric.buildActivity(AccountContributorsActivity::class.java, intent).setup().get()
        idleMainLooperUntil { activity.findViewById<View>(R.ViewIds.search_result_cardView).visibility == View.GONE }
        return activity
    }

    @Test
    fun anAccountWithoutCollectionsShowsTheEmptyState() {
        val activity = open(Account.Type.ACCOUNT)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_state).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.ViewIds.search_result_cardView).visibility)
        synchronized(bodies) {
            assertTrue(bodies.toString(), bodies.single().contains("lydia_account_id=42"))
        }
    }

    @Test
    fun aMoneyPotIsAskedForByItsPotId() {
        open(Account.Type.MONEY_POT)

        synchronized(bodies) {
            val body = bodies.single()
            assertTrue(body, body.contains("cagnotte_id=42"))
            assertTrue(body, !body.contains("lydia_account_id"))
        }
    }
}
