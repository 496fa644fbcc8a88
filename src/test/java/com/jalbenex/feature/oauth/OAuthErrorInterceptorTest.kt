/*
 * Runs OkHttp calls through OAuthErrorInterceptor with a token manager whose params already hold
 * the token "fresh" and whose reset and update do nothing. The test queues two 401 invalid_token
 * replies and then a success. It expects the call to fail with an IOException after exactly two
 * requests, with the second request carrying the bearer header built from that token. So the
 * interceptor retries once and gives up on a second refusal instead of reaching the success.
 */
package com.jalbenex.feature.oauth

import android.app.Application
import com.google.gson.Gson
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.interceptor.OAuthErrorInterceptor
import java.io.IOException
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gateway clients answer a 401 by resetting the token and sending the call again with the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuthErrorInterceptorTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val tokens = object : OAuthTokenManager {
        override val params = OAuthParams(accessToken = OAuthToken("fresh"))
        override fun resetFor(forUrl: String?) = Unit
        override fun updateFor(forUrl: String) = Unit
        override fun storeToken(accessToken: OAuthToken) = Unit
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(OAuthErrorInterceptor(tokens, Gson()))
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCallRefusedAgainWithTheNewTokenFails() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"invalid_token"}""")) }
        // This reply is never served. It is queued so that a third attempt would succeed, and the
        // test would then fail on the request count.
        server.enqueue(MockResponse().setBody("{}"))

        assertThrows(IOException::class.java) {
            client.newCall(Request.Builder().url(server.url("/api/x")).build()).execute().close()
        }
        assertEquals(2, server.requestCount)
        // The first recorded request is the original call and is skipped. The retry is the request
        // checked for the header.
        server.takeRequest()
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"))
    }
}
