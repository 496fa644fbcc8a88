package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

/**
 * Reference is the account id as a string; label and means code come from the same account.
 */
@Parcelize
class MainAccountRecipient(private val account: MainAccount) : AccountRecipient(
    account = account,
    type = SummaryViewActivity.RecipientType.LYDIA_ACCOUNT.type,
    reference = account.id.toString(),
    meansCode = account.meansCode,
    displayLabel = account.label
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        params.setOwnAccountTransfer(true)
    }
}
