/*
 * Runs one payment. onCreate asks the view model to create a Tink payment request and listens to
 * its state. A created request opens the Tink SDK flow, whose success or error callback pushes a
 * new state back into the view model. onStateChanged then tracks the outcome and finishes the
 * activity with a result for the caller.
 */
package com.jalbenex.feature.onetimepayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalbenex.core.R
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.feature.bankconnect.tink.model.Capability
import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker
import com.jalbenex.feature.onetimepayment.ui.model.OneTimePaymentUIState
import com.jalbenex.feature.onetimepayment.ui.model.backgroundAppearance
import com.jalbenex.feature.onetimepayment.ui.viewmodel.OneTimePaymentViewModel
import com.raltavik.link.core.base.Tink
import com.raltavik.link.core.data.request.configuration.BaseDomain
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment
import com.raltavik.link.core.navigator.FullScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Pays [Params.amount] to [Params.iban] through the Tink one-time payment flow. Receives its
 * [Params] under "PARAMS_ONE_TIME_PAYMENT"; finishes with RESULT_OK once paid, otherwise with a
 * [ResultOTPError] under "RESULT".
 */
@AndroidEntryPoint
class OneTimePaymentActivity : Hilt_OneTimePaymentActivity() {

    /**
     * Hilt fills this through the generated base class before the body of onCreate runs.
     */
    @Inject
    lateinit var tracker: OneTimePaymentTracker

    private val viewModel: OneTimePaymentViewModel by viewModels()

    /**
     * Read once on first use; a missing extra makes the !! throw, so callers must put Params under
     * this key.
     */
    private val params: Params by lazy { intent.getParcelableExtra<Params>("PARAMS_ONE_TIME_PAYMENT")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before the request is created below, so the states that request
        // produces are seen; it stops when the lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            viewModel.state.collect { state -> onStateChanged(state) }
        }
        // This is null only on first creation, so a recreated activity does not track the start
        // twice.
        if (savedInstanceState == null) {
            tracker.trackPaymentStarted(params.amount, params.iban, Capability.INSTANT.toStringScheme())
        }
        viewModel.createTinkOneTimePaymentRequest(this, params.amount, params.iban, params.label)
    }

    private fun onStateChanged(state: OneTimePaymentUIState) {
        when (state) {
            // Nothing to do while the request is still being created.
            OneTimePaymentUIState.Loading -> Unit
            is OneTimePaymentUIState.PaymentRequestCreated -> startTinkPayment(state.paymentRequestId)
            is OneTimePaymentUIState.PaymentRequestError -> {
                tracker.trackPaymentFailed(params.amount, params.iban)
                // The result code is cancel, with the view model's message, which may be null,
                // under RESULT.
                finishWithCancel(Intent().putExtra("RESULT", ResultOTPError(state.errorMessage)))
            }
            OneTimePaymentUIState.Success -> {
                tracker.trackPaymentSent(params.amount, params.iban, Capability.INSTANT.toStringScheme())
                // No extras on success; the result code alone tells the caller the payment went
                // through.
                finishWithResultOk()
            }
        }
    }

    /**
     * Opens the Tink flow for the created request; its outcome goes back through the view model's
     * state. Client id, redirect uri and market are those of the bank-connect Tink payment links.
     */
    private fun startTinkPayment(paymentRequestId: String) {
        Tink.Payments.startPayment(
            activity = this,
            configuration = Configuration(
                clientId = "YOUR_TINK_CLIENT_ID",
                redirectUri = "${getString(R.string.redirect_ais_tink)}://tink",
                baseDomain = BaseDomain.EU,
            ),
            request = InitiateOneTimePayment(paymentRequestId = paymentRequestId, market = "FR"),
            launchMode = FullScreen(backgroundAppearance),
            onSuccess = { viewModel.updateState(OneTimePaymentUIState.Success) },
            onError = { viewModel.updateState(OneTimePaymentUIState.PaymentRequestError()) },
        )
    }

    /**
     * Parcelable so it can travel as an intent extra; amount, iban and label reach the view model
     * unchanged.
     */
    @Parcelize
    data class Params(
        val amount: Float,
        val iban: String,
        val label: String,
    ) : Parcelable

    /**
     * errorMessage is nullable; the Tink onError path builds PaymentRequestError with no
     * arguments.
     */
    @Parcelize
    data class ResultOTPError(val errorMessage: String?) : Parcelable
}
