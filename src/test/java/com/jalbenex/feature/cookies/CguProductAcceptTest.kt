/*
 * Runs the CGU product acceptance against a MockWebServer through the OAuth error interceptor. It
 * checks that a 400 carrying "already_signed_tc" ends in AlreadySignedCguProductException. The
 * server is a field, started when the test instance is built and shut down after each test, with
 * releasePicasso run after that.
 */
package com.jalbenex.feature.cookies

import com.google.gson.Gson
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.error.AlreadySignedCguProductException
import com.jalbenex.feature.cookies.impl.data.network.CookiesNetworkRepository
import com.jalbenex.feature.cookies.impl.data.network.service.CookieService
import com.jalbenex.feature.oauth.interceptor.OAuthErrorInterceptor
import com.jalbenex.notReached
import com.jalbenex.releasePicasso
import com.jalbenex.serviceOn
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing a new CGU product, as the registration's CGU step accepts it through CookiesNetworkRepository, on the
 * gateway's error interceptor (which hands the 400 that the service catches back to it).
 */
@RunWith(RobolectricTestRunner::class)
class CguProductAcceptTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun aProductSignedAlreadyIsRefusedAsSuch() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"already_signed_tc"}"""))
        // The interceptor reads the error body with this Gson instance.
        val service = serviceOn(server, OAuthErrorInterceptor(notReached(), Gson()), CookieService::class.java)

        // runBlocking rethrows the exception from the suspend call, so assertThrows receives it.
        assertThrows(AlreadySignedCguProductException::class.java) {
            runBlocking { CookiesNetworkRepository(service).acceptCguProduct(CguProducts.Product(CguProducts.Product.Label.BANK, null)) }
        }
        // The request still went to the accept path, even though the server refused it.
        assertEquals("/cgu/banking-app/_accept", server.takeRequest().path)
    }
}
