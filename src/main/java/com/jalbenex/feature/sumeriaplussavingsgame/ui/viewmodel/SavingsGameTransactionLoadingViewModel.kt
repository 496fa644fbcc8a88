/*
 * Works out a before-and-after savings total for a loading screen, then pays the game amount into
 * the safety mattress account. sendTransaction chains two asynchronous use cases: first the total
 * saved, then the mattress account. Only inside the second callback are the texts formatted and
 * the payment sent, through the delegated PaymentViewModel.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel

import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.commaToDot
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.joda.time.LocalDateTime
import javax.inject.Inject

/**
 * Payment calls and their state come from the injected PaymentViewModel through interface
 * delegation.
 */
@HiltViewModel
class SavingsGameTransactionLoadingViewModel @Inject constructor(
    private val getSafetyMattressAccount: GetSafetyMattressAccount,
    private val getTotalSaved: GetTotalSaved,
    private val flippingState: FlippingState,
    private val paymentViewModel: PaymentViewModel,
) : BaseViewModel(), PaymentViewModel by paymentViewModel {

    /**
     * Both texts are written only by formatAmounts and stay empty until a mattress account is
     * returned.
     */
    var initialAmountText: String = ""
        private set
    var finalAmountText: String = ""
        private set

    private fun formatAmounts(initialAmount: Float, finalAmount: Float) {
        // String.format uses the default locale, so the decimal separator may be a comma before
        // commaToDot.
        var initialFormattedAmount = String.format("%.2f", initialAmount).commaToDot()
        var finalFormattedAmount = String.format("%.2f", finalAmount).commaToDot()

        // Pad the shorter amount with leading zeros so both have the same length
        if (initialFormattedAmount.length != finalFormattedAmount.length) {
            // For example, 9.50 and 10.50 become "09.50" and "10.50", so both strings have equal
            // length.
            val maxLen = maxOf(initialFormattedAmount.length, finalFormattedAmount.length)
            initialFormattedAmount = initialFormattedAmount.padStart(maxLen, '0')
            finalFormattedAmount = finalFormattedAmount.padStart(maxLen, '0')
        }
        initialAmountText = initialFormattedAmount
        finalAmountText = finalFormattedAmount
    }

    /**
     * If the mattress account comes back null, nothing is formatted and no payment is sent.
     */
    fun sendTransaction(amount: Int, accountToPayWith: LydiaAccount, transactionLabel: String) {
        // Both date bounds come from this single instant.
        val now = LocalDateTime.now()
        getTotalSaved.execute(
            GetTotalSaved.Params(
                startDate = now.floorToMinimumVariant(),
                endDate = now.ceilToMaximumVariant()
            ),
            { totalSaved ->
                getSafetyMattressAccount.execute(Unit, { mattressAccount ->
                    mattressAccount?.apply {
                        // Only the first month's purposes are summed, and a missing total counts
                        // as 0. For example, purposes of 12.5 and 7.5 with amount 5 give 20.00 and
                        // 25.00.
                        val savedAmount = (totalSaved?.months?.firstOrNull()?.purposes?.sumOf { it.sum.toDouble() } ?: 0.0).toFloat()
                        formatAmounts(savedAmount, savedAmount + amount.toFloat())
                        // Inside apply, this is the mattress account, so the gateway recipient is
                        // built from it.
                        if (flippingState.isFeatureEnabled(PayWithAcquiringFlipping)) {
                            payGateway(
                                paymentSource = accountToPayWith,
                                paymentRecipient = Recipient.fromAccount(this),
                                amount = amount.toFloat(),
                                label = transactionLabel
                            )
                        } else {
                            // label and meansCode resolve to the mattress account's own properties
                            // through the apply receiver, not to transactionLabel.
                            payLegacy(
                                amount = amount.toFloat(),
                                paymentSource = accountToPayWith,
                                recipientId = label,
                                recipientType = meansCode,
                                message = transactionLabel
                            )
                        }
                    }
                })
            }
        )
    }
}
