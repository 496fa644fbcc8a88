/*
 * Checks that SendInternalMail fails with ServerError when the server answers 500, and that the
 * mail still went to the trigger path. The use case is built by hand over the gateway Retrofit.
 * Its network repository wraps the service from InternalMailingModule, and
 * GetAppAndDeviceDataForMail is built on the test application context. runCatching turns the
 * thrown value into something assertEquals can compare.
 */
package com.jalbenex.feature.internalmailing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.internalmailing.core.di.InternalMailingModule
import com.jalbenex.feature.internalmailing.data.network.InternalMailingNetworkRepository
import com.jalbenex.feature.internalmailing.domain.usecase.GetAppAndDeviceDataForMail
import com.jalbenex.feature.internalmailing.domain.usecase.SendInternalMail
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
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

/** A mail to support, sent on the gateway the app's network module builds: a refused mail is not taken as sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendInternalMailTest {

    @Test
    fun aMailTheServerRefusesFails() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        server.startAtTheServerUrl()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val config = BankAppConfigModule().getNetworkConfig(context)
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            // Wired the way the test needs it: repository over the module's service, plus the
            // device-data use case on the same context.
            val sendInternalMail = SendInternalMail(
                InternalMailingNetworkRepository(InternalMailingModule().provideInternalMailingNetworkService(retrofit)),
                GetAppAndDeviceDataForMail(context),
            )

            // exceptionOrNull is null when execute returns normally, so a mail taken as sent fails
            // the comparison below.
            val error = runCatching {
                runBlocking { sendInternalMail.execute(SendInternalMail.Params(MailingReason.FAILED_IDV, "subject", "message")) }
            }.exceptionOrNull()

            // ServerError is compared by equality with the thrown value, so any other exception,
            // or none, fails here.
            assertEquals(NetworkException.HttpException.ServerError, error)
            // The request was recorded before the failure, so it can still be read after execute
            // has thrown.
            assertEquals("/reach/support/internal-mailings/_trigger", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
