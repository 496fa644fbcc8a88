/*
 * Checks that SetCardPinCodeV2Impl fails with BadRequest when the server answers 400, and that the
 * PIN went to a path carrying the token. Two Retrofits are built from one config. The gateway one
 * serves the card PIN service, and the lCore one serves the card service handed to
 * SetCardPinCodeImpl. The tracker and the shared-preference manager are built on the test context.
 * Only one response is queued, and takeRequest reads the first recorded request.
 */
package com.jalbenex.feature.lcardpin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.ApplicationModule
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.injection.modules.NetworkServiceModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.lcardpin.data.LCardPinRepository
import com.jalbenex.feature.lcardpin.di.LCardPinSingletonModule
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2
import com.jalbenex.feature.lcardpin.tracking.LCardPinTrackerImpl
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeImpl
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeV2Impl
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Setting a card's PIN on the gateway the app's network module builds: a PIN the server refuses is not taken as set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetCardPinTest {

    @Test
    fun aPinTheServerRefusesIsNotSet() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(400))
        server.startAtTheServerUrl()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val config = BankAppConfigModule().getNetworkConfig(context)
            // Both Retrofits below share the same config and so the same mock server.
            val gateway = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val lCore = RetrofitModule().provideLCoreRetrofit(OkHttpClient(), Gson(), config)
            // Dependencies in constructor order: gateway PIN repository, lCore-based
            // SetCardPinCodeImpl, tracker, then preferences.
            val setCardPinCode = SetCardPinCodeV2Impl(
                LCardPinRepository.Network(LCardPinSingletonModule().provideLCardPinNetworkService(gateway)),
                SetCardPinCodeImpl(NetworkServiceModule().provideLCoreCardNetworkService(lCore)),
                LCardPinTrackerImpl(context),
                ApplicationModule().provideSharedPreferenceManager(context),
            )

            val error = runCatching {
                // Params are the card id "card-1", the token "token-1" and the PIN "2468"; the
                // token shows up in the path checked below.
                runBlocking { setCardPinCode.execute(SetCardPinCodeV2.Params("card-1", "token-1", "2468")) }
            }.exceptionOrNull()

            // A type check rather than equality; the message prints the actual error, or null,
            // when it fails.
            assertTrue("$error", error is NetworkException.HttpException.BadRequest)
            // The path ends with "token-1", not "card-1", so the request is keyed by the token.
            assertEquals("/lcard/cards/pin/token-1", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
