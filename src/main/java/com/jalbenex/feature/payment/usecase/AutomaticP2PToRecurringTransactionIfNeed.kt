/*
 * Runs a payment from a legacy payment record and picks the flow by its payment source. For a card
 * source, the amount is first charged to the card with the user's social wallet account as
 * recipient, through Pay. Only when that charge yields PayWithCreditCardSuccess is a copy of the
 * original payment, now sourced from the social wallet, sent through LegacyPay. Any other source
 * goes straight to LegacyPay with its fields carried over. Errors raised inside either chain are
 * recorded with BugTracker and emitted as PaymentState.PaymentError, so those failures end the
 * Single with a state rather than an error.
 */
package com.jalbenex.feature.payment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentEmitter.CreditCardEmitter
import com.jalbenex.feature.payment.model.PaymentEmitter.CreditCardV2Emitter
import com.jalbenex.feature.payment.model.PaymentParams.CreditCardThreeDsConfirmedParams
import com.jalbenex.feature.payment.model.PaymentParams.DefaultParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.PaymentState.PayRedirectedToLWeb
import com.jalbenex.feature.payment.model.PaymentState.PayWithCreditCardSuccess
import com.jalbenex.feature.payment.model.recipient.Recipient
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * Single-shot use case that returns a PaymentState and never reports a success of its own: its
 * result is the state from Pay or LegacyPay.
 */
class AutomaticP2PToRecurringTransactionIfNeed @Inject constructor(
    private val pay: Pay,
    private val legacyPay: LegacyPay,
    private val getAccountsV2: GetAccountsV2,
    private val deviceIdentifier: DeviceIdentifier
) : SingleUseCase<AutomaticP2PToRecurringTransactionIfNeed.Params, PaymentState>() {

    /**
     * The two null checks throw from this call itself, not through the returned Single, so
     * onErrorReturn never sees those exceptions.
     */
    override fun buildUseCaseObservable(params: Params?): Single<PaymentState> {
        if (params == null) throw Exception("Payment Source is null")
        val legacyPayment = params.legacyPayment
        val paymentSource = legacyPayment.paymentSource
            ?: throw Exception("Payment Source is null")
        // CreditCardV2 and CreditCard sources take the two-leg path through the social wallet;
        // every other source takes the direct LegacyPay path.
        return when (paymentSource) {
            is CreditCardV2, is CreditCard -> {
                // Card payments are first credited to the social wallet, then sent on from it
                rxSingle { getAccountsV2.execute(Unit).orEmpty() }
                    .flatMap { accounts ->
                        val socialAccount = accounts.first { it.isSocialWallet() } as LydiaAccount
                        val creditCardThreeDsConfirmedParams = params.creditCardThreeDsConfirmedParams
                        // The emitter is built from the card, and the record's md and paRes are
                        // stored on it as transaction id and reference. Both emitter kinds receive
                        // the same two fields.
                        val paymentEmitter = PaymentEmitter.create(legacyPayment.paymentSource)
                        if (paymentEmitter is CreditCardV2Emitter) {
                            paymentEmitter.transactionId = legacyPayment.md
                            paymentEmitter.transactionReference = legacyPayment.paRes
                        } else if (paymentEmitter is CreditCardEmitter) {
                            paymentEmitter.transactionId = legacyPayment.md
                            paymentEmitter.transactionReference = legacyPayment.paRes
                        }
                        // The card leg credits the social wallet with the same amount, with no
                        // label, and keeps the card as paymentSource.
                        val defaultParams = DefaultParams(
                            paymentEmitter = paymentEmitter,
                            paymentRecipient = Recipient.fromAccount(socialAccount),
                            amount = legacyPayment.amount,
                            deviceIdentifier = deviceIdentifier.getDeviceIdentifier(),
                            label = null,
                            paymentSource = legacyPayment.paymentSource
                        )
                        // Only the source changes. Recipient, amount, message, md and paRes are
                        // kept, so the second leg pays the original recipient from the wallet.
                        val recurringPayment = legacyPayment.copy(paymentSource = socialAccount)
                        // With 3-D Secure confirmed params, the card leg uses them instead of
                        // defaultParams. In that case a PayRedirectedToLWeb state is returned
                        // unchanged rather than retried.
                        if (creditCardThreeDsConfirmedParams != null) {
                            pay.buildUseCaseObservable(creditCardThreeDsConfirmedParams)
                                .flatMap {
                                    if (it is PayWithCreditCardSuccess) {
                                        // The !! throws NullPointerException when LegacyPay
                                        // returns null. Inside rxSingle this becomes an error of
                                        // the Single and reaches onErrorReturn.
                                        rxSingle { legacyPay.execute(LegacyPay.Params(recurringPayment))!!.toPaymentState() }
                                    } else {
                                        Single.just(it)
                                    }
                                }
                        } else {
                            pay.buildUseCaseObservable(defaultParams)
                                .flatMap {
                                    // Only a successful card charge moves on to paying the
                                    // recipient from the wallet.
                                    if (it is PayWithCreditCardSuccess) {
                                        rxSingle { legacyPay.execute(LegacyPay.Params(recurringPayment))!!.toPaymentState() }
                                    } else if (it is PayRedirectedToLWeb) {
                                        // Retry the card payment through the legacy flow before forwarding it
                                        val tempResult = rxSingle {
                                            // The retry record is rebuilt from defaultParams, so
                                            // its recipient is still the social wallet. md and
                                            // paRes come from the card emitter, and any other
                                            // emitter kind gets null for both.
                                            val lPayment = when (val paymentEmitter = defaultParams.paymentEmitter) {
                                                is CreditCardV2Emitter ->
                                                    LegacyPayment(
                                                        amount = defaultParams.amount,
                                                        paymentSource = defaultParams.paymentSource,
                                                        recipient = defaultParams.paymentRecipient,
                                                        message = defaultParams.label,
                                                        md = paymentEmitter.transactionId,
                                                        paRes = paymentEmitter.transactionReference,
                                                        remoteTransactionId = null,
                                                        fromHistoryId = defaultParams.historyId,
                                                        souvenirPictureUrl = defaultParams.souvenirPictureUrl
                                                    )
                                                is CreditCardEmitter ->
                                                    LegacyPayment(
                                                        amount = defaultParams.amount,
                                                        paymentSource = defaultParams.paymentSource,
                                                        recipient = defaultParams.paymentRecipient,
                                                        message = defaultParams.label,
                                                        md = paymentEmitter.transactionId,
                                                        paRes = paymentEmitter.transactionReference,
                                                        remoteTransactionId = null,
                                                        fromHistoryId = defaultParams.historyId,
                                                        souvenirPictureUrl = defaultParams.souvenirPictureUrl
                                                    )
                                                else ->
                                                    LegacyPayment(
                                                        amount = defaultParams.amount,
                                                        paymentSource = defaultParams.paymentSource,
                                                        recipient = defaultParams.paymentRecipient,
                                                        message = defaultParams.label,
                                                        md = null,
                                                        paRes = null,
                                                        remoteTransactionId = null,
                                                        fromHistoryId = defaultParams.historyId,
                                                        souvenirPictureUrl = defaultParams.souvenirPictureUrl
                                                    )
                                            }
                                            // The !! throws NullPointerException when LegacyPay
                                            // returns null. Because the value is read through
                                            // blockingGet, this error and any other are rethrown
                                            // inside the flatMap lambda and still reach
                                            // onErrorReturn.
                                            legacyPay.execute(LegacyPay.Params(lPayment))!!.toPaymentState()
                                        }.blockingGet()
                                        // tempResult is already settled by blockingGet, which
                                        // waits on the thread running this flatMap. The
                                        // wallet-sourced payment is sent only if the retried card
                                        // leg succeeded.
                                        if (tempResult is PayWithCreditCardSuccess) {
                                            rxSingle {
                                                legacyPay.execute(LegacyPay.Params(recurringPayment))!!.toPaymentState()
                                            }
                                        } else {
                                            // A failed or pending retried card leg is returned as
                                            // the final state, and nothing is paid from the
                                            // wallet.
                                            Single.just(tempResult)
                                        }
                                    } else {
                                        // Any other state from Pay, for example an error state, is
                                        // returned as is, and the wallet leg is skipped.
                                        Single.just(it)
                                    }
                                }
                        }
                    }.onErrorReturn(::toPaymentError)
            }
            else -> {
                rxSingle {
                    // The record is copied field by field. The only change is that paymentSource
                    // is the non-null local value checked above.
                    val tmpParams = LegacyPayment(
                        amount = legacyPayment.amount,
                        paymentSource = paymentSource,
                        recipient = legacyPayment.recipient,
                        message = legacyPayment.message,
                        souvenirPictureUrl = legacyPayment.souvenirPictureUrl,
                        md = legacyPayment.md,
                        paRes = legacyPayment.paRes,
                        remoteTransactionId = legacyPayment.remoteTransactionId,
                        fromHistoryId = legacyPayment.fromHistoryId
                    )
                    // The !! throws NullPointerException when LegacyPay returns null. That error
                    // is caught below and turned into PaymentError.
                    legacyPay.execute(LegacyPay.Params(tmpParams))!!.toPaymentState()
                }.onErrorReturn(::toLegacyPaymentError)
            }
        }
    }

    /**
     * Wraps the throwable in a new Exception for the bug tracker but returns PaymentError holding
     * the original throwable.
     */
    private fun toLegacyPaymentError(it: Throwable): PaymentState {
        BugTracker.recordException(Exception(it))
        return PaymentState.PaymentError(it)
    }

    /**
     * Does exactly the same as toLegacyPaymentError and is used for the card path's errors.
     */
    private fun toPaymentError(it: Throwable): PaymentState {
        BugTracker.recordException(Exception(it))
        return PaymentState.PaymentError(it)
    }

    /**
     * A null creditCardThreeDsConfirmedParams selects the defaultParams card flow, which can retry
     * a PayRedirectedToLWeb result through LegacyPay.
     */
    data class Params(val legacyPayment: LegacyPayment,
                      val creditCardThreeDsConfirmedParams: CreditCardThreeDsConfirmedParams?)
}
