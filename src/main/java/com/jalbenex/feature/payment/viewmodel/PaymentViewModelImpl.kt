/*
 * Runs the payment flows behind the payment screens: person-to-person and card payments, paying or
 * confirming money requests, refunds and savings deposits. pay is called in two phases. With
 * forceNoLimitsCheck false it only works out a limit type and amount and posts a CheckLimit state.
 * With it true it sends the payment through the savings, gateway or legacy route. Every use-case
 * result and error ends up in paymentStateData, which is merged with the legacy view model's
 * observeState() into paymentState2. Gateway and request results that redirect to the web route
 * start a second attempt through legacyPay or an unknown-request payment.
 */
package com.jalbenex.feature.payment.viewmodel


import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.legacypayment.LegacyPaymentViewModel
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.RemuneratedSavingsState
import com.jalbenex.feature.payment.model.recipient.AccountRecipient
import com.jalbenex.feature.payment.model.recipient.MoneyPotRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.usecase.AutomaticP2PToLydianIfNeed
import com.jalbenex.feature.payment.usecase.AutomaticP2PToPaymentRequestIfNeed
import com.jalbenex.feature.payment.usecase.AutomaticP2PToRecurringTransactionIfNeed
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.pendingtransfer.tracking.properties.AnswerType
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestAnsweredTrackingProperties
import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.orhanobut.logger.Logger

import java.io.IOException

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements PaymentViewModel and gets the LegacyPaymentViewModel members by delegation to the
 * injected legacyPaymentViewModel; only legacyPay is overridden here, and it forwards to the same
 * delegate.
 */
@Suppress("LongMethod", "TooManyFunctions")
class PaymentViewModelImpl @Inject constructor(
    private val automaticP2PToLydian: AutomaticP2PToLydianIfNeed,
    private val automaticP2PToPaymentRequest: AutomaticP2PToPaymentRequestIfNeed,
    private val automaticP2PToRecurringTransaction: AutomaticP2PToRecurringTransactionIfNeed,
    private val requestTracker: RequestTracker,
    private val memberProvider: Provider<Member>,
    private val paymentTracker: PaymentTracker,
    private val checkFirstMoneyPot: CheckFirstMoneyPot,
    private val legacyPaymentViewModel: LegacyPaymentViewModel,
    private val flippingState: FlippingState,
    private val trackingManager: TrackingManager,
    private val mainAccountUseCase: GetMainAccount,
    private val sendSavingsWithdrawal: SendSavingsWithdrawal,
    private val deviceIdentifier: DeviceIdentifier,
    @ApplicationContext private val context: Context,
) : BaseViewModel(),
    PaymentViewModel,
    LegacyPaymentViewModel by legacyPaymentViewModel {

    /**
     * Assigned once in init, because it needs the delegate's observeState() stream merged with
     * this class's own states.
     */
    override val paymentState2: LiveData<Event<PaymentState>>

    /**
     * Overwritten at the end of every pay call, whichever branch ran, including the limit-check
     * phase.
     */
    private var lastPaymentBundle: PaymentViewModel.LydiaPaymentBundle? = null

    /**
     * Single sink for the states and errors this class produces; observers read it only through
     * paymentState2.
     */
    private val paymentStateData = MutableLiveData<Event<PaymentState>>()

    private val remuneratedSavingsStateData = MutableLiveData<Event<RemuneratedSavingsState>>()
    /**
     * Read-only view handed out by remuneratedSavingsState; savings deposit results go here and
     * never into paymentState2.
     */
    private val remuneratedSavingsStateLiveData = remuneratedSavingsStateData.asLiveData()
    override val remuneratedSavingsState: LiveData<Event<RemuneratedSavingsState>>
        get() = remuneratedSavingsStateLiveData

    init {
        // States from paymentStateData pass through unchanged. Legacy events are taken with
        // getContentIfNotHandled, so a legacy state already consumed elsewhere is dropped rather
        // than converted twice. As with any MediatorLiveData, both sources are observed only while
        // paymentState2 has an active observer.
        paymentState2 = MediatorLiveData<Event<PaymentState>>().apply {
            addSource(paymentStateData) { value = it }
            addSource(observeState()) { event ->
                event.getContentIfNotHandled()?.let { legacyState ->
                    value = Event(legacyState.toPaymentState())
                }
            }
        }.asLiveData()
    }

    /**
     * Only records the decline for tracking; no state is posted.
     */
    override fun showError(errorCode: String) {
        paymentTracker.trackPaymentDeclined(errorCode)
    }

    /**
     * The member's mobile number has "+" replaced by "%2B", so "+33600000000" becomes
     * "%2B33600000000". With no 3DS holder, md and paRes are both null.
     */
    override fun payKnownRequest(pendingTransfer: PendingTransfer, paymentSource: PaymentSource, pay3DSHolder: Pay3DSHolder?) {
        PaymentParams.PayRequestParams.PayKnownRequestParams(
            pendingTransfer = pendingTransfer,
            businessMobileNumber = memberProvider.get().mobileNumber.replace("+", "%2B"),
            md = pay3DSHolder?.md,
            paRes = pay3DSHolder?.paRes,
            paymentSource = paymentSource,
        ).let { payRequest(it) }
    }

    /**
     * Accepting a pending transfer pays it as a known request.
     */
    override fun payRequest(pendingTransfer: PendingTransfer, paymentSource: PaymentSource, pay3DSHolder: Pay3DSHolder?) =
        payKnownRequest(pendingTransfer, paymentSource, pay3DSHolder)

    /**
     * Kept as an explicit override so postGatewayState can call it for the web-redirect fallback.
     */
    override fun legacyPay(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String?,
        md: String?,
        paRes: String?,
        remoteTransactionId: String?,
        fromHistoryId: String?,
        souvenirPictureUrl: String?
    ) {
        legacyPaymentViewModel.legacyPay(
            amount,
            paymentSource,
            recipientId,
            recipientType,
            message,
            md,
            paRes,
            remoteTransactionId,
            fromHistoryId,
            souvenirPictureUrl
        )
    }

    /**
     * Picks between a V2 request payment and an unknown-request payment, then sends either one
     * through payRequest.
     */
    override fun confirmRequest(
        requestId: String,
        amount: Float,
        md: String?,
        paRes: String?,
        businessId: Int?,
        paymentSource: PaymentSource,
        requestPubUuid: String,
    ) {
        // The V2 route needs both conditions: the source is not a CreditCard instance and it has
        // an iconUrl. A CreditCard, or any source without an iconUrl, falls to the unknown-request
        // branch.
        val params = if (paymentSource !is CreditCard && paymentSource.iconUrl != null) {
            PaymentParams.BusinessParams(
                businessId = businessId,
                mobileNumber = memberProvider.get().mobileNumber.replace("+", "%2B")
            )
                .let {
                    // A source that is not a CreditCard instance but whose meansType is
                    // CREDIT_CARD is reported as an external card; every other source counts as
                    // the account.
                    val type = if (paymentSource.meansType == MeansType.CREDIT_CARD) {
                        PaymentEmitter.FundOriginType.EXTERNAL_CARD.value
                    } else {
                        PaymentEmitter.FundOriginType.LYDIA_ACCOUNT.value
                    }

                    // The branch condition already required iconUrl to be non-null. Its value is
                    // sent as the fund origin id.
                    val originId = paymentSource.iconUrl!!

                    PaymentParams.PayRequestParams.PayRequestV2Params(
                        requestId,
                        amount = amount,
                        md = md,
                        paRes = paRes,
                        businessParams = it,
                        paymentSource = paymentSource,
                        remoteRequestPubUUID = requestPubUuid,
                        fundOriginType = type,
                        fundOriginId = originId
                    )
                }
        } else {
            // Same business parameters as the V2 branch, with no fund origin or request UUID.
            PaymentParams.BusinessParams(
                businessId = businessId,
                mobileNumber = memberProvider.get().mobileNumber.replace("+", "%2B")
            )
                .let {
                    PaymentParams.PayRequestParams.PayUnknownRequestParams(
                        requestId,
                        amount = amount,
                        md = md,
                        paRes = paRes,
                        businessParams = it,
                        paymentSource = paymentSource
                    )
                }
        }
        // Goes to the private overload, which posts the result and may retry a web redirect.
        payRequest(params)
    }

    /**
     * Two chained calls: the main account is fetched first, then the withdrawal is sent with the
     * amount only. The account from the first call becomes the success recipient. A failure in
     * either step posts the same RemuneratedSavingsTransferError.
     */
    override fun depositToSavings(savingAccount: SavingAccount, amount: Float) {
        mainAccountUseCase(
            Unit,
            onSuccess = { account ->
                sendSavingsWithdrawal(
                    SendSavingsWithdrawal.Params(amount),
                    onValue = {
                        remuneratedSavingsStateData.postEvent(
                            RemuneratedSavingsState.RemuneratedSavingsTransferSuccess(Recipient.fromAccount(account))
                        )
                    },
                    onError = {
                        remuneratedSavingsStateData.postEvent(
                            RemuneratedSavingsState.RemuneratedSavingsTransferError
                        )
                    }
                )
            },
            onError = {
                remuneratedSavingsStateData.postEvent(
                    RemuneratedSavingsState.RemuneratedSavingsTransferError
                )
            }
        )
    }

    /**
     * Only records the answer for tracking; nothing is paid or posted.
     */
    override fun answerRequest(amount: Float, answerType: AnswerType) {
        requestTracker.trackRequestAnswered(RequestAnsweredTrackingProperties(amount, answerType))
    }

    /**
     * Wraps the raw fields in a LegacyPayment and runs it through the recurring-transaction use
     * case. Success posts the returned state; errors go through the logged legacy error path.
     */
    override fun payLegacy(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String?,
        md: String?,
        paRes: String?,
        remoteTransactionId: String?,
        fromHistoryId: String?,
        souvenirPictureUrl: String?,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?,
    ) {
        val payment = LegacyPayment(
            amount = amount,
            paymentSource = paymentSource,
            recipient = Recipient(recipientType, recipientId),
            message = message,
            md = md,
            paRes = paRes,
            remoteTransactionId = remoteTransactionId,
            fromHistoryId = fromHistoryId,
            souvenirPictureUrl = souvenirPictureUrl
        )

        automaticP2PToRecurringTransaction(
            params = AutomaticP2PToRecurringTransactionIfNeed.Params(
                payment,
                creditCardThreeDsConfirmedParams
            ),
            onSuccess = ::onPayLegacyState,
            onError = ::onPayLegacyError
        )
    }

    /**
     * Phase one (forceNoLimitsCheck false) posts only a CheckLimit state for the UI. Phase two
     * (true) executes the payment.
     */
    override fun pay(
        paymentBundle: PaymentViewModel.LydiaPaymentBundle,
        forceNoLimitsCheck: Boolean,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?,
    ) {
        val paymentRecipient = paymentBundle.recipient
        // Example of the flags: a card source sent to a phone recipient is "sending to Lydian", so
        // creditCardTransfer is false unless the phone matches the member's own number. A card
        // source sent to a money pot gives true.
        val isCreditCardSource = paymentBundle.paymentSource.meansType == MeansType.CREDIT_CARD
        val isSendingToLydian = (paymentRecipient.recipientType == SummaryViewActivity.RecipientType.EMAIL.type
                || paymentRecipient.recipientType == SummaryViewActivity.RecipientType.PHONE.type)
        // && binds tighter than ||, so a self transfer counts as a card transfer whatever the
        // source.
        val creditCardTransfer = (isCreditCardSource && !isSendingToLydian || isSelfTransfer(paymentRecipient))

        if (!forceNoLimitsCheck) {
            // if credit card, check if moneyPot is the first one or not
            if (creditCardTransfer && paymentRecipient is MoneyPotRecipient) {
                // For card transfers to a money pot, the limit depends on an async check: the
                // first pot uses FIRST_MONEYPOT, later ones use CARD_TOP_UP. The amount stays
                // positive, and a failed check posts PaymentError.
                checkFirstMoneyPot.executeWithCallbacks(
                    paymentRecipient.moneyPotId.toInt(),
                    onSuccess = { isFirstMoneyPot ->
                        val type = if (isFirstMoneyPot) LimitType.FIRST_MONEYPOT else LimitType.CARD_TOP_UP
                        paymentStateData.postEvent(PaymentState.CheckLimit(CheckLimits.Params(type, paymentBundle.amount, creditCardTransfer, isCreditCardSource)),)
                    },
                    onError = { paymentStateData.postEvent(PaymentState.PaymentError(it)) }
                )
            } else {
                // check which type of limit should be required
                val accountRecipient = paymentRecipient as? AccountRecipient
                // True only when the recipient's account is an ActiveAccount that is also a
                // verified LydiaAccount; any other recipient gives false.
                val isCBToLydianAccountTransfer =
                    accountRecipient?.account?.takeIf { it is ActiveAccount }
                        ?.let { activeAccount ->
                            activeAccount is LydiaAccount && activeAccount.isVerified
                        } ?: false

                // Remunerated savings outranks everything else. A card transfer to an account that
                // is not a verified Lydia account is treated as P2P, while a card transfer to a
                // verified Lydia account or to a non-account recipient is a top-up.
                val limitType = if (paymentBundle.isRemuneratedSavings) {
                    LimitType.CASHBEE_TRANSACTION
                } else if (creditCardTransfer) {
                    if (accountRecipient?.account != null && !isCBToLydianAccountTransfer) {
                        LimitType.P2P_TRANSACTION
                    } else {
                        LimitType.CARD_TOP_UP
                    }
                } else {
                    LimitType.P2P_TRANSACTION
                }

                // The amount is negated for non-top-up limits whose recipient is not an account. A
                // 20 P2P payment to a phone recipient is checked as -20. A CARD_TOP_UP or any
                // AccountRecipient is checked as 20.
                val checkLimitAmount = if (limitType != LimitType.CARD_TOP_UP && paymentRecipient !is AccountRecipient) {
                    -paymentBundle.amount
                } else {
                    paymentBundle.amount
                }

                paymentStateData.postEvent(PaymentState.CheckLimit(CheckLimits.Params(limitType, checkLimitAmount, creditCardTransfer, isCreditCardSource)))
            }
        } else {
            // Phase two starts by tracking the transfer type's string form as an event.
            trackingManager.trackEvent(paymentBundle.transferType.toString())

            // A SavingAccount source always takes the deposit route, before the feature flag is
            // checked.
            if (paymentBundle.paymentSource is SavingAccount) {
                depositToSavings(paymentBundle.paymentSource, paymentBundle.amount)
            } else if (flippingState.isFeatureEnabled(PayWithAcquiringFlipping)) {
                // historyId, payerId and isRefund are not passed, so they take the defaults
                // declared on PaymentViewModel.
                payGateway(
                    paymentSource = paymentBundle.paymentSource,
                    paymentRecipient = paymentRecipient,
                    amount = paymentBundle.amount,
                    transaction = paymentBundle.transaction,
                    label = paymentBundle.label,
                    md = paymentBundle.threeDSHolder?.md,
                    paRes = paymentBundle.threeDSHolder?.paRes,
                    souvenirPictureUrl = paymentBundle.souvenirPictureUrl,
                    creditCardThreeDsConfirmedParams = creditCardThreeDsConfirmedParams
                )
            } else {
                // The legacy route addresses the recipient by its legacy id and type; the label is
                // sent as the message.
                payLegacy(
                    amount = paymentBundle.amount,
                    paymentSource = paymentBundle.paymentSource,
                    recipientId = paymentRecipient.legacyRecipientId,
                    recipientType = paymentRecipient.legacyRecipientType,
                    message = paymentBundle.label,
                    md = paymentBundle.threeDSHolder?.md,
                    paRes = paymentBundle.threeDSHolder?.paRes,
                    remoteTransactionId = null,
                    fromHistoryId = null,
                    souvenirPictureUrl = paymentBundle.souvenirPictureUrl,
                    creditCardThreeDsConfirmedParams = creditCardThreeDsConfirmedParams
                )
            }
        }

        this.lastPaymentBundle = paymentBundle
    }

    /**
     * Builds an emitter from the source, sends either refund or default parameters through the
     * automatic-P2P use case, and hands success to postGatewayState.
     */
    override fun payGateway(
        paymentSource: PaymentSource,
        paymentRecipient: Recipient,
        amount: Float,
        transaction: Transaction?,
        label: String?,
        md: String?,
        paRes: String?,
        souvenirPictureUrl: String?,
        historyId: String?,
        payerId: String?,
        isRefund: Boolean,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?,
    ) {
        // For both credit card emitter kinds the 3DS values are copied in: md becomes
        // transactionId and paRes becomes transactionReference. Other emitters keep them unset.
        var emitter = PaymentEmitter.create(paymentSource)

        when (emitter) {
            is PaymentEmitter.CreditCardV2Emitter -> {
                emitter.transactionId = md
                emitter.transactionReference = paRes
            }
            is PaymentEmitter.CreditCardEmitter -> {
                emitter.transactionId = md
                emitter.transactionReference = paRes
            }
        }

        // For a refund the fallback label is the localized refund prefix, a space and the
        // transaction description. This label reaches only the legacy fallback; DefaultParams
        // receives the raw label.
        val labelToUse = if (transaction != null) context.getString(com.jalbenex.core.R.string.refund_prefix) + " " + transaction.description else label

        // When a transaction is given, only the emitter, transaction and device id are sent;
        // recipient, amount and label are left out of the request.
        val params = if (transaction != null) {
            AutomaticP2PToLydianIfNeed.Params(
                PaymentParams.RefundParams(emitter, transaction, deviceIdentifier.getDeviceIdentifier()),
                creditCardThreeDsConfirmedParams
            )
        } else {
            AutomaticP2PToLydianIfNeed.Params(
                PaymentParams.DefaultParams(
                    emitter,
                    paymentRecipient,
                    amount,
                    deviceIdentifier.getDeviceIdentifier(),
                    label,
                    isRefund = isRefund,
                    historyId = historyId,
                    souvenirPictureUrl = souvenirPictureUrl,
                    payerId = payerId,
                    paymentSource = paymentSource
                ),
                creditCardThreeDsConfirmedParams
            )
        }

        // The success lambda keeps the original arguments, so a web redirect can be replayed
        // through legacyPay.
        automaticP2PToLydian(
            params = params,
            onSuccess = { postGatewayState(amount, paymentSource, paymentRecipient, labelToUse, md, paRes, transaction, souvenirPictureUrl, it) },
            onError = ::onPayGatewayError
        )
    }

    /**
     * Matches the recipient's normalized id against the member's email for EMAIL recipients and
     * against the member's mobile number for PHONE recipients. Any other recipient type is never a
     * self transfer.
     */
    private fun isSelfTransfer(recipient: Recipient): Boolean {
        return (recipient.recipientType == SummaryViewActivity.RecipientType.EMAIL.type && recipient.getNormalizedId() == memberProvider.get().email) ||
                (recipient.recipientType == SummaryViewActivity.RecipientType.PHONE.type && recipient.getNormalizedId() == memberProvider.get().mobileNumber)
    }

    /**
     * Success posts the state and may retry as an unknown request; errors are logged before being
     * posted.
     */
    private fun payRequest(params: PaymentParams.PayRequestParams) {
        automaticP2PToPaymentRequest(
            params = params,
            onSuccess = { state -> postRequestState(params, state) },
            onError = ::onPayRequestError
        )
    }

    private fun onPayLegacyState(state: PaymentState) {
        postPaymentState(state)
    }

    private fun onPayLegacyError(error: Throwable) {
        postLoggedLegacyError(error)
    }

    private fun onPayGatewayError(error: Throwable) {
        postPaymentError(error)
    }

    private fun onPayRequestError(error: Throwable) {
        postLoggedRequestError(error)
    }

    /**
     * Used for gateway errors: the stack trace is printed rather than logged. An IOException is
     * also tracked as a timeout.
     */
    private fun postPaymentError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is IOException -> paymentTracker.trackPaymentTransactionTimedOut()
        }
        // An error that is itself a PaymentState is posted as-is; anything else is wrapped in
        // PaymentError.
        paymentStateData.postEvent(error as? PaymentState ?: PaymentState.PaymentError(error))
    }

    private fun postPaymentState(state: PaymentState) {
        paymentStateData.postEvent(state)
    }

    /**
     * Same posting rules as postPaymentError, but the message goes to the logger at debug level.
     * An error without a message logs nothing.
     */
    private fun postLoggedLegacyError(error: Throwable) {
        error.message?.let(Logger::d)
        when (error) {
            is IOException -> paymentTracker.trackPaymentTransactionTimedOut()
        }
        paymentStateData.postEvent(error as? PaymentState ?: PaymentState.PaymentError(error))
    }

    /**
     * Same behaviour as the legacy variant, kept separate for request errors.
     */
    private fun postLoggedRequestError(error: Throwable) {
        error.message?.let(Logger::d)
        when (error) {
            is IOException -> paymentTracker.trackPaymentTransactionTimedOut()
        }
        paymentStateData.postEvent(error as? PaymentState ?: PaymentState.PaymentError(error))
    }

    /**
     * The state is always posted first, so observers see the redirect before the fallback starts.
     */
    private fun postGatewayState(
        amount: Float,
        paymentSource: PaymentSource,
        paymentRecipient: Recipient,
        label: String?,
        md: String?,
        paRes: String?,
        transaction: Transaction?,
        souvenirPictureUrl: String?,
        state: PaymentState
    ) {
        paymentStateData.postEvent(state)
        // On a web redirect the payment is replayed through legacyPay. A refund passes its
        // transaction id as the remote transaction id.
        if (state is PaymentState.PayRedirectedToLWeb) {
            legacyPay(
                amount,
                paymentSource,
                paymentRecipient.legacyRecipientId,
                paymentRecipient.legacyRecipientType,
                label,
                md,
                paRes,
                transaction?.id,
                null,
                souvenirPictureUrl
            )
        }
    }

    private fun postRequestState(request: PaymentParams.PayRequestParams, state: PaymentState) {
        paymentStateData.postEvent(state)
        if (state is PaymentState.PayRequestRedirectedToLWeb) {
            // Only V2 request parameters can be turned into an unknown request. For other request
            // types, or when the conversion gives null, the redirect state is the last thing
            // posted.
            val toUnknownRequest = (request as? PaymentParams.PayRequestParams.PayRequestV2Params)?.toUnknownRequestParams()
            if (toUnknownRequest != null) {
                payRequest(toUnknownRequest)
            }
        }
    }
}
