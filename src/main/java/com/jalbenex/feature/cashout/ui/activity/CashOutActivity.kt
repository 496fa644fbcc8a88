/*
 * Runs a cash-out from one account to a recipient account. Screen parameters come from the
 * launching intent, and a Compose screen shows the source account's balance. When the amount view
 * model reports a chosen amount, the cash-out view model performs the transfer. Its payment-state
 * events then decide whether the activity finishes with the amount, cancels, or shows an error.
 */
package com.jalbenex.feature.cashout.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.cashout.ui.compose.CashOutScreen
import com.jalbenex.feature.cashout.ui.viewmodel.CashOutUiState
import com.jalbenex.feature.cashout.ui.viewmodel.CashOutViewModel
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class CashOutActivity : Hilt_CashOutActivity() {
    companion object

    @Parcelize
    data class Params(
        val amount: Float,
        val account: LydiaAccount,
        val accountRecipient: LydiaAccount,
        val transactionLabel: String?
    ) : Parcelable

    @Parcelize
    data class Result(
        val amount: Float
    ) : Parcelable

    @Inject
    lateinit var paymentErrorPopupBuilder: PaymentErrorPopupBuilder

    private val cashOutViewModel: CashOutViewModel by viewModels()
    private val payFragmentViewModel: PayFragmentViewModel by viewModels()

    /**
     * Reads the "PARAMS_CASH_OUT" extra, using the typed overload on Android 13 and later. If the
     * extra is absent, requireNotNull throws IllegalArgumentException, so the activity must be
     * started with it.
     */
    private fun paramsParcelable(): Parcelable {
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS_CASH_OUT", Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS_CASH_OUT")
        }
        return requireNotNull(parcelable)
    }

    /**
     * The getter reads the intent again on every access and does not cache the result. If the
     * extra holds a Parcelable of another type, the cast throws ClassCastException.
     */
    private val params: Params
        get() = paramsParcelable() as Params

    private fun setObservers() {
        observeEvents(cashOutViewModel.paymentState2, ::onPaymentState)
        observe(payFragmentViewModel.state, ::onAmountChosen)
    }

    /**
     * Only AmountChosen triggers work, and other states are ignored. updateAmount runs before
     * cashOut so the UI state already holds the chosen amount when the success branch in
     * onPaymentState reads it back.
     */
    private fun onAmountChosen(payFragmentState: PayFragmentViewModel.PayFragmentState) {
        when (payFragmentState) {
            is PayFragmentViewModel.PayFragmentState.AmountChosen -> {
                cashOutViewModel.run {
                    updateAmount(payFragmentState.amount)
                    cashOut(
                        account = params.account,
                        accountRecipient = params.accountRecipient,
                        amount = payFragmentState.amount,
                        label = params.transactionLabel
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Maps each payment outcome to a screen action. On a credit-card success, the activity
     * finishes OK and returns the UI-state amount under "RESULT_CASH_OUT_AMOUNT". A decline shows
     * a popup built from the state's data. States not listed here are ignored.
     */
    private fun onPaymentState(paymentState: PaymentState) {
        when (paymentState) {
            is PaymentState.PaymentError -> {
                if (paymentState.throwable is IOException) {
                    // Network failures close the screen. Other payment errors leave the screen open.
                    finishWithCancel()
                }
            }

            is PaymentState.PaymentDeclined ->
                paymentErrorPopupBuilder.buildPopup(this, paymentState.popup).show()

            is PaymentState.PayRequestKO -> {
                // An error popup is shown only when the state asks for it, so a PayRequestKO with
                // showErrorPopup false is silently dropped.
                if (paymentState.showErrorPopup) {
                    handleError(
                        error = paymentState.error,
                        parameterError = paymentState.errorName,
                        parameterInfo = paymentState.info,
                        parameterInfoTitle = paymentState.title
                    )
                }
            }

            is PaymentState.PayWithCreditCardSuccess ->
                finishWithResultOk(
                    resultIntent = Intent().putExtra(
                        "RESULT_CASH_OUT_AMOUNT",
                        cashOutViewModel.uiState.value.amount
                    )
                )

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // The amount shown is the source account's balance, not the amount chosen for the
                // transfer.
                CashOutScreen(
                    amount = params.account.balance,
                    onBackClick = { finishWithCancel() }
                )
            }
        }
        // Observers are registered once per onCreate, after the content is set.
        setObservers()
    }
}
