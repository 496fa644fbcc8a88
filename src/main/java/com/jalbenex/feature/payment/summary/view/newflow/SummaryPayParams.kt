/*
 * Holds the options of the payment summary flow as one immutable Parcelable value, which lets it
 * travel in an Android Bundle and be rebuilt on the other side. Every field has a default, so
 * callers set only what differs. By default, payment-source and amount selection are on, the
 * recipient picker starts on the contact chip and the initial amount is 0f. The nested enum names
 * the kind of payment and maps each kind onto the recipient feature's TransactionType.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.os.Parcelable
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * Parameters of the payment summary flow.
 */
@Parcelize
data class SummaryPayParams(
    val openPaymentSourceEdition: Boolean = false,
    val forcePaymentSourceDisplayCreditAd: Boolean = false,
    val paymentSourceAutoSelectionEnabled: Boolean = true,
    val paymentSourceSelectionEnabled: Boolean = true,
    val amountSelectionEnabled: Boolean = true,
    val moneyPotId: String? = null,
    val initialAmount: Float = 0f,
    val trackingOrigin: String? = null,
    val openRecipientPicker: Boolean = false,
    val paymentType: SummaryPayParams.PaymentType = SummaryPayParams.PaymentType.PAYMENT,
    val recipientPickerChipsSelected: RecipientsPickerActivity.RecipientPickerChips = RecipientsPickerActivity.RecipientPickerChips.CONTACT,
    val initialEmitter: PaymentSourceComponent.PaymentSourceToPreSelect? = null,
    val initialRecipients: List<Recipient> = emptyList(),
    val enableRecipientsSelection: Boolean = true,
    val displayPaymentSourceCreditCards: Boolean = true,
    val displayPaymentSourceBankAccounts: Boolean = true,
    val displayInsufficientFunds: Boolean = false,
    val isTopUpSentAutomatically: Boolean = false,
    val displayMainLydiaAccountOnly: Boolean = false,
    val displayTransferWording: Boolean = false,
    val redirectToTopUpWhenSelectingUserAccount: Boolean = false,
    val reason: String? = null,
    val displayConfirmationAfterPayment: Boolean = true,
    val displayReasonInputPicture: Boolean = true,
) : Parcelable {

    /**
     * Kind of payment the summary flow performs. As an enum it is parcelled along with the data
     * class with no extra code.
     */
    enum class PaymentType {

        PAYMENT, BANK_PAYMENT, LYDIA_PAYMENT, BANK_TRANSFER;

        /**
         * Maps each constant one-to-one onto the TransactionType of the same name. The when is an
         * exhaustive expression, so adding a constant without a branch fails to compile.
         */
        fun toTransactionType(): TransactionType = when (this) {
            PAYMENT -> TransactionType.PAYMENT
            BANK_PAYMENT -> TransactionType.BANK_PAYMENT
            LYDIA_PAYMENT -> TransactionType.LYDIA_PAYMENT
            BANK_TRANSFER -> TransactionType.BANK_TRANSFER
        }
    }
}
