package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to empty, so a default instance carries an empty reference and name.
 */
@Parcelize
data class InputIbanRecipient(
    val iban: String = "",
    val recipientName: String = "",
) : Recipient(
    type = SummaryViewActivity.RecipientType.IBAN.type,
    reference = iban,
    recipientName = recipientName,
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        params.setInstantTransferAllowed(false)
        params.setSavedIbanSelectable(false)
    }
}
