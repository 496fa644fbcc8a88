/*
 * Checks DiscoverRepository.Network against a local server, through the gateway Retrofit built
 * from the app's modules. setUp starts the server before reading the config and builds a fresh
 * repository for each test. Each test queues its replies, then reads the repository's result or
 * error. The first test sends universes out of order and expects them sorted by their order field,
 * and the second expects a 204 and a 503 to both end in a NetworkError.
 */
package com.jalbenex.feature.discover

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.discover.network.DiscoverNetworkService
import com.jalbenex.startAtTheServerUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Discovering the app's universes: the marketplace comes from the gateway without authentication, universes in their order.
 * Kept on a hand-built repository: the program's path (DiscoverNavigator.navigateFromSlug) reads the universe cache first and stops at the hidden Room schema.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverMarketplaceTest {

    private val server = MockWebServer()
    /**
     * This is lateinit because it can only be built in setUp, once the server has started.
     */
    private lateinit var repository: DiscoverRepository.Network

    @Before
    fun setUp() {
        server.startAtTheServerUrl()
        val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
        val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
        repository = DiscoverRepository.Network(retrofit.create(DiscoverNetworkService::class.java))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one universe as JSON, and the id also feeds slug and cover, so "a" gives slug "sa"
     * and cover "ca".
     */
    private fun universe(id: String, order: Int) =
        """{"id":"$id","slug":"s$id","order":$order,"title":true,"description":false,"manual_link":false,"cover":"c$id"}"""

    @Test
    fun universesComeInTheirOrder() {
        // "b" with order 2 is sent before "a" with order 1, so a correctly sorted result has to
        // swap them.
        server.enqueue(MockResponse().setBody("""{"data":[${universe("b", 2)},${universe("a", 1)}]}"""))

        val universes = repository.getDiscoverUniverses().blockingGet()

        assertEquals(listOf("a", "b"), universes.map { it.id })
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertTrue(request.path, request.path!!.endsWith("discover/marketplace"))
    }

    @Test
    fun emptyAndFailedAnswersAreErrors() {
        // await() blocks until the single ends, and single() fails the test unless exactly one
        // error arrived.
        fun error() = repository.getDiscoverUniverses().test().apply { await() }.errors().single()
        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 carries no body, so there is no universe list and the call ends in an error.
        assertTrue(error() is NetworkError)
        server.enqueue(MockResponse().setResponseCode(503))
        // The 503 status is kept as the error's code.
        assertEquals(503, (error() as NetworkError).code)
    }
}
