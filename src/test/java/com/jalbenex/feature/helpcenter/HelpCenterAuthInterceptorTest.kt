/*
 * Sends one request through an OkHttp client carrying HelpCenterAuthInterceptor to a local server,
 * then reads back the query the server received. languageSentFor sets the default locale first,
 * because the language sent follows it. tearDown restores the locale captured at construction.
 */
package com.jalbenex.feature.helpcenter

import com.jalbenex.feature.helpcenter.data.network.interceptor.HelpCenterAuthInterceptor
import java.net.InetAddress
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The help center's requests carry its key and a language it serves, English when the device's is not one. */
class HelpCenterAuthInterceptorTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val client = OkHttpClient.Builder().addInterceptor(HelpCenterAuthInterceptor()).build()
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        server.shutdown()
    }

    private fun languageSentFor(locale: Locale): String? {
        Locale.setDefault(locale)
        server.enqueue(MockResponse())
        // The URL already carries a language_code, so the size check below shows the interceptor
        // leaves exactly one value. close() releases the response.
        client.newCall(Request.Builder().url(server.url("/articles?language_code=xx")).build()).execute().close()
        val url = server.takeRequest().requestUrl!!
        // The key must be present on every request, whatever the locale.
        assertEquals("HELP_CENTER_API_KEY", url.queryParameter("key"))
        assertEquals(1, url.queryParameterValues("language_code").size)
        return url.queryParameter("language_code")
    }

    @Test
    fun aServedLanguageIsSentWithoutItsRegion() {
        // Canadian French has language fr and region CA, and only the language part is sent.
        assertEquals("fr", languageSentFor(Locale.CANADA_FRENCH))
    }

    @Test
    fun anotherLanguageFallsBackToEnglish() {
        assertEquals("en", languageSentFor(Locale.GERMANY))
    }
}
