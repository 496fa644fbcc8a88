/*
 * Wraps a MainAccount as a recipient: its numeric id becomes the string recipient id, its means
 * code the legacy type, and its label the display name.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
class MainAccountRecipient(override val account: MainAccount) : AccountRecipient(
    account = account,
    recipientType = SummaryViewActivity.RecipientType.LYDIA_ACCOUNT.type,
    recipientId = account.id.toString(),
    legacyRecipientType = account.meansCode,
    displayName = account.label
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        // Runs after the AccountRecipient settings, so this recipient always ends with
        // isOwnAccountTransfer true.
        params.isOwnAccountTransfer = true
    }
}
