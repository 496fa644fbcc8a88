/*
 * Models a recipient reached by email; the address also serves as the recipient id, and transfers
 * to money pots and to balance are both enabled.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailRecipient(
    val email: String,
    override val displayName: String,
) : Recipient(
    recipientType = SummaryViewActivity.RecipientType.EMAIL.type,
    recipientId = email,
    canTransferToMoneyPot = true,
    canTransferToBalance = true,
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        // Set after the base settings, so this recipient always ends with cards hidden.
        params.displayCreditCards = false
    }
}
