/*
 * Starts a one-time payment toward the given payment source for the top-up amount, and asks the
 * user to choose an amount first when none is usable. The action is a function object taking a
 * nullable Boolean, so it can be passed wherever such a callback is expected. The state snapshot
 * captured at construction decides which path runs.
 */
package com.jalbenex.feature.topup.activity

import android.content.Context
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

internal class ConfirmOneTimePaymentAction(
    private val state: BankTopUpViewModel.TopUpUiState,
    private val activity: BankTopUpActivity,
    private val paymentSource: String,
    private val context: Context,
) : (Boolean?) -> Unit {
    companion object {
        /**
         * The payment source string is passed as the iban. On success, the view model's
         * bottomSheet is set to a transfer loading sheet and the last bank transfer is refreshed.
         */
        private fun BankTopUpActivity.launchOneTimePayment(paymentSource: String, context: Context, amount: Float) {
            oneTimePaymentNavigator.navigateToPayment(
                activity = this@launchOneTimePayment,
                amount = amount,
                iban = paymentSource,
                label = context.getString(R.string.top_up_one_time_payment_default_label),
                onOneTimePaymentSuccess = {
                    bankTopUpViewModel.bottomSheet = internalNavigator.createTransferLoadingSheet(this)
                    bankTopUpViewModel.refreshLastBankTransfer()
                },
            )
        }

        private fun startOneTimePayment(activity: BankTopUpActivity, paymentSource: String, context: Context, amount: Float) {
            activity.launchOneTimePayment(
                paymentSource = paymentSource,
                context = context,
                amount = amount,
            )
        }
    }

    @Suppress("unused")
    private fun onTriggered(result: Boolean?) {
        val amount = state.amount
        // Null, zero or negative amounts open the picker. For example, null or 0f goes to the
        // picker, while 12.5f starts the payment at once.
        if (amount != null && !(amount <= 0f)) {
            startOneTimePayment(activity, paymentSource, context, amount)
        } else {
            activity.internalNavigator.navigateToChooseAmount(
                context = activity,
                onAmountChosen = { selectedAmount ->
                    activity.bankTopUpViewModel.updateTopUpState(amount = selectedAmount)
                    startOneTimePayment(activity, paymentSource, context, selectedAmount)
                },
            )
        }
    }

    override fun invoke(result: Boolean?) = onTriggered(result)
}
