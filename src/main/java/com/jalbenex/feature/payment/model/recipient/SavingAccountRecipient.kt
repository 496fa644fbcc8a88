/*
 * Wraps a savings account as a recipient of the remunerated-savings means type, using the
 * account's IBAN as its id, or an empty string when there is none. applyTo switches off
 * isSavingEnabled so the account cannot pay itself.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import kotlinx.parcelize.Parcelize

@Parcelize
class SavingAccountRecipient(
    val savingAccount: SavingAccount,
) : AccountRecipient(
    account = savingAccount,
    recipientType = MeansType.REMUNERATED_SAVINGS.code,
    recipientId = savingAccount.iban?.iban ?: ""
) {

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        params.isSavingEnabled = false
    }
}
