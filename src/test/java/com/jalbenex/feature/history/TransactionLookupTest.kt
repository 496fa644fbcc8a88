/*
 * Checks that a transaction lookup the server answers with HTTP 500 ends the Single with a
 * NetworkError. A MockWebServer holding one 500 response is started. The plain Retrofit (not the
 * gateway one) is built from the config with an empty interceptor set, and the transaction service
 * from the network module feeds GetTransactionById.
 */
package com.jalbenex.feature.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.injection.modules.NetworkServiceModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.transaction.network.usecase.GetTransactionById
import com.jalbenex.startAtTheServerUrl
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Looking up one transaction of the history by its id, as the history screen does to open it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionLookupTest {

    @Test
    fun aLookupTheServerRefusesEndsWithAnError() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideRetrofit(getGson(), emptySet(), HttpLoggingInterceptor(), config)
            val lookup = GetTransactionById(NetworkServiceModule().provideTransactionNetworkService(retrofit))

            // test() subscribes at once and records whatever the Single emits; the params are the
            // id "42" and the string "history".
            val observer = lookup.buildSingle(GetTransactionById.Params("42", "history")).test()

            // The call may finish on another thread, so this waits up to 5 seconds for the
            // terminal event before the error is asserted.
            observer.awaitDone(5, TimeUnit.SECONDS)
            observer.assertError(NetworkError::class.java)
        } finally {
            server.shutdown()
        }
    }
}
