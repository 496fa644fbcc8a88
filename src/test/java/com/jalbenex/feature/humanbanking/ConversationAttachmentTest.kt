/*
 * Builds the conversation service from the gateway Retrofit and checks two things: an attachment
 * path is requested under the "/reach/support" prefix, and the response body comes back unchanged.
 * One queued answer with body "file" serves the single download, and the server is shut down in
 * finally.
 */
package com.jalbenex.feature.humanbanking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.humanbanking.bank.di.conversation.HumanBankingConversationSingletonModule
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

/** A conversation's attachment, on the service the conversation module builds, is fetched from its own path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationAttachmentTest {

    @Test
    fun anAttachmentIsFetchedFromItsPath() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("file"))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val service = HumanBankingConversationSingletonModule().provideHumanBankingConversationNetworkService(retrofit)

            // runBlocking because downloadAttachment is suspending; body()!! needs a successful
            // response with a body, which the queued default 200 gives.
            val body = runBlocking { service.downloadAttachment("/conversations/7/attachments/receipt.pdf").body()!!.string() }

            // The argument "/conversations/7/attachments/receipt.pdf" is requested as
            // "/reach/support/conversations/7/attachments/receipt.pdf", so the prefix comes from
            // the service or its base URL, not from the caller.
            assertEquals("/reach/support/conversations/7/attachments/receipt.pdf", server.takeRequest().path)
            assertEquals("file", body)
        } finally {
            server.shutdown()
        }
    }
}
