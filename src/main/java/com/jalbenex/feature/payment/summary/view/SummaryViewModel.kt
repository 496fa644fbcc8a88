/*
 * Defines the contract for a payment summary screen's view model. Setters feed the input text,
 * amount, payment source, recipients and request id, and the screen reads the result through the
 * state LiveData as a SummaryState. The default validate and the SummaryState checks read only
 * that state, so they depend on values being posted before they are called.
 */
package com.jalbenex.feature.payment.summary.view

import androidx.lifecycle.LiveData
import com.jalbenex.core.extension.isSharedInAppMoneyPot
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.recipient.view.TransactionType

interface SummaryViewModel {
    fun setInput(input: String?)

    fun setAmount(amount: Float)

    fun setPaymentSource(source: PaymentSource?)

    fun onRecipientSet(recipient: Recipient, checkIsRegister: Boolean = true)

    fun getHistoryId(): String

    fun setRequestId(gumId: String)

    fun getInputText(): String

    fun submitTransfer(
        transactionType: TransactionType,
        recipients: List<Recipient>,
        amount: Float,
        input: String?,
        historyId: String?,
        numberOfExternalCardTransactions: Int? = null,
        historySource: String? = null,
    )

    val state: LiveData<SummaryState>

    fun isSubmittable(): Boolean

    fun isRecipientValid(): Boolean

    // Valid only when there is at least one recipient and every recipient has a non-empty id.
    fun validate(): Boolean {
        // Before any state has been posted, value is null and validation fails rather than
        // throwing.
        val state = state.value ?: return false
        if (state.recipients.isEmpty()) {
            return false
        }
        for (recipient in state.recipients) {
            if (recipient.recipientId.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Holds the summary screen's snapshot; optional fields default to null or false, so a state
     * can be built from only the transfer basics.
     */
    data class SummaryState(
        val transactionType: TransactionType,
        val recipients: List<Recipient>,
        val amount: Float,
        val paymentSource: PaymentSource? = null,
        val input: String?,
        val historyId: String?,
        val requestId: String? = null,
        val transaction: Transaction? = null,
        val displayCreditAdd: Boolean = false,
        val numberOfExternalCardTransactions: Int? = null,
        val historySource: String?
    ) {
        /**
         * Only the first recipient is inspected; an empty list yields null, which never equals the
         * IBAN type, so the result is false.
         */
        fun hasIbanRecipient(): Boolean {
            val recipient = recipients.firstOrNull()
            return recipient?.legacyRecipientType == SummaryViewActivity.RecipientType.IBAN.type
        }

        fun isRecipientListValid(): Boolean {
            return recipients.isSharedInAppMoneyPot()
        }

        /**
         * True when the first recipient's legacy type matches either of two MeansType codes; an
         * empty list gives false.
         */
        fun isLydiaRecipient(): Boolean {
            val recipient = recipients.firstOrNull()
            return recipient?.legacyRecipientType == MeansType.LYDIA_ACCOUNT.code ||
                recipient?.legacyRecipientType == MeansType.LYDIA.code
        }

        /**
         * Unlike the checks above, an empty recipient list counts as payable; a first recipient
         * typed "iban", LYDIA or LYDIA_ACCOUNT also passes, while any other type fails.
         */
        fun isPayable(): Boolean {
            return recipients.firstOrNull()?.legacyRecipientType == MeansType.LYDIA_ACCOUNT.code ||
                recipients.firstOrNull()?.legacyRecipientType == MeansType.LYDIA.code ||
                recipients.firstOrNull()?.legacyRecipientType == "iban" || recipients.isEmpty()
        }
    }
}
