/*
 * Asks the network-backed bank-connect repository whether a payment request for the given provider
 * has any payment requirement, and returns the repository's Single unchanged as the use case
 * result.
 */
package com.jalbenex.feature.bankconnect.tink.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.tink.model.PaymentRequirement
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CheckTinkPaymentRequest @Inject constructor(
    @Named("network") private val repository: BankConnectRepository
) : SingleUseCase<CheckTinkPaymentRequest.Params, PaymentRequirement>() {

    class Params(
        val providerName: String,
        val tinkPaymentRequest: TinkPaymentRequest
    )

    override fun buildUseCaseObservable(params: Params?): Single<PaymentRequirement> {
        /**
         * If params is null, run is skipped and the !! throws a NullPointerException while the
         * Single is being built, before anything subscribes.
         */
        return params?.run {
            repository.getPaymentRequirement(providerName, tinkPaymentRequest)
        }!!
    }
}
