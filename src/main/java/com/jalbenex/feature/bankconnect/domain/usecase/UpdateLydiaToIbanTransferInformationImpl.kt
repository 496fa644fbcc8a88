/*
 * Only savings and bank-account recipients can be rewritten. Every other path returns the params
 * unchanged, so callers may pass any Lydia-to-IBAN transfer.
 */
package com.jalbenex.feature.bankconnect.domain.usecase

import com.jalbenex.feature.bankconnect.UpdateLydiaToIbanTransferInformation
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.recipient.BankAccountRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import javax.inject.Inject

// Replaces the recipient with the registered beneficiary whose IBAN matches the transfer's IBAN.
internal class UpdateLydiaToIbanTransferInformationImpl @Inject constructor(
    private val beneficiaryIbansLocal: GetBeneficiaryIbansLocal,
) : UpdateLydiaToIbanTransferInformation() {

    override suspend fun execute(
        params: PaymentParams.LydiaToIbanBankTransfer,
    ): PaymentParams.LydiaToIbanBankTransfer {
        if (params.recipient !is SavingAccountRecipient && params.recipient !is BankAccountRecipient) return params
        // If reading params.iban throws, the params are returned untouched.
        val transferIban = runCatching { params.iban }.getOrNull() ?: return params

        // When several beneficiaries share the IBAN, the first one in the list wins. A null list
        // means no match.
        val iban = beneficiaryIbansLocal.execute(Unit).orEmpty().firstOrNull { transferIban == it.iban }
        if (iban != null) {
            return params.copy(
                recipient = IbanRecipient(iban),
            )
        }
        return params
    }
}
