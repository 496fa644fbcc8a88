/*
 * Checks what the consent screen's view model does when the server rejects a deny. Two answers are
 * queued in order: the client info the view model loads after setParams, then a 500 for the deny.
 * The view model and its three use cases share one network repository. The test waits on the main
 * looper first for the loaded Success state, then for the deny use case to finish, and finally
 * checks that no DenySuccess event was emitted and that the deny loading flag was cleared.
 */
package com.jalbenex.feature.openauth

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.interactor.coroutine.CompletableUseCase.CompletableUseCaseState
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.openauth.core.di.OpenAuthModule
import com.jalbenex.feature.openauth.data.network.OpenAuthNetworkRepository
import com.jalbenex.feature.openauth.domain.model.OpenAuthUiState
import com.jalbenex.feature.openauth.domain.usecase.GetOpenAuthClientInfoUseCase
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthConsentUseCase
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthDenyUseCase
import com.jalbenex.feature.openauth.ui.OpenAuthEvents
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import com.jalbenex.feature.openauth.ui.viewmodel.OpenAuthViewModel
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.startAtTheServerUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Denying a third party's access request on the consent screen, when the server refuses the deny. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAuthDenyTest {

    @Test
    fun aRefusedDenyKeepsTheScreenOpenAndEndsItsLoading() {
        val server = MockWebServer()
        // The info carries both deny_uri and authorize_uri; the test checks only how many requests
        // arrived, not which path the deny used.
        server.enqueue(MockResponse().setBody("""{"name":"Shop","logo":"https://logo","title":"Access","description":"d",
            "callout_title":"c","callout_items":["a"],"deny_uri":"openauth/deny","authorize_uri":"openauth/authorize"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
            val repository = OpenAuthNetworkRepository(OpenAuthModule().provideOpenAuthGatewayNetworkService(retrofit))
            val deny = OpenAuthDenyUseCase(repository)
            val viewModel = OpenAuthViewModel(GetOpenAuthClientInfoUseCase(repository), OpenAuthConsentUseCase(repository), deny)

            viewModel.setParams(OpenAuthParams(mapOf("client_id" to "shop")))
            // The deny is issued only after the info has loaded, so the first queued answer is
            // consumed by the info request and the 500 goes to the deny.
            idleMainLooperUntil { viewModel.openAuthAuthUiState.value is OpenAuthUiState.Success }
            viewModel.deny()
            // Either end state stops the wait, so the test does not hang if the deny unexpectedly
            // completes; the assertions below tell the two apart.
            idleMainLooperUntil { deny.state.value.let { it is CompletableUseCaseState.Complete || it is CompletableUseCaseState.Error } }
            // Runs any main-thread work still queued after the use case's state changed, so the
            // view model's reaction is in place before the assertions read it.
            shadowOf(Looper.getMainLooper()).idle()

            // Two requests means the info load and a single deny, with no further call after the
            // 500.
            assertEquals(2, server.requestCount)
            assertNotEquals(OpenAuthEvents.DenySuccess, viewModel.events.value?.peekContent())
            // The cast requires the state to still be Success after the failed deny; any other
            // state fails the test with a ClassCastException.
            assertFalse((viewModel.openAuthAuthUiState.value as OpenAuthUiState.Success).isLoadingDeny)
        } finally {
            server.shutdown()
        }
    }
}
