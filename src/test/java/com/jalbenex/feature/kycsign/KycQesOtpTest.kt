/*
 * Two checks on the SMS code step of the signature. The first opens KycQesOtpActivity with a
 * one-clause contract in the "Params:contract" extra. It types four digits into the digits form,
 * clicks the first Compose node with a toggleable state, idles the main looper and expects the
 * sign button enabled. The second builds KycValidateOtp over the network repository on the gateway
 * Retrofit. The server answers 400, and the test expects IncorrectOtpCode and the _setotp path.
 */
package com.jalbenex.feature.kycsign

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.platform.view.form.InputDigitsForm
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycsign.di.KycSignModule
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractClause
import com.jalbenex.feature.kycsign.model.KycQesError
import com.jalbenex.feature.kycsign.usecase.KycValidateOtp
import com.jalbenex.feature.kycsign.view.KycQesOtpActivity
import com.jalbenex.feature.styleguide.composeNodes
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import com.jalbenex.startAtTheServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signature's SMS code step, opened with the intent KycQesActivity sends (the KYC flow before it stops at the
 * member, read from the database): once the code is typed and the clause checked, the sign button turns on.
 */
@RunWith(RobolectricTestRunner::class)
class KycQesOtpTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theCodeAndTheClauseTurnTheSignButtonOn() {
        // One clause "terms", with two nulls and its text, and an empty second list; the same
        // contract is rebuilt in the second test.
        val contract = KycQesContract(listOf(KycQesContractClause("terms", null, null, "I sign the contract")), emptyList())
        val intent = Intent(openHostScreen(), KycQesOtpActivity::class.java).putExtra("Params:contract", contract)
        // setup() takes the activity through create, start and resume, so its views and Compose
        // content exist before they are searched.
        val activity = Robolectric.buildActivity(KycQesOtpActivity::class.java, intent).setup().get()

        // The digits go into binding.hidden, the field behind the digits form, so the form sees
        // "4829" as if it had been typed.
        activity.findViewById<InputDigitsForm>(R.id.input_digits).binding.hidden.setText("4829")
        // The clause's checkbox is found by semantics, as the first node whose config holds a
        // ToggleableState; first throws if there is none.
        val box = activity.composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The node's OnClick action is invoked directly, without a simulated touch.
        box.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper runs the work queued by the typing and the click before the
        // button's state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.findViewById<View>(R.id.sign).isEnabled)
    }

    /** The code is checked by the signature service; a code it rejects (400) is told to the user as a wrong code. */
    @Test
    fun aCodeTheServerRejectsIsAWrongCode() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(400))
        server.startAtTheServerUrl()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val retrofit = RetrofitModule().provideGatewayRetrofit(OkHttpClient(), Gson(), BankAppConfigModule().getNetworkConfig(context))
            // The repository gets the context and the signature service built on the gateway
            // Retrofit.
            val validate = KycValidateOtp(KycQESRepository.Network(context, KycSignModule().provideKycQESNetworkService(retrofit)))
            val contract = KycQesContract(listOf(KycQesContractClause("terms", null, null, "I sign the contract")), emptyList())

            // runCatching around runBlocking turns the thrown error into a value, and it is null
            // if the code is accepted.
            val error = runCatching { runBlocking { validate.execute(KycValidateOtp.OtpParams(contract, "4829")) } }.exceptionOrNull()

            // A 400 answer must come out as IncorrectOtpCode, compared by equality.
            assertEquals(KycQesError.IncorrectOtpCode, error)
            assertEquals("/kyc-esignature/member/_setotp", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
