/*
 * Checks two things: the URLs the config module derives from the server-URL system property, and
 * that the 2FA service, built on the gateway Retrofit from that config, posts to its own path. The
 * first test only compares strings. The second starts a MockWebServer with one queued answer,
 * builds the gateway Retrofit and the service from the config, and makes one synchronous call. It
 * then inspects the single recorded request and shuts the server down in finally, so a failed
 * assertion does not leave it running.
 */
package com.jalbenex.feature.handle2fa

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.handle2fa.network.Handle2FANetworkService
import com.jalbenex.feature.handle2fa.network.dto.Request2FAParamsDto
import com.jalbenex.startAtTheServerUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher's 2FA request, on the gateway the app's network module builds, reaches the server the setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwoFactorRequestTest {

    private val serverUrl = System.getProperty(BankAppConfigModule.SERVER_URL_SETTING)

    @Test
    fun servicesKeepTheirPathsOnTheConfiguredServer() {
        val urls = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext()).urls
        assertEquals("$serverUrl/", urls.gatewayServerUrl)
        assertEquals("$serverUrl/2.0/", urls.budgetInsightServerUrl)
    }

    @Test
    fun theTwoFactorRequestGoesToTheGateway() {
        val server = MockWebServer()
        // One queued answer with a JSON object body, so the one call below gets a parsable
        // response.
        server.enqueue(MockResponse().setBody("{}"))
        // The server is started before the config is read, so the URLs derived below are taken
        // after it is up.
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val service = retrofit.create(Handle2FANetworkService::class.java)

            // execute() runs the call synchronously, so the request is already recorded when
            // takeRequest reads it.
            service.request2FA(Request2FAParamsDto("+33612345678", "device-id", "fr")).execute()

            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals("/members/2fa/v3/gs", request.path)
            // Only the phone field is checked, by substring on the serialized JSON body.
            assertTrue(request.body.readUtf8().contains("\"phone_number\":\"+33612345678\""))
        } finally {
            server.shutdown()
        }
    }
}
