/*
 * Checks that the pending transfer repository fetches the list from the legacy service and maps a
 * sent request whose remotetransaction_id is null. Retrofit comes from provideRetrofit with the
 * legacy Gson, an empty interceptor set and a plain logging interceptor. The repository combines
 * the module's service with the module-provided mapper, and the test checks the single mapped
 * transfer and the request path.
 */
package com.jalbenex.feature.pendingtransfer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.injection.modules.LegacyNetworkModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.pendingtransfer.data.network.PendingTransferNetworkRepository
import com.jalbenex.feature.pendingtransfer.di.PendingTransferModule
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.mapper.PendingTransferMapperImpl
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pending transfers, fetched on the l-web service the app's modules build, are listed as the server sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingTransfersListTest {

    @Test
    fun aSentRequestWithNoRemoteTransactionIsListed() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(
            """{"request_out":[{"id":"12","remotetransaction_id":null,"amount":"5.00","currency":"EUR","recipient":"+33612345678"}]}"""
        ))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            // Unlike the gateway tests, this uses provideRetrofit, so the request goes to the
            // legacy service path checked below.
            val retrofit = RetrofitModule().provideRetrofit(LegacyNetworkModule().providesNetworkGson(), emptySet(), HttpLoggingInterceptor(), config)
            val module = PendingTransferModule()
            val repository = PendingTransferNetworkRepository(
                module.providePendingTransferNetworkService(retrofit),
                module.providePendingTransferMapper(PendingTransferMapperImpl()),
            )

            // single() throws if the mapping yields no transfer or more than one, so it also
            // checks that the entry is neither dropped nor duplicated.
            val transfer = runBlocking { repository.getPendingTransfers() }.single()

            // The entry's key in the answer, "request_out", becomes the transfer's type.
            assertEquals(PendingTransfer.Type.REQUEST_OUT, transfer.type)
            // The string "12" on the wire becomes the number 12, and the string "5.00" on the next
            // line becomes 5f.
            assertEquals(12, transfer.id)
            assertEquals(5f, transfer.amount)
            assertEquals("/service/transaction/remotelist.json", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
