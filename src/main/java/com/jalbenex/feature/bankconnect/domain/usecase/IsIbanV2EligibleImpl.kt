/*
 * Decides whether a Lydia-to-IBAN transfer may use the V2 flow. It checks feature flags and the
 * recipient type, and falls back to matching the transfer's IBAN against locally stored
 * beneficiary IBANs. The checks run in a fixed order. A missing emitter IBAN id or a payment to a
 * Lydia IBAN rejects early when its flag is off. Some recipient types then accept early. Only the
 * remaining bank-type recipients reach the beneficiary lookup.
 */
package com.jalbenex.feature.bankconnect.domain.usecase

import com.jalbenex.core.featureflipping.payment.LydiaToIbanV2ToLydiaIbanFlipping
import com.jalbenex.core.featureflipping.payment.LydiaToIbanV2WithoutBeneficiary
import com.jalbenex.core.featureflipping.payment.LydiaToIbanV2WithoutDedicatedIbanFlipping
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.bankconnect.IsIbanV2Eligible
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.recipient.BankAccountRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject

internal class IsIbanV2EligibleImpl @Inject constructor(
    private val flipping: FlippingState,
    private val beneficiaryIbansLocal: GetBeneficiaryIbansLocal,
) : IsIbanV2Eligible() {

    override suspend fun execute(params: PaymentParams.LydiaToIbanBankTransfer): Boolean {
        val hasLydiaIbanId = params.hasLydiaIbanId()
        // A blank or absent emitter IBAN id is accepted only when the without-dedicated-IBAN flag
        // is on.
        if (!hasLydiaIbanId && !flipping.isFeatureEnabled(LydiaToIbanV2WithoutDedicatedIbanFlipping)) return false

        if (params.isPaymentToLydiaIban() && !flipping.isFeatureEnabled(LydiaToIbanV2ToLydiaIbanFlipping)) return false

        // With the flag off, typed and savings recipients skip both early returns and go on to the
        // beneficiary lookup.
        if ((params.recipient is InputIbanRecipient || params.recipient is SavingAccountRecipient) &&
            flipping.isFeatureEnabled(LydiaToIbanV2WithoutBeneficiary)
        ) {
            return true
        }

        // Any recipient type other than these three is accepted without a lookup.
        if (params.recipient !is InputIbanRecipient && params.recipient !is SavingAccountRecipient && params.recipient !is BankAccountRecipient) {
            return true
        }

        // Otherwise the transfer's IBAN has to belong to a registered beneficiary
        val hasBeneficiaryWithSameIban = beneficiaryIbansLocal.execute(Unit).orEmpty()
            .map { it.iban }
            .contains(runCatching { params.iban }.getOrNull())

        // A throwing iban getter becomes a null search key, and a null beneficiary list counts as
        // empty, so both cases give false.
        return hasBeneficiaryWithSameIban
    }

    /**
     * True only when the emitter IBAN is a LydiaAccountIban whose id is non-null and non-empty.
     */
    private fun PaymentParams.LydiaToIbanBankTransfer.hasLydiaIbanId(): Boolean {
        return paymentEmitter.account.iban.let { (it as? LydiaAccountIban)?.id?.takeIf { it.isNotEmpty() } != null }
    }

    /**
     * A throwing iban getter counts as not matching the fixed prefix.
     */
    private fun PaymentParams.LydiaToIbanBankTransfer.isPaymentToLydiaIban(): Boolean {
        val transferIban = runCatching { this.iban }.getOrNull()
        return transferIban != null && transferIban.startsWith("FR7617598")
    }
}
