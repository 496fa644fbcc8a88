/*
 * Sends plain OkHttp calls through LWebErrorInterceptor alone, against a MockWebServer on a random
 * port, and reads the response code the client finally sees. The interceptor gets token and
 * tracking managers whose methods do nothing, so only its reading of the body is observed. The
 * cases pin two rules. A 200 body whose error field is a non-zero number takes that number as the
 * code. A zero error, a non-JSON body or a non-200 status keep the server's code.
 */
package com.jalbenex.feature.oauth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.interceptor.LWebErrorInterceptor
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The LWeb services answer 200 with an "error" field: the interceptor turns it into the reply's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LWebErrorInterceptorTest {

    /**
     * Port 0 lets the system pick a free port. URLs are built with server.url, so no configured
     * address is needed.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * A token manager with default params whose reset, update and store calls have no effect.
     */
    private val noTokens = object : OAuthTokenManager {
        override val params = OAuthParams()
        override fun resetFor(forUrl: String?) = Unit
        override fun updateFor(forUrl: String) = Unit
        override fun storeToken(accessToken: OAuthToken) = Unit
    }
    private val noTracking = object : TrackingManager {
        override fun logException(exception: Exception) = Unit
        override fun logMessage(message: String) = Unit
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(LWebErrorInterceptor(ApplicationProvider.getApplicationContext(), noTokens, noTracking))
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one reply, executes a call to an arbitrary path and returns the final code. use
     * closes the response so that its connection is released.
     */
    private fun codeFor(body: String, httpCode: Int = 200): Int {
        server.enqueue(MockResponse().setResponseCode(httpCode).setBody(body))
        return client.newCall(Request.Builder().url(server.url("/api/x")).build()).execute().use { it.code }
    }

    @Test
    fun theErrorFieldBecomesTheCode() {
        assertEquals(3, codeFor("""{"error":"3","message":"m"}"""))
        // Even a value in the success range, such as 204, is copied over as the code.
        assertEquals(204, codeFor("""{"error":"204"}"""))
    }

    @Test
    fun anErrorWithoutActionsBecomesTheCode() {
        // An explicit null actions field does not stop the mapping.
        assertEquals(3, codeFor("""{"error":"3","message":"m","actions":null}"""))
    }

    @Test
    fun noErrorOrAnotherReplyKeepsItsCode() {
        assertEquals(200, codeFor("""{"error":"0","amount":1}"""))
        assertEquals(200, codeFor("not json"))
        // A 500 keeps its status although the body carries an error, so only 200 replies are
        // rewritten.
        assertEquals(500, codeFor("""{"error":"3"}""", httpCode = 500))
    }
}
