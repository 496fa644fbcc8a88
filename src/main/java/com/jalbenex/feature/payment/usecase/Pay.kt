/*
 * Routes a payment request to the network payment repository according to its parameter type. Once
 * the repository's Single succeeds, it hands the resulting state and the original parameters to
 * the CVV helper. Default payments are checked first. An incomplete recipient yields a
 * PaymentError without calling the repository. An account emitter is accepted only for credit-line
 * accounts.
 */
package com.jalbenex.feature.payment.usecase

import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.payment.PaymentRepository
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class Pay @Inject constructor(
    @Named("network") private val paymentRepository: PaymentRepository,
    private val cvvHelper: CvvHelper,
) : SingleUseCase<PaymentParams, PaymentState>() {

    override fun buildUseCaseObservable(params: PaymentParams?): Single<PaymentState> {
        // Params must be non-null; a null value throws before any request is built.
        return initiatePayment(params!!)
    }

    fun initiatePayment(paymentParams: PaymentParams): Single<PaymentState> {
        logDebug("Initiate payment (params:$paymentParams)")
        return when (paymentParams) {
            is PaymentParams.DefaultParams -> {
                if (!paymentParams.paymentRecipient.isComplete()) {
                    // Returned directly from initiatePayment, so the doOnSuccess below is skipped
                    // and the CVV helper never sees this error state.
                    return Single.just(PaymentState.PaymentError())
                }
                when (val emitter = paymentParams.paymentEmitter) {
                    is PaymentEmitter.AccountEmitter -> {
                        // Only CreditLineAccount passes this check. Any other account type throws
                        // NotImplementedError synchronously from initiatePayment instead of
                        // surfacing as a Single error.
                        when (emitter.account) {
                            is CreditLineAccount -> {}
                            else -> {
                                throw NotImplementedError("The payment with an AccountEmitter of type ${emitter.account::class.java} is not yet implemented, but be my guest if you want to")
                            }
                        }
                        paymentRepository.payDefault(paymentParams)
                    }
                    is PaymentEmitter.LydiaAccountEmitter,
                    is PaymentEmitter.CreditCardEmitter,
                    is PaymentEmitter.CreditCardV2Emitter,
                    is PaymentEmitter.UnknownEmitter -> paymentRepository.payDefault(paymentParams)
                    // PaymentEmitter is open: any other emitter takes the default payment call too.
                    else -> paymentRepository.payDefault(paymentParams)
                }
            }
            is PaymentParams.RefundParams -> paymentRepository.payRefund(paymentParams)
            is PaymentParams.PayRequestParams -> paymentRepository.payRequest(paymentParams)
            is PaymentParams.CreditCardThreeDsConfirmedParams -> paymentRepository.payWithCreditCardThreeDsConfirmed(paymentParams.transactionId)
            else -> throw NotImplementedError("The paymentParams is not handled by Pay usecase")
        }.doOnSuccess { paymentState ->
            cvvHelper.applyPaymentState(paymentState!!, paymentParams)
        }
    }
}
