/*
 * Pays a payment request, and when the source is a card it splits the payment into two steps.
 * First the card tops up the user's social-wallet account through Pay. Only after that step
 * succeeds does performP2PRequest pay the request itself from that account. If the top-up is
 * redirected to the web, LegacyPay runs blocking inside the stream, and its success leads to the
 * same second step. Other sources go straight to Pay, and errors emitted by either branch are
 * reported to BugTracker and turned into PaymentError states.
 */
package com.jalbenex.feature.payment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentEmitter.CreditCardEmitter
import com.jalbenex.feature.payment.model.PaymentEmitter.CreditCardV2Emitter
import com.jalbenex.feature.payment.model.PaymentEmitter.FundOriginType
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentParams.DefaultParams
import com.jalbenex.feature.payment.model.PaymentParams.PayRequestParams
import com.jalbenex.feature.payment.model.PaymentParams.PayRequestParams.PayKnownRequestParams
import com.jalbenex.feature.payment.model.PaymentParams.PayRequestParams.PayRequestV2Params
import com.jalbenex.feature.payment.model.PaymentParams.PayRequestParams.PayUnknownRequestParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.PaymentState.PayRequestRedirectedToLWeb
import com.jalbenex.feature.payment.model.PaymentState.PaymentError
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.usecase.LegacyPay.Params
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * This use case pays a payment request.
 * 1. If the request is paid with a card, the card first credits the user's own Lydia Account.
 * 2. If that succeeds, the original payment request is paid from the Lydia Account.
 *
 * Other payment sources pay the request directly.
 *
 * @see performP2PRequest
 */
class AutomaticP2PToPaymentRequestIfNeed @Inject constructor(
	private val pay: Pay,
	private val legacyPay: LegacyPay,
	private val accountsUseCase: GetAccountsV2,
	private val deviceIdentifier: DeviceIdentifier
) : SingleUseCase<PaymentParams, PaymentState>() {

	override fun buildUseCaseObservable(params: PaymentParams?): Single<PaymentState> {
		// The source comes from whichever of the three request param types matches. Null params or
		// any other type throws here synchronously, before a Single exists, so onErrorReturn
		// cannot catch it.
		val paymentSource: PaymentSource = (params as? PayRequestV2Params)?.paymentSource
			?: (params as? PayKnownRequestParams)?.paymentSource
			?: (params as? PayUnknownRequestParams)?.paymentSource
			?: throw Exception("Payment Source is null or Params(${params?.javaClass?.simpleName}) is not a PayRequestV2Params or a PayUnknownRequestParams or a PayKnownRequestParams")
		return if (paymentSource is CreditCardV2 || paymentSource is CreditCard) {
			// A null account list becomes empty. If no social wallet exists, first throws, and if
			// that wallet is not a LydiaAccount, the cast throws. Both errors occur inside
			// flatMap, so they end as PaymentError.
			rxSingle { accountsUseCase.execute(Unit).orEmpty() }.flatMap { accountsV2 ->
				val requestPayableAccount = accountsV2.first(AccountV2::isSocialWallet) as LydiaAccount
				val paymentParams: PayRequestParams = when {
					params is PayRequestV2Params -> params
					params is PayKnownRequestParams -> params
					params is PayUnknownRequestParams -> params
					else -> throw Exception("Params(${params?.javaClass?.simpleName}) is not a PayRequestV2Params or PayUnknownRequestParams or a PayKnownRequestParams")
				}
				// The request's md and paRes are copied onto the card emitter as its transaction
				// id and reference, so the top-up carries them. Other emitter types receive
				// neither.
				val paymentEmitter = PaymentEmitter.create(paymentParams.paymentSource)
				if (paymentEmitter is CreditCardV2Emitter) {
					paymentEmitter.transactionId = paymentParams.md
					paymentEmitter.transactionReference = paymentParams.paRes
				} else if (paymentEmitter is CreditCardEmitter) {
					paymentEmitter.transactionId = paymentParams.md
					paymentEmitter.transactionReference = paymentParams.paRes
				}
				// The recipient is the user's own account, so the top-up moves the full request
				// amount from the card into it.
				val paymentRecipient = Recipient.fromAccount(requestPayableAccount)
				// Card payment into the user's own Lydia Account
				val defaultParams = DefaultParams(
					paymentEmitter = paymentEmitter,
					paymentRecipient = paymentRecipient,
					amount = paymentParams.amount,
					deviceIdentifier = deviceIdentifier.getDeviceIdentifier(),
					label = null,
					paymentSource = paymentParams.paymentSource
				)
				// The original request, now paid from the Lydia Account
				val payRequestParams: PayRequestParams = when (paymentParams) {
					is PayRequestV2Params -> requestPayableAccount.iconUrl?.let {
						// For v2 requests, fundOriginId is filled from the account's iconUrl. A
						// null iconUrl throws here, before Pay is called, so no top-up is
						// attempted.
						paymentParams.copy(
							paymentSource = requestPayableAccount,
							fundOriginType = FundOriginType.LYDIA_ACCOUNT.value,
							fundOriginId = it
						)
					} ?: throw Exception("idPaymentV2 is null")
					is PayUnknownRequestParams -> paymentParams.copy(paymentSource = requestPayableAccount)
					is PayKnownRequestParams -> paymentParams.copy(paymentSource = requestPayableAccount)
				}
				// The top-up result decides what happens next. Card success continues to the
				// request, a web redirect falls back to LegacyPay, and any other state is returned
				// as is.
				pay.buildUseCaseObservable(
					params = defaultParams
				).flatMap { paymentResult ->
					when {
						paymentResult is PaymentState.PayWithCreditCardSuccess -> {
							performP2PRequest(payRequestParams)
						}
						// blockingGet holds the current thread until LegacyPay finishes. The
						// LegacyPayment is rebuilt from the top-up params. If execute returns
						// null, the !! throws, and that error surfaces as PaymentError.
						paymentResult is PaymentState.PayRedirectedToLWeb -> rxSingle {
							legacyPay.execute(
								Params(
									LegacyPayment(
										amount = defaultParams.amount,
										paymentSource = defaultParams.paymentSource,
										recipient = defaultParams.paymentRecipient,
										md = (defaultParams.paymentEmitter as? CreditCardV2Emitter)?.transactionId
											?: (defaultParams.paymentEmitter as? CreditCardEmitter)?.transactionId,
										paRes = (defaultParams.paymentEmitter as? CreditCardV2Emitter)?.transactionReference
											?: (defaultParams.paymentEmitter as? CreditCardEmitter)?.transactionReference,
										message = defaultParams.label,
									)
								)
							)!!.toPaymentState()
						}.blockingGet()
						.let {
							// Only a successful legacy top-up goes on to pay the request. Any
							// other legacy state is returned unchanged.
							if (it is PaymentState.PayWithCreditCardSuccess) {
								performP2PRequest(
									payRequestParams,
								)
							} else {
								Single.just(it)
							}
						}
						else -> Single.just(paymentResult)
					}
				}
			}.onErrorReturn(::toPaymentErrorState)
		} else {
			pay.buildUseCaseObservable(params).onErrorReturn(::toPaymentErrorFallback)
		}
	}

	/**
	 * Perform paymentRequest:
	 * - call pay(request)
	 * - if it is redirected to the web, retry the v2 request as a v1 (unknown) request
	 * - return paymentState.
	 * @param payRequestParams
	 * @return A single of [PaymentState]
	 */
	private fun performP2PRequest(payRequestParams: PayRequestParams): Single<PaymentState> {
		// This is reached only from the card branch, so its errors are caught by the onErrorReturn
		// there.
		return pay.buildUseCaseObservable(params = payRequestParams).flatMap {
			if (it is PayRequestRedirectedToLWeb) {
				// Only v2 params can be retried as unknown-request params. A redirected known or
				// unknown request throws and becomes PaymentError.
				val unknownPaymentRequestParam =
					(payRequestParams as? PayRequestV2Params)?.toUnknownRequestParams()
						?: throw Exception("Legacy PayRequestV2Params is null")
				pay.buildUseCaseObservable(params = unknownPaymentRequestParam)
			} else {
				Single.just(it)
			}
		}
	}

	/**
	 * Wraps the cause in a new Exception before recording it, then returns it as PaymentError,
	 * which ends the card flow with a state instead of an error.
	 */
	private fun toPaymentErrorState(it: Throwable): PaymentState {
		BugTracker.recordException(Exception(it))
		return PaymentError(it)
	}

	/**
	 * This mapping is identical to toPaymentErrorState but is used for the non-card branch, where
	 * params reach Pay unchanged.
	 */
	private fun toPaymentErrorFallback(it: Throwable): PaymentState {
		BugTracker.recordException(Exception(it))
		return PaymentError(it)
	}
}
