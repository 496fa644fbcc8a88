/*
 * Checks the network login repository against a MockWebServer: the request's method, path and JSON
 * body, and how refusals become LoginResponse failures or a LoginException. setUp starts the
 * server and builds the repository on the gateway Retrofit. answer() queues one response and makes
 * one blocking login, so each call gets the response queued just for it. tearDown shuts the server
 * down after each test.
 */
package com.jalbenex.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.feature.cookies.impl.domain.model.mapper.CguModelMapperImpl
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.revamp.model.AuthenticationParams
import com.jalbenex.feature.login.revamp.model.LoginException
import com.jalbenex.feature.login.revamp.model.LoginResponse
import com.jalbenex.feature.login.revamp.network.LoginRevampNetworkService
import com.jalbenex.feature.login.revamp.repositories.LoginRevampRepository
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Logging in with the password: the request goes to the login path of the gateway that the app's network module
 * builds, and the server's refusals become the login failures the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginByPasswordTest {

    /**
     * A fresh server for each test, since JUnit builds a new instance of the class for every test
     * method.
     */
    private val server = MockWebServer()
    private lateinit var repository: LoginRevampRepository
    /**
     * The phone number and the password "secret" sent by every login below; the body check relies
     * on both.
     */
    private val params = AuthenticationParams(PhoneID("+33612345678", "android", "unique-1", "phone-1"), "secret")

    @Before
    fun setUp() {
        server.startAtTheServerUrl()
        val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
        val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), config)
        repository = LoginRevampRepository.Network(retrofit.create(LoginRevampNetworkService::class.java), CguModelMapperImpl())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The response is queued before login is called, so that call is the one that gets it.
     */
    private fun answer(code: Int, body: String): LoginResponse {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return runBlocking { repository.login(params) }
    }

    @Test
    fun theLoginRequestCarriesThePhoneAndPassword() {
        // The result is ignored; the 400 only ends the call so the recorded request can be read.
        answer(400, """{"code":"wrong_password","remaining_tries":"2"}""")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/members/v2/login", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"phone_number\":\"+33612345678\"") && body.contains("\"password\":\"secret\""))
    }

    @Test
    fun refusalsBecomeLoginFailures() {
        // remaining_tries "2" is carried into IncorrectPassword("2"); without the field, the next
        // line expects "-1".
        assertEquals(LoginResponse.Fail.IncorrectPassword("2"), answer(400, """{"code":"wrong_password","remaining_tries":"2"}"""))
        assertEquals(LoginResponse.Fail.IncorrectPassword("-1"), answer(400, """{"code":"wrong_password"}"""))
        assertEquals(LoginResponse.Fail.BlockedMfp, answer(400, """{"code":"blocked_mfp"}"""))
        assertEquals(LoginResponse.Fail.BlockedNoMfp, answer(400, """{"code":"blocked_no_mfp"}"""))
        // A 429 returns no LoginResponse: answer throws, and runCatching captures the exception
        // for the comparison.
        val tooMany = runCatching { answer(429, "{}") }.exceptionOrNull()
        assertEquals(LoginException.TriedLoginTooManyTimes, tooMany)
    }
}
