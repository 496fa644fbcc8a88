/*
 * Builds the gateway Retrofit from the app's config and network modules and sends one notification
 * preference update through CommunicationRepository.Network. It then reads the request the local
 * server received. The server is started before the config is read and is shut down in finally, so
 * a failed assertion still frees it.
 */
package com.jalbenex.feature.communication

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.data.network.NotificationsNetworkService
import com.jalbenex.feature.communication.data.network.dto.NotificationListDto
import com.jalbenex.startAtTheServerUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A toggled news-center preference is saved on the member's notification path of the gateway the app's network module builds.
 * Kept on a hand-built gateway: the app's gateway client adds the OAuth token, read from the database (hidden Room schema).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPreferencesSaveTest {

    @Test
    fun theEnabledIdsArePostedForTheMember() {
        val server = MockWebServer()
        // One empty JSON reply is enough for the update to complete.
        server.enqueue(MockResponse().setBody("{}"))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val repository = CommunicationRepository.Network(retrofit.create(NotificationsNetworkService::class.java))

            // blockingAwait waits for the Completable to finish, so the request has reached the
            // server before takeRequest runs.
            repository.updateNotifications("42", NotificationListDto(listOf(7, 9))).blockingAwait()

            val request = server.takeRequest()
            assertEquals("POST", request.method)
            // The member id "42" passed to updateNotifications becomes part of the path.
            assertEquals("/members/42/preferences/notifications", request.path)
            // Gson writes the ids under notification_list, in the order they were given.
            assertEquals("{\"notification_list\":[7,9]}", request.body.readUtf8())
        } finally {
            server.shutdown()
        }
    }
}
