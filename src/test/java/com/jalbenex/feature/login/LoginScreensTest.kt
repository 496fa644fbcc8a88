/*
 * Opens sign-in screens from a DisplayActivity through its navigator's loginNavigator and checks
 * which screen comes up. openStartedScreen is given the source and the expected activity class,
 * and yields the screen to check. The password-form test also starts a MockWebServer, fills and
 * validates the form, and idles the main looper until the login request is recorded. The other
 * tests only check a view or a text on the opened screen. Picasso is released after each test.
 */
package com.jalbenex.feature.login

import com.jalbenex.openStartedScreen
import android.view.View
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity
import com.jalbenex.feature.login.legacy.view.LoginActivity
import com.jalbenex.feature.login.revamp.view.AuthenticationHelpActivity
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.releasePicasso
import com.jalbenex.startAtTheServerUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jalbenex.idleMainLooperUntil
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in screens, opened through the login navigator: the password form, whose validation sends the login
 * request to the gateway, the login help form, and the e-mail sign-in form, whose button shows its word.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePasswordFormSendsTheLogin() {
        val server = MockWebServer()
        server.startAtTheServerUrl()
        // A wrong-password answer is queued so the login call started by the click gets a
        // response.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"wrong_password","remaining_tries":"2"}"""))
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        // The phone id passed here is the one the password screen logs in with.
        from.navigator.loginNavigator.openPhoneIdFlow(from, PhoneID("+33612345678", "android", "unique-1", "phone-1"))
        val activity = openStartedScreen(from, AuthenticationByPasswordActivity::class.java)
        // Only the password is typed; the phone comes from the flow opened above.
        activity.findViewById<CustomForm>(R.id.login_password).setText("secret")
        activity.findViewById<View>(R.id.validate_button).performClick()

        var request: okhttp3.mockwebserver.RecordedRequest? = null
        // takeRequest waits at most 50 ms and returns null while nothing is recorded. Idling the
        // main looper between tries lets the click's work run, and the loop ends once a request
        // arrives.
        idleMainLooperUntil { request = server.takeRequest(50, TimeUnit.MILLISECONDS); request != null }
        // The server is shut down once the request is in hand, before the checks.
        server.shutdown()
        assertEquals("/members/v2/login", request?.path)
        assertTrue(request!!.body.readUtf8().contains("\"password\":\"secret\""))
    }

    @Test
    fun theLoginHelpOpens() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        // Finishing the login flow is expected to open the same help screen as openLoginHelp
        // below.
        from.navigator.loginNavigator.finishLoginFlow(from)
        val activity = openStartedScreen(from, AuthenticationHelpActivity::class.java)
        assertNotNull(activity.findViewById<View>(R.id.phone_form))
    }

    @Test
    fun theLoginHelpLinkOpensTheHelpForm() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.loginNavigator.openLoginHelp(from)
        val activity = openStartedScreen(from, AuthenticationHelpActivity::class.java)
        assertNotNull(activity.findViewById<View>(R.id.phone_form))
    }

    @Test
    fun theSignInButtonShowsItsWord() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.loginNavigator.navigateToLogin(from)
        val activity = openStartedScreen(from, LoginActivity::class.java)
        // The button's text view must show exactly "Progress button".
        assertEquals("Progress button", activity.findViewById<CustomProgressButton>(R.id.progress_button).textView.text.toString())
    }
}
