/*
 * Declares what a bank payment screen model offers. It exposes payment states wrapped in Event,
 * and payments can start from a bundle, from a direct send or from a Tink request. It also takes
 * an instant-transfer toggle. BankPaymentBundle carries one payment's data and derives its
 * transfer type and savings flag, and from those the limit check the payment needs.
 */
package com.jalbenex.feature.bankconnect.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Event
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.payment.model.TransferType
import com.jalbenex.feature.payment.model.recipient.BankAccountRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams

interface BankPaymentViewModel {

    fun getPaymentState(): LiveData<Event<BankPaymentState>>

    fun pay(paymentBundle: BankPaymentBundle, forceNoLimitsCheck: Boolean)

    fun sendPayment(
        amount: Float,
        message: String,
        paymentSource: PaymentSource,
        recipientType: String,
        recipient: String,
        requestId: String? = null
    )

    fun startTinkPayment(
        providerName: String,
        tinkPaymentRequest: TinkPaymentRequest,
        isInstant: Boolean
    )

    fun setInstantTransfer(isInstant: Boolean)

    fun handleOpenTinkPay(openTinkPay: BankPaymentState.OpenTinkPay)

    /**
     * Holds one payment. transferType and isSavingsTransfer are recomputed on every read from
     * paymentSource and recipient.
     */
    data class BankPaymentBundle(
        override val amount: Float,
        override val paymentSource: PaymentSource,
        override val recipient: Recipient,
        override val label: String? = null,
        val paymentParams: SummaryPayParams,
        val isATopUp: Boolean,
        val requestId: String? = null,
        val transactionId: String? = null,
        val isInstantTransferEnabled: Boolean = false
    ) : PaymentBundle {

        // PaymentBundle's names for paymentParams and isATopUp, as in LydiaPaymentBundle.
        override val payParams: SummaryPayParams
            get() = paymentParams

        override val isEnabled: Boolean
            get() = isATopUp

        // Only IBAN to IBAN checks a positive amount; every other limit type gets the amount
        // negated, so 50 becomes -50.
        fun createCheckLimitsParams(): CheckLimits.Params {
            return if (this.transferType == TransferType.IBAN_TO_IBAN) {
                CheckLimits.Params(
                    LimitType.IBAN_TO_IBAN,
                    amount
                )
            } else if (this.transferType == TransferType.LYDIA_TO_IBAN && isSavingsTransfer) {
                // Savings matters only for Lydia to IBAN. A savings source or savings recipient
                // sending 30 checks CASHBEE_TRANSACTION with -30.
                CheckLimits.Params(
                    LimitType.CASHBEE_TRANSACTION,
                    -amount
                )
            } else {
                // IBAN_TO_LYDIA and non-savings LYDIA_TO_IBAN both land here.
                CheckLimits.Params(
                    LimitType.IBAN_TOP_UP,
                    -amount
                )
            }
        }

        // Branches are tested in order and the first match wins. Any source whose means type is
        // not BANK_ACCOUNT ends in LYDIA_TO_IBAN.
        val transferType: TransferType
            get() = when {
                // A bank-account source paying any of the three IBAN-style recipients is IBAN to
                // IBAN, even if that recipient also reports isLydia.
                paymentSource.meansType == MeansType.BANK_ACCOUNT && (recipient is BankAccountRecipient || recipient is InputIbanRecipient || recipient is IbanRecipient) -> TransferType.IBAN_TO_IBAN
                // Reached only for bank-account sources whose recipient is none of the IBAN-style
                // types.
                paymentSource.meansType == MeansType.BANK_ACCOUNT && recipient.isLydia -> TransferType.IBAN_TO_LYDIA
                else -> TransferType.LYDIA_TO_IBAN
            }

        // True if either side is savings, whatever the transfer type; createCheckLimitsParams uses
        // it only for Lydia to IBAN.
        val isSavingsTransfer: Boolean
            get() = paymentSource.meansType == MeansType.REMUNERATED_SAVINGS || recipient is SavingAccountRecipient

    }
}
