/*
 * Models each outcome a bank payment flow can report as one sealed hierarchy, so a consumer's
 * `when` over it can be exhaustive. Transfer successes carry the recipient plus optional IBAN
 * data. The other states report errors, limit checks, bank reconnection, payment requirements, or
 * a payment URL to open. BankPaymentError and TryIbanV1Fallback also extend Exception, so they can
 * be thrown as well as emitted.
 */
package com.jalbenex.feature.bankconnect.model

import com.jalbenex.core.models.Member
import com.jalbenex.core.network.error.Error
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.bankconnect.tink.model.PaymentRequirement
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.bankconnect.tink.model.error.PaymentRequirementError
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.payment.model.recipient.Recipient

sealed interface BankPaymentState {

    /**
     * The open properties default to null and false. Only WithId and IbanToIban override
     * recipientIbanId, and only IbanToIban overrides ibanCreated, so every other success reports
     * null and false.
     */
    sealed class BankTransferSuccess: BankPaymentState {
        open val recipientIbanId: String? = null
        open val ibanCreated: Boolean = false
        abstract val recipient: Recipient

        sealed class LydiaToIban(
            override val recipient: Recipient,
        ): BankTransferSuccess() {

            /**
             * Identifies the recipient by a stored IBAN id, whereas WithIban carries the raw IBAN
             * string and leaves recipientIbanId null.
             */
            data class WithId(
                override val recipient: Recipient,
                override val recipientIbanId: String,
            ): LydiaToIban(recipient)

            data class WithIban(
                override val recipient: Recipient,
                val recipientIban: String,
                val isFromUnsavedIban: Boolean = false,
            ): LydiaToIban(recipient)
        }

        data class IbanToLydia(
            override val recipient: Recipient,
            val isInstant: Boolean,
        ): BankTransferSuccess()

        data class IbanToIban(
            val showSubAccountMessage: Boolean,
            override val recipient: Recipient,
            override val recipientIbanId: String? = null,
            val recipientIban: String? = null,
            override val ibanCreated: Boolean = false,
            val isFromUnsavedIban: Boolean = false,
        ): BankTransferSuccess() {
            /**
             * Prints the same constructor fields, in the same order, as the generated data class
             * form. New constructor parameters must be added here by hand.
             */
            override fun toString(): String {
                return "IbanToIban(showSubAccountMessage=$showSubAccountMessage, recipient=$recipient, recipientIbanId=$recipientIbanId, recipientIban=$recipientIban, ibanCreated=$ibanCreated, isFromUnsavedIban=$isFromUnsavedIban)"
            }
        }
    }

    /**
     * Not a data class, so equality is by identity: two errors with identical fields are not
     * equal.
     */
    class BankPaymentError(
        val throwable: Throwable? = null,
        val error: Error? = null,
        val errorMessage: String? = null,
        val moreInfos: String? = null,
        val moreInfosTitle: String? = null,
    ): Exception(), BankPaymentState

    object TryIbanV1Fallback: Exception(), BankPaymentState

    /**
     * Carries the parameters for a limit check rather than its result.
     */
    data class CheckLimit(
        val params: CheckLimits.Params,
    ): BankPaymentState

    data class NeedBankReconnect(
        val bankAccount: BankAccount,
    ): BankPaymentState

    data class RequirementSuccess(
        val providerName: String,
        val requirements: PaymentRequirement,
        val tinkPaymentRequest: TinkPaymentRequest,
    ): BankPaymentState

    data class RequirementError(
        val error: PaymentRequirementError
    ): BankPaymentState

    /**
     * Like IbanToIban, the hand-written toString must be kept in step with the constructor
     * parameters.
     */
    data class OpenTinkPay(
        val url: String,
        val showSubAccountPopup: Boolean = false,
        val iban: String? = null,
        val ibanCreated: Boolean = false,
        val isInstantTransfer: Boolean = false,
    ): BankPaymentState {
        override fun toString(): String {
            return "OpenTinkPay(url=$url, showSubAccountPopup=$showSubAccountPopup, iban=$iban, ibanCreated=$ibanCreated, isInstantTransfer=$isInstantTransfer)"
        }
    }

    data class OpenCustomPopupGBPWithdrawal(
        val member: Member,
    ): BankPaymentState

    data class AccountOwnerShouldCreateDedicatedIban(
        val account: SubAccount,
    ): BankPaymentState

    /**
     * These objects carry no payload: the state alone tells the consumer what to do.
     */
    object NeedToKycError: BankPaymentState

    object NeedRemediation: BankPaymentState

    object BeneficiaryIbanIsSanctioned: BankPaymentState
}
