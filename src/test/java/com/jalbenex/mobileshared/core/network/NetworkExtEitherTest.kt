/*
 * Queues four 404 replies on a local MockWebServer and sends one GET, POST, PUT and DELETE through
 * the shared Either extensions of a Ktor OkHttp client, each expected to fold to
 * SharedFailure.ApiError(404); tearDown closes client and server.
 */
package com.jalbenex.mobileshared.core.network

import android.app.Application
import com.jalbenex.mobileshared.core.exception.SharedFailure
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.url
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared REST calls: a reply the server refuses comes back as an API error with its status code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkExtEitherTest {

    /**
     * Port 0 has the system pick a free port, and the server listens on loopback only.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val client = HttpClient(OkHttp)

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    @Test
    fun aRefusedCallKeepsItsStatusCode() = runBlocking {
        // MockWebServer answers in queue order, one reply per request, so the four calls below
        // need four 404s.
        repeat(4) { server.enqueue(MockResponse().setResponseCode(404)) }
        val url = server.url("/api/x").toString()
        val refused = SharedFailure.ApiError(404)

        // fold maps a failure to itself and a success to null, so an unexpected success fails the
        // comparison as null.
        assertEquals(refused, client.executeGetEither<Unit> { url(url) }.fold({ it }, { null }))
        assertEquals(refused, client.executePostEither<Unit> { url(url) }.fold({ it }, { null }))
        assertEquals(refused, client.executePutEither<Unit> { url(url) }.fold({ it }, { null }))
        assertEquals(refused, client.executeDeleteEither { url(url) }.fold({ it }, { null }))
    }
}
