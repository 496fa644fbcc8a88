/*
 * Declares the payment operations a screen can call and the two streams through which it hears
 * their outcome. Outcomes come back through paymentState2 and remuneratedSavingsState rather than
 * as return values. Every pay method returns Unit, so callers observe these LiveData streams of
 * Event values to learn results. LydiaPaymentBundle packs a payment's source, recipient, amount
 * and parameters into one value for pay, and also satisfies PaymentBundle by forwarding three of
 * its own fields.
 */
package com.jalbenex.feature.payment.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.payment.model.PaymentParams.CreditCardThreeDsConfirmedParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.RemuneratedSavingsState
import com.jalbenex.feature.payment.model.TransferType
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SavingAccountRecipient
import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.tracking.properties.AnswerType

interface PaymentViewModel {
    val paymentState2: LiveData<Event<PaymentState>>
    fun showError(errorCode: String)
    /**
     * pay3DSHolder defaults to null, so callers without 3-D Secure data can leave it out.
     * payKnownRequest has no such default and must always be given it, even as null.
     */
    fun payRequest(
        pendingTransfer: PendingTransfer,
        paymentSource: PaymentSource,
        pay3DSHolder: Pay3DSHolder? = null
    )

    /**
     * Pays a request already known to the member, optionally with its confirmed 3-D Secure data.
     */
    fun payKnownRequest(
        pendingTransfer: PendingTransfer,
        paymentSource: PaymentSource,
        pay3DSHolder: Pay3DSHolder?
    )

    /**
     * requestId and requestPubUuid are both required, while md, paRes and businessId may be null.
     */
    fun confirmRequest(
        requestId: String,
        amount: Float,
        md: String?,
        paRes: String?,
        businessId: Int?,
        paymentSource: PaymentSource,
        requestPubUuid: String
    )

    fun depositToSavings(savingAccount: SavingAccount, amount: Float)

    fun answerRequest(amount: Float, answerType: AnswerType)

    /**
     * Every parameter after recipientType defaults to null. A plain payment therefore needs only
     * the amount, the source and the recipient given as an id and a type string, unlike
     * payGateway, which takes a Recipient object.
     */
    fun payLegacy(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String? = null,
        md: String? = null,
        paRes: String? = null,
        remoteTransactionId: String? = null,
        fromHistoryId: String? = null,
        souvenirPictureUrl: String? = null,
        creditCardThreeDsConfirmedParams: CreditCardThreeDsConfirmedParams? = null
    )

    /**
     * isRefund defaults to false, and every other parameter after amount defaults to null.
     */
    fun payGateway(
        paymentSource: PaymentSource,
        paymentRecipient: Recipient,
        amount: Float,
        transaction: Transaction? = null,
        label: String? = null,
        legacyMd: String? = null,
        legacyPaRes: String? = null,
        souvenirPictureUrl: String? = null,
        historyId: String? = null,
        payerId: String? = null,
        isRefund: Boolean = false,
        creditCardThreeDsConfirmedParams: CreditCardThreeDsConfirmedParams? = null
    )

    data class LydiaPaymentBundle(
        override val paymentSource: PaymentSource,
        override val recipient: Recipient,
        override val amount: Float,
        val paymentParams: SummaryPayParams,
        /**
         * To be used to differentiate a topUp from any other payment
         */
        val isATopUp: Boolean,
        override val label: String? = null,
        val transaction: Transaction? = null,
        val souvenirPictureUrl: String? = null,
        val threeDSHolder: Pay3DSHolder? = null,
        val transferType: TransferType = TransferType.LYDIA_TO_LYDIA
    ) : PaymentBundle {

        // Forwards paymentParams unchanged under the name PaymentBundle expects.
        override val payParams: SummaryPayParams
            get() = paymentParams

        // Mirrors isATopUp, so a bundle for any payment other than a top-up reports itself as not
        // enabled.
        override val isEnabled: Boolean
            get() = isATopUp

        // True if either side involves savings. For example, a payment from a card to a
        // SavingAccountRecipient is true, and so is a payment from a REMUNERATED_SAVINGS source to
        // any recipient.
        val isRemuneratedSavings: Boolean
            get() = paymentSource.meansType == MeansType.REMUNERATED_SAVINGS || recipient is SavingAccountRecipient
    }

    val remuneratedSavingsState: LiveData<Event<RemuneratedSavingsState>>

    /**
     * forceNoLimitsCheck defaults to false, so callers must opt in to skip the limits check.
     */
    fun pay(
        paymentBundle: LydiaPaymentBundle,
        forceNoLimitsCheck: Boolean = false,
        creditCardThreeDsConfirmedParams: CreditCardThreeDsConfirmedParams? = null
    )
}
