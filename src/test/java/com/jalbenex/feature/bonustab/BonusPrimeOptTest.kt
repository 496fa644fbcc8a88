/*
 * Builds the gateway Retrofit from the app's own config and network modules, with a MockWebServer
 * started on the gateway's URL. It checks the method and path of the opt-in and opt-out calls.
 * Both calls run in order inside runBlocking, so the two queued replies and the two recorded
 * requests pair up one after the other.
 */
package com.jalbenex.feature.bonustab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.bonustab.core.di.BonusTabSingletonModule
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opting in and out of the bonus prime, as the account screen asks the network repository to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BonusPrimeOptTest {

    @Test
    fun optingInCancelsTheOptOutAndOptingOutRecordsIt() = runBlocking {
        val server = MockWebServer()
        // One 204 reply for each call, used up in the order the calls are made.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        server.startAtTheServerUrl()
        try {
            // Requests reach the local server only if it listens at the URL this config holds,
            // which is why the server is started first.
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val repository = BonusTabRepository.Network(BonusTabSingletonModule().provideBonusTabNetworkService(retrofit))

            repository.optInBonusPrime()
            repository.optOutBonusPrime()

            // takeRequest returns requests in the order they arrived, so the first one is the
            // opt-in.
            val optIn = server.takeRequest()
            // Opting in is a DELETE on the opt-out resource, which removes the recorded opt-out,
            // while opting out POSTs to it.
            assertEquals("DELETE /bonus/me/_optout", "${optIn.method} ${optIn.path}")
            val optOut = server.takeRequest()
            assertEquals("POST /bonus/me/_optout", "${optOut.method} ${optOut.path}")
        } finally {
            server.shutdown()
        }
    }
}
