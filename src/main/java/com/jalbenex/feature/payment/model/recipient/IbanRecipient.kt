/*
 * Models a saved IBAN as a recipient; the id comes from the IBAN, and unless given, the display
 * name is its label and the picture is a fixed icon name.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class IbanRecipient(
    val iban: Iban,
    override val displayName: String = iban.label,
    override val picture: String? = "ic_iban_icon",
) : Recipient(
    recipientType = SummaryViewActivity.RecipientType.IBAN.type,
    recipientId = iban.id,
) {
    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        // Set after the base settings, so instant transfer ends up off for this recipient.
        params.isInstantTransferAllowed = false
    }
}
