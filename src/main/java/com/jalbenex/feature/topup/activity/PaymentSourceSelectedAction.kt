/*
 * Confirms the chosen payment source for a top-up and routes to the next step. The account to pay
 * with comes from the view model's live state, while the amount comes from the snapshot passed at
 * construction. A source the activity handles as insufficient stops the flow. Otherwise, a balance
 * below the amount shows a not-enough-funds popup, and a sufficient balance leads to
 * authentication. Bank accounts first go through the reconnection and top-up limit checks.
 */
package com.jalbenex.feature.topup.activity

import androidx.compose.foundation.layout.ColumnScope
import com.jalbenex.core.extension.setLayoutFlag
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.designsystem.electrum.organism.popup.electrumPopupSimple
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

@Suppress("unused")
internal class PaymentSourceSelectedAction(
    private val activity: BankTopUpActivity,
    private val scope: ColumnScope,
    private val state: BankTopUpViewModel.TopUpUiState,
) : (PaymentSourceLayout) -> Unit {
    private fun onPaymentSourceSelected(paymentSourceLayout: PaymentSourceLayout) {
        val paymentSource = activity.bankTopUpViewModel.topUpState.value.accountToPayWith
        // Continue only when the selected source was not already handled as insufficient
        val notInsufficient =
            paymentSource != null && !activity.handleInsufficientBalance(activity.bankTopUpViewModel, paymentSource, paymentSourceLayout)
        if (notInsufficient) {
            // The source is read again rather than reusing paymentSource, so any state change made
            // during the insufficient-balance check is picked up.
            val currentSource = activity.bankTopUpViewModel.topUpState.value.accountToPayWith
            if (currentSource != null) {
                // A missing amount counts as 0f. For example, a balance of 20f with an amount of
                // 30f shows the popup, and 30f with 30f continues.
                if (currentSource.balance < (state.amount ?: 0f)) {
                    activity.electrumPopupSimple(
                        title = activity.getString(R.string.top_up_not_enough_funds_title),
                        description = activity.getString(R.string.top_up_not_enough_funds_description),
                        closeButtonText = activity.getString(R.string.top_up_not_enough_funds_close_button),
                    ).show()
                } else {
                    activity.setLayoutFlag()
                    // Only bank accounts that pass the reconnection check go through the IBAN
                    // top-up limit. Other sources, and bank accounts failing that check,
                    // authenticate with the other payment method.
                    if (currentSource.meansType == MeansType.BANK_ACCOUNT && activity.checkBankAccountReconnection()) {
                        activity.checkLimitAndContinue(
                            type = LimitType.IBAN_TOP_UP,
                            amount = state.amount ?: 0f,
                            onContinue = {
                                activity.checkAuthFor(
                                    label = activity.getString(R.string.top_up_bank_transfer_default_label),
                                    method = BankTopUpViewModel.PaymentMethod.BankAccount,
                                )
                            },
                            onCancel = {
                                activity.resetTopUpState()
                            },
                        )
                    } else {
                        activity.checkAuthFor(method = BankTopUpViewModel.PaymentMethod.LydiaAccount)
                    }
                }
            }
        }
    }

    override fun invoke(paymentSourceLayout: PaymentSourceLayout) = onPaymentSourceSelected(paymentSourceLayout)
}
