/*
 * Models an IBAN typed in by hand; the raw text becomes the recipient id and the entered name
 * becomes the display name.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputIbanRecipient(
    val iban: String = "",
    val recipientName: String = "",
) : Recipient(
    recipientType = SummaryViewActivity.RecipientType.IBAN.type,
    recipientId = iban,
    displayName = recipientName,
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        params.isInstantTransferAllowed = false
        // Besides turning off instant transfer as IbanRecipient does, this also marks saved IBANs
        // as not selectable.
        params.isSavedIbanSelectable = false
    }
}
