/*
 * Runs a payment and reports one PaymentState. When a card emitter (CreditCardV2Emitter or
 * CreditCardEmitter) pays a recipient that is not an account owned by the user, the payment is
 * split into two legs. The card first pays the user's social wallet, and the wallet then pays the
 * original recipient, but only after the first leg returns PayWithCreditCardSuccess. Every other
 * request goes straight to Pay. Each leg runs through tryCorePaymentElseFallbackOnLegacy, which
 * retries through LegacyPay when the core flow answers PayRedirectedToLWeb.
 */
package com.jalbenex.feature.payment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.recipient.AccountRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class AutomaticP2PToLydianIfNeed @Inject constructor(
    private val pay: Pay,
    private val legacyPay: LegacyPay,
    private val getAccountsV2: GetAccountsV2
) : SingleUseCase<AutomaticP2PToLydianIfNeed.Params, PaymentState>() {

    /**
     * When creditCardThreeDsConfirmedParams is non-null, it is paid in place of the card leg on
     * the split path, or in place of paymentParams on the direct path.
     */
    data class Params(
        val paymentParams: PaymentParams,
        val creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?,
    )

    override fun buildUseCaseObservable(params: Params?): Single<PaymentState> {
        val innerPaymentParams = params?.paymentParams
        val definedParams = (innerPaymentParams as? PaymentParams.DefaultParams)
        /**
         * Resolves to false for null params, non-DefaultParams, non-account recipients and
         * non-LydiaAccount accounts, so all of these count as "not owned" when deciding whether to
         * split.
         */
        val recipientIsOwnedByUser = (definedParams?.paymentRecipient as? AccountRecipient)?.account
            ?.let { (it as? LydiaAccount)?.isOwnedByUser() } ?: false

        /**
         * Only DefaultParams can meet this condition, so any other PaymentParams type always takes
         * the direct path.
         */
        return if (
            definedParams?.paymentEmitter != null &&
            (definedParams.paymentEmitter is PaymentEmitter.CreditCardV2Emitter ||
                    definedParams.paymentEmitter is PaymentEmitter.CreditCardEmitter) &&
            !recipientIsOwnedByUser
        ) {
            // Card payment to a recipient that is not one of the user's own accounts:
            // the card first tops up the wallet, then the wallet pays the recipient
            rxSingle {
                // A null list becomes empty. If no social wallet exists, first throws; a
                // non-LydiaAccount wallet fails the cast. Either failure makes the returned Single
                // error, because the onErrorReturn calls below only wrap the inner chains.
                getAccountsV2.execute(Unit).orEmpty()
            }.flatMap { accountsV2 ->
                val wallet = accountsV2.first { it.isSocialWallet() } as LydiaAccount
                // Trying P2P from Wallet

                val defaultParams = innerPaymentParams as? PaymentParams.DefaultParams
                    ?: throw Exception("params is not a DefaultParams")

                // The first leg keeps the amount, emitter and source but sends to the wallet and
                // drops the label. The second leg keeps the original recipient and label, with the
                // wallet as both emitter and source.
                val replacingFromPaymentParamsP2PToWallet = defaultParams.copy(
                    paymentRecipient = Recipient.fromAccount(wallet),
                    label = null
                )
                // after getting the money on the wallet, immediately transfer it to initial recipient
                val replacingFromPaymentParamsWalletToInitialRecipient = defaultParams.copy(
                    paymentEmitter = PaymentEmitter.create(wallet),
                    paymentRecipient = defaultParams.paymentRecipient,
                    paymentSource = wallet
                )

                when (val creditCardThreeDsConfirmedParams = params?.creditCardThreeDsConfirmedParams) {
                    null -> {
                        tryCorePaymentElseFallbackOnLegacy(
                            replacingFromPaymentParamsP2PToWallet
                        ).flatMap {
                            // Any state other than PayWithCreditCardSuccess, such as an error
                            // state, is returned as is and the wallet leg is not attempted.
                            if (it is PaymentState.PayWithCreditCardSuccess)
                                tryCorePaymentElseFallbackOnLegacy(
                                    replacingFromPaymentParamsWalletToInitialRecipient,
                                )
                            else
                                Single.just(it)
                        }.onErrorReturn {
                            // An error from either leg is recorded and turned into PaymentError,
                            // so the Single still succeeds.
                            BugTracker.recordException(Exception(it))
                            PaymentState.PaymentError(it)
                        }
                    }
                    else -> {
                        // The confirmed card leg goes to pay directly, with no legacy fallback and
                        // no onErrorReturn, so its errors reach the subscriber.
                        pay.buildSingle(creditCardThreeDsConfirmedParams).flatMap {
                            if (it is PaymentState.PayWithCreditCardSuccess)
                                tryCorePaymentElseFallbackOnLegacy(
                                    replacingFromPaymentParamsWalletToInitialRecipient,
                                )
                            else
                                Single.just(it)
                        }
                    }
                }
            }
        } else {
            // If both the confirmed params and paymentParams are null, null is passed on to pay.
            pay.buildSingle(params?.creditCardThreeDsConfirmedParams ?: innerPaymentParams)
                .onErrorReturn {
                    BugTracker.recordException(Exception(it))
                    PaymentState.PaymentError(it)
                }
        }
    }

    /**
     * Falls back only for DefaultParams answered with PayRedirectedToLWeb. Every other state, or a
     * non-default params type, is passed through unchanged.
     */
    fun tryCorePaymentElseFallbackOnLegacy(params: PaymentParams): Single<PaymentState> = pay.buildSingle(params)
        .flatMap {
            if (params is PaymentParams.DefaultParams && it is PaymentState.PayRedirectedToLWeb) {
                // Core payment redirected to the web flow, then we try again with legacy
                rxSingle {
                    // md and paRes come from the V2 card emitter first, then the older card
                    // emitter. For a wallet emitter, as in the second leg, both stay null.
                    val localEmitter = params.paymentEmitter as? PaymentEmitter.CreditCardV2Emitter
                    val localEmitterFallback = params.paymentEmitter as? PaymentEmitter.CreditCardEmitter

                    // If execute returns null, the !! throws inside rxSingle, and the Single emits
                    // that exception as an error.
                    legacyPay.execute(
                        LegacyPay.Params(
                            LegacyPayment(
                                amount = params.amount,
                                paymentSource = params.paymentSource,
                                recipient = params.paymentRecipient,
                                message = params.label,
                                md = (localEmitter?.transactionId ?: localEmitterFallback?.transactionId),
                                paRes = (localEmitter?.transactionReference ?: localEmitterFallback?.transactionReference),
                                remoteTransactionId = null,
                                fromHistoryId = params.historyId,
                                souvenirPictureUrl = params.souvenirPictureUrl
                            )
                        )
                    )!!.toPaymentState()
                }
            } else {
                Single.just(it)
            }
        }
}
