/*
 * Checks that a loan rename the server rejects comes back as an error rather than as a completed
 * save. A mock server answers the only request with HTTP 400, and the repository is built from the
 * same network config, gateway Retrofit and service binding modules the app uses. The test then
 * checks both the type of the thrown exception and the method and path of the request the
 * repository sent.
 */
package com.jalbenex.feature.myloan

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.myloan.di.MyLoanModule
import com.jalbenex.feature.myloan.repository.MyLoanRepository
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

/** Renaming a loan, as the loan screen's save button asks the network repository to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLoanLabelUpdateTest {

    @Test
    fun aLabelTheServerRefusesIsNotTakenAsSaved() = runBlocking {
        val server = MockWebServer()
        // Only one response is queued, so the update is expected to make exactly one request; a
        // second request would find no queued answer.
        server.enqueue(MockResponse().setResponseCode(400))
        // The server is started before the config and Retrofit are built, and the takeRequest
        // assertion below relies on the repository's request landing on this server.
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val repository = MyLoanRepository.Network(MyLoanModule().bindMyLoanNetworkService(retrofit))

            // runCatching keeps the failure as a value so the assertions can inspect it; if the
            // call returned normally, error is null and the check below fails with "null" as its
            // message.
            val error = runCatching { repository.updateLoanLabel("Car", "loan-1") }.exceptionOrNull()

            assertTrue("$error", error is NetworkException.HttpException.BadRequest)
            val request = server.takeRequest()
            // The id "loan-1" ends up in the path while the label "Car" does not, so the label
            // travels in the request body or elsewhere, not in the URL.
            assertEquals("PATCH /loan/instant-loan/loan-1", "${request.method} ${request.path}")
        } finally {
            server.shutdown()
        }
    }
}
