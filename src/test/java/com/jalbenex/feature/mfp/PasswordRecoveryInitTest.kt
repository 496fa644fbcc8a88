/*
 * Covers the start of password recovery. setUp starts a MockWebServer and builds a
 * PasswordRecoveryNetworkRepository on the plain Retrofit. The two screen tests run under
 * BankApplication, open FastPresentationActivity and drive its mfpScreenPart, idling the main
 * looper until a request or a popup appears. The last test calls the repository directly and
 * checks that HTTP codes become typed NetworkException values. tearDown shuts the server down and
 * releases Picasso after each test.
 */
package com.jalbenex.feature.mfp

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.mfp.data.network.PasswordRecoveryNetworkRepository
import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.jalbenex.BankApplication
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.passwordrecovery.view.MfpSecurityFlow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recovering a forgotten password (the screen part the sign-up screen is injected with) starts with a form sent
 * without authentication to the web service; the answer says whether a call (the stronger check) is required.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordRecoveryInitTest {

    /**
     * One server per test instance, started in setUp and shut in tearDown; tests queue their own
     * answers.
     */
    private val server = MockWebServer()
    private lateinit var repository: PasswordRecoveryNetworkRepository

    @Before
    fun setUp() {
        server.startAtTheServerUrl()
        val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
        // Only the last test uses this repository; the screen tests reach the server through the
        // activity.
        val retrofit = RetrofitModule().provideRetrofit(Gson(), emptySet(), HttpLoggingInterceptor(), config)
        repository = PasswordRecoveryNetworkRepository(retrofit.create(PasswordRecoveryNetworkService::class.java))
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    @Config(application = BankApplication::class)
    fun theRecoveryFormReachesTheServer() {
        // The init answer says a call is required.
        server.enqueue(MockResponse().setBody("""{"call_required":true}"""))
        val screen = Robolectric.buildActivity(FastPresentationActivity::class.java).setup().get()

        screen.mfpScreenPart.showTroublePopup(null, "+33612345678", false)
        // Waits until the server has recorded at least one request, so takeRequest below does not
        // block.
        idleMainLooperUntil { server.requestCount > 0 }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Only the end of the path is checked, so any prefix from the base URL is accepted.
        assertTrue(request.path, request.path!!.endsWith("service/passwordrecovery/init.json"))
        val form = request.body.readUtf8()
        // The body is form-encoded, so "+" becomes "%2B": "+33612345678" is sent as
        // "phone=%2B33612345678".
        assertTrue(form, form.contains("phone=%2B33612345678"))
    }

    @Test
    @Config(application = BankApplication::class)
    fun aRecoveryByEmailGoesOnToTheEmailStep() {
        // Two answers in order: init without a required call, then an empty object for the e-mail
        // code step.
        server.enqueue(MockResponse().setBody("""{"call_required":false}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val screen = Robolectric.buildActivity(FastPresentationActivity::class.java).setup().get()

        screen.mfpScreenPart.showTroublePopup(null, "+33612345678", false)
        // Waits until the latest dialog is a LydiaPopup before its rows are searched.
        idleMainLooperUntil { ShadowDialog.getLatestDialog() is LydiaPopup }
        // The email popup's last row is its button.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.jalbenex.monolith.R.id.layout_lydia_popup_recycler)
        rows.getChildAt(rows.childCount - 1).performClick()
        var next: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the first non-null one is kept in
        // next.
        idleMainLooperUntil { next = shadowOf(screen).nextStartedActivity; next != null }

        // Requests are read in the order they were sent: first init, then init_email_shortcode.
        assertTrue(server.takeRequest().path!!.endsWith("service/passwordrecovery/init.json"))
        assertTrue(server.takeRequest().path!!.endsWith("service/passwordrecovery/init_email_shortcode.json"))
        // The started screen gets the e-mail recovery flow as a serializable extra.
        assertEquals(MfpSecurityFlow.RECOVER_BY_EMAIL, next?.getSerializableExtra("PARAMS_MFP_FLOW"))
    }

    @Test
    fun httpRefusalsBecomeTypedErrors() {
        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 must come out as NotFound, compared by equality.
        assertEquals(NetworkException.HttpException.NotFound, runCatching { runBlocking { repository.initPasswordRecovery(null, "+33612345678", "0", "1", 3) } }.exceptionOrNull())
        server.enqueue(MockResponse().setResponseCode(418))
        val other = runCatching { runBlocking { repository.initPasswordRecovery(null, "+33612345678", "0", "1", 3) } }.exceptionOrNull()
        // 418 has no type of its own, so it falls to GenericHttpError, which keeps the code.
        assertEquals(418, (other as NetworkException.HttpException.GenericHttpError).code)
    }
}
