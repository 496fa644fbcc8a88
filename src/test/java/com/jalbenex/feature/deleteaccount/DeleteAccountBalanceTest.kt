package com.jalbenex.feature.deleteaccount

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.deleteaccount.data.network.DeleteAccountNetworkRepository
import com.jalbenex.feature.deleteaccount.data.network.service.DeleteAccountService
import com.jalbenex.feature.deleteaccount.data.values.DeleteAccountReasonValuesRequest
import com.jalbenex.feature.deleteaccount.impl.R
import com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountBalancePositiveActivity
import com.jalbenex.feature.oauth.interceptor.LWebErrorInterceptor
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.notReached
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import com.jalbenex.serviceOn
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account deletion's balance step, opened as the security settings open it
 * (DeleteAccountNavigator.navigateToDeleteAccountResult): the page shows its warning while its view model asks for the
 * total balance. That request stops before the server: the accounts client reads its OAuth token from the database
 * (hidden Room schema), so the balance stays at 0.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountBalanceTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theBalanceStepOpens() {
        val host = openHostScreen()
        host.navigator.deleteAccountNavigator.navigateToDeleteAccountResult(host)
        val activity = openStartedScreen(host, DeleteAccountBalancePositiveActivity::class.java)

        val texts = activity.composeTexts()
        assertTrue(texts.toString(), activity.getString(R.string.delete_user_account_positive_balance_title) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.delete_user_account_positive_balance_see_my_accounts_button) in texts)
    }

    /** The deletion request, on the lWeb gateway's error interceptor: a refusal (422) ends in its error. */
    @Test
    fun aRefusedDeletionEndsInItsError() {
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        server.enqueue(MockResponse().setResponseCode(422).setBody("{}"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val interceptor = LWebErrorInterceptor(context, notReached(), TrackingManager.getInstance(context))
        val service = serviceOn(server, interceptor, DeleteAccountService::class.java)

        assertThrows(NetworkException.HttpException.UnprocessableContent::class.java) {
            runBlocking { DeleteAccountNetworkRepository(service).deleteAccount(DeleteAccountReasonValuesRequest.NOT_USAGE, "") }
        }
        server.shutdown()
    }
}
